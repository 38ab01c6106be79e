// Stand-in for the Kroll runtime's Rhino glue (the SDK's, not available here): the script object
// of a native proxy. The first instance of a prototype class is its shared prototype, holding the
// class's methods by prototype id (KrollBindings sets it up); each later one is made by the
// class's constructor and holds the native proxy that createProxy made. Instance ids are read and
// written with the object that the access started from.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

public abstract class Proxy extends IdScriptableObject
{
    protected boolean isModule;
    private KrollProxySupport proxy;
    // Plain properties defined under an instance id's name: they stand before the id.
    private final Map<String, Object> definedValues = new HashMap<>();

    public KrollProxySupport getProxy()
    {
        return proxy;
    }

    public Scriptable getRhinoObject()
    {
        return this;
    }

    /** Called on the shared prototype: a new script object of this class with its native proxy. */
    protected Object jsConstructor(Scriptable scope, Object[] args)
    {
        try {
            Proxy object = getClass().getDeclaredConstructor().newInstance();
            object.proxy = object.createProxy(null, args);
            return object;
        } catch (ReflectiveOperationException e) {
            throw Context.throwAsScriptRuntimeEx(e);
        }
    }

    protected KrollProxySupport createProxy(String creationUrl, Object[] args)
    {
        return null;
    }

    protected Class<? extends Proxy> getParent()
    {
        return null;
    }

    protected int getMaxPrototypeId()
    {
        return 0;
    }

    protected Object getInstanceIdValue(int id, Scriptable start)
    {
        return super.getInstanceIdValue(id);
    }

    protected void setInstanceIdValue(int id, Scriptable start, Object value)
    {
        super.setInstanceIdValue(id, value);
    }

    @Override
    protected Object getInstanceIdValue(int id)
    {
        return getInstanceIdValue(id, this);
    }

    @Override
    protected void setInstanceIdValue(int id, Object value)
    {
        setInstanceIdValue(id, this, value);
    }

    @Override
    public Object get(String name, Scriptable start)
    {
        if (definedValues.containsKey(name)) {
            return definedValues.get(name);
        }
        int info = findInstanceIdInfo(name);
        return info == 0 ? super.get(name, start) : getInstanceIdValue(info & 0xFFFF, start);
    }

    @Override
    public void put(String name, Scriptable start, Object value)
    {
        int info = findInstanceIdInfo(name);
        if (info == 0) {
            super.put(name, start, value);
        } else {
            setInstanceIdValue(info & 0xFFFF, start, value);
        }
    }

    @Override
    public void defineProperty(String name, Object value, int attributes)
    {
        if (findInstanceIdInfo(name) == 0) {
            super.defineProperty(name, value, attributes);
        } else {
            definedValues.put(name, value);
        }
    }
}
