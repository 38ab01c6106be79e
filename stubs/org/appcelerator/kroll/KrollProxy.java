// Stand-in for the Kroll runtime (the SDK's, not available here): a native proxy, holding the
// properties of the dictionary that a script created it with.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollProxy implements KrollProxySupport
{
    private final Map<String, Object> properties = new HashMap<>();

    public static KrollProxySupport createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject,
            Object[] args, String creationUrl)
    {
        try {
            KrollProxy proxy = proxyClass.getDeclaredConstructor().newInstance();
            if (args.length > 0 && args[0] instanceof Scriptable) {
                Scriptable dict = (Scriptable) args[0];
                for (Object id : dict.getIds()) {
                    proxy.properties.put(id.toString(), ScriptableObject.getProperty(dict, id.toString()));
                }
            }
            return proxy;
        } catch (ReflectiveOperationException e) {
            throw Context.throwAsScriptRuntimeEx(e);
        }
    }

    public Object getProperty(String name)
    {
        return properties.get(name);
    }
}
