// Stand-in for the Kroll runtime's Rhino glue (the SDK's, not available here): the register of
// prototype classes by the proxy class name they bind, and the constructors made from them.
package org.appcelerator.kroll.runtime.rhino;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public final class KrollBindings
{
    private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();
    private static final Map<String, IdFunctionObject> constructors = new HashMap<>();

    public static void addExternalBinding(String name, Class<? extends Proxy> binding)
    {
        externalBindings.put(name, binding);
    }

    public static Class<? extends Proxy> getExternalBinding(String name)
    {
        return externalBindings.get(name);
    }

    /** The constructor of the binding's shared prototype, made on first use. */
    public static IdFunctionObject getProxyBinding(Context cx, Scriptable scope, String name,
            Class<? extends Proxy> binding)
    {
        IdFunctionObject constructor = constructors.get(name);
        if (constructor == null) {
            try {
                Proxy prototype = sharedPrototype(binding, scope);
                constructor = (IdFunctionObject) prototype.get("constructor", prototype);
                constructor.markAsConstructor(prototype);
                constructors.put(name, constructor);
            } catch (ReflectiveOperationException e) {
                throw Context.throwAsScriptRuntimeEx(e);
            }
        }
        return constructor;
    }

    // Constructors made before the prototypes were disposed would make shared prototypes anew.
    static void dispose()
    {
        constructors.clear();
    }

    private static Proxy sharedPrototype(Class<? extends Proxy> binding, Scriptable scope)
            throws ReflectiveOperationException
    {
        Method getProxyPrototype = binding.getMethod("getProxyPrototype");
        Proxy prototype = (Proxy) getProxyPrototype.invoke(null);
        if (prototype == null) {
            binding.getDeclaredConstructor().newInstance();
            prototype = (Proxy) getProxyPrototype.invoke(null);
            prototype.setParentScope(scope);
            prototype.setPrototype(ScriptableObject.getObjectPrototype(scope));
            if (prototype.getMaxPrototypeId() > 0) {
                prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
            }
            if (prototype.getParent() != null) {
                sharedPrototype(prototype.getParent(), scope);
            }
        }
        return prototype;
    }
}
