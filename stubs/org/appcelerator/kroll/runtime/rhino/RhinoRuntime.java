// Stand-in for the Kroll runtime's Rhino glue (the SDK's, not available here): the global scope
// that the runtime's scripts run in.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Scriptable;

public final class RhinoRuntime
{
    private static Scriptable globalScope;

    public static Scriptable getGlobalScope()
    {
        return globalScope;
    }

    public static void setGlobalScope(Scriptable scope)
    {
        globalScope = scope;
    }
}
