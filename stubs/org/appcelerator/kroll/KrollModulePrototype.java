// Stand-in for the Kroll runtime (the SDK's, not available here): the shared prototype of modules,
// chained to the proxy prototype. It has no methods of its own.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Scriptable;

public class KrollModulePrototype extends KrollProxyPrototype
{
    private static KrollModulePrototype krollModulePrototype;

    public KrollModulePrototype()
    {
        if (krollModulePrototype == null && getClass().equals(KrollModulePrototype.class)) {
            krollModulePrototype = this;
        }
    }

    public static KrollModulePrototype getProxyPrototype()
    {
        return krollModulePrototype;
    }

    @Override
    public Scriptable getPrototype()
    {
        return this == krollModulePrototype ? KrollProxyPrototype.getProxyPrototype() : krollModulePrototype;
    }

    @Override
    protected Class<? extends Proxy> getParent()
    {
        return KrollProxyPrototype.class;
    }

    @Override
    public String getClassName()
    {
        return "KrollModule";
    }
}
