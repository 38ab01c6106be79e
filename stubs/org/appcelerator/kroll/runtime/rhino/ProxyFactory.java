// Stand-in for the Kroll runtime's Rhino glue (the SDK's, not available here): makes the script
// object of a proxy class by name, through its binding's constructor.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public final class ProxyFactory
{
    public static Scriptable createRhinoProxy(Context cx, Scriptable scope, String name, Object[] args)
    {
        return KrollBindings.getProxyBinding(cx, scope, name, KrollBindings.getExternalBinding(name))
                .construct(cx, scope, args);
    }
}
