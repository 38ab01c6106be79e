// Stand-in for the Kroll runtime (the SDK's, not available here): the shared prototype at the root
// of every proxy's prototype chain. It has no methods of its own.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public class KrollProxyPrototype extends Proxy
{
    private static KrollProxyPrototype krollProxyPrototype;

    public KrollProxyPrototype()
    {
        if (krollProxyPrototype == null && getClass().equals(KrollProxyPrototype.class)) {
            krollProxyPrototype = this;
        }
    }

    public static KrollProxyPrototype getProxyPrototype()
    {
        return krollProxyPrototype;
    }

    @Override
    public String getClassName()
    {
        return "KrollProxy";
    }
}
