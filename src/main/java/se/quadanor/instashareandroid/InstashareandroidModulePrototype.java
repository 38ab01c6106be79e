/*
 * Rhino-side prototype that exposes the InstashareandroidModule Java object to JavaScript. Names
 * looked up on the script object map to numeric ids through findPrototypeId for methods and
 * findInstanceIdInfo for properties. Calls then arrive in execIdCall, and property reads and
 * writes arrive in getInstanceIdValue and setInstanceIdValue, which forward to the module proxy.
 * The first instance of exactly this class becomes a static singleton that later instances chain
 * to as their prototype, and dispose clears it.
 */
package se.quadanor.instashareandroid;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class InstashareandroidModulePrototype extends KrollModulePrototype
{
	private static final String TAG = "InstashareandroidModulePrototype";
	/**
	 * Tag stamped on every method registered in initPrototypeId; execIdCall uses it to tell this
	 * class's functions from inherited ones.
	 */
	private static final String CLASS_TAG = "InstashareandroidModule";

	/**
	 * Highest ids in use: instance properties exampleProp (1) and Example (2); prototype methods
	 * constructor, example and createExample (1 to 3).
	 */
	public static final int MAX_INSTANCE_ID = 2;
	public static final int MAX_PROTOTYPE_ID = 3;
	
	/**
	 * Cached binding for the Example property, filled on first read in getInstanceIdValue or
	 * replaced when a Proxy is assigned.
	 */
	private Object API_Example = null;

	private static InstashareandroidModulePrototype instashareandroidModulePrototype;
	
	public InstashareandroidModulePrototype()
	{
		super();
		// Only the first instance of exactly this class, not a subclass, becomes the shared
		// prototype and is registered; later instances leave the singleton unchanged.
		if ((instashareandroidModulePrototype == null) && (this.getClass().equals(InstashareandroidModulePrototype.class))) {
			instashareandroidModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
		
		isModule = true;
	}
	
	public static InstashareandroidModulePrototype getProxyPrototype()
	{
		return instashareandroidModulePrototype;
	}
	
	public static void dispose()
	{
		Log.d(TAG, "dispose()", Log.DEBUG_MODE);
		
		// After this, getProxyPrototype returns null and the next instance constructed becomes the
		// new singleton.
		instashareandroidModulePrototype = null;
	}
	
	@Override
	public Scriptable getPrototype()
	{
		// The singleton chains to the base module prototype, and every other instance chains to
		// the singleton, so they all share its methods.
		if (this == instashareandroidModulePrototype) {
			return KrollModulePrototype.getProxyPrototype();
		} else {
			return instashareandroidModulePrototype;
		}
	}
	
	@Override
	protected Class<? extends Proxy> getParent()
	{
		return KrollModulePrototype.class;
	}
	
	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		// Instances created from script wrap an InstashareandroidModule Java object built through
		// KrollProxy.
		return KrollProxy.createProxy(InstashareandroidModule.class, getRhinoObject(), args, creationUrl);
	}
	
	// constructor prototype
	private static final int Id_constructor = 1;
	

    // id functions
    private static final int Id_example = 2,
                             Id_createExample = 3;

	public Object example(Context ctx, Scriptable thisObj, Object[] args)
	{
		Log.d(TAG, "example()", Log.DEBUG_MODE);
		
		Object rhinoResult = null;
		
		try {
			// execIdCall has already walked thisObj up to an InstashareandroidModulePrototype; if
			// the walk ended at null or another type, this cast fails and the catch reports the
			// failure to the script.
			InstashareandroidModule module = (InstashareandroidModule) ((Proxy) thisObj).getProxy();
			rhinoResult = module.example();
		} catch (Throwable t) {
			// Rethrows the error to the calling script as a JavaScript exception.
			Context.throwAsScriptRuntimeEx(t);
			rhinoResult = Undefined.instance;
		}
		
		return rhinoResult;
	}
	

	// property getter/setters
	private static final int Id_exampleProp = 1,

	  // fixed properties
	 ISTART = 0;
	
	public String getter_exampleProp()
	{
		Log.d(TAG, "get exampleProp", Log.DEBUG_MODE);
		
		InstashareandroidModule module = (InstashareandroidModule) getProxy();
		return module.getExampleProp();
	}
	
	public void setter_exampleProp(Object value)
	{
		Log.d(TAG, "set exampleProp", Log.DEBUG_MODE);
		
		InstashareandroidModule module = (InstashareandroidModule) getProxy();
		// The script value is converted to a Java String before it reaches the module.
		String v = TypeConverter.jsObjectToJavaString(value, this);
		module.setExampleProp(v);
	}
	
	
	@Override
	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}
		
    @Override
    protected int findPrototypeId(String s)
    {
       // Returns 0 for unknown names. The length switch picks the one candidate of that length,
       // then equality confirms it: "example" (7 chars) gives Id_example, while "Example" (also 7)
       // gives 0.
       int id = 0;
// !!PRE_SWITCH!!
L: switch (s.length()) {
case 7: { String X="example";id=Id_example; String c=X;if (c!=s && !c.equals(s)) id=0; break L; }
case 11: { String X="constructor";id=Id_constructor; String c=X;if (c!=s && !c.equals(s)) id=0; break L; }
case 13: { String X="createExample";id=Id_createExample; String c=X;if (c!=s && !c.equals(s)) id=0; break L; }
}
// !!END_SWITCH!!
        return id;
    }

    @Override 
    protected void initPrototypeId(int id)
    {
        String s;
        int arity;
        switch (id) {
           // Arity is the declared parameter count: createExample takes one argument and the
           // others take none; ids not defined here go to the parent class.
           case Id_constructor: arity=0; s="constructor"; break;
           case Id_example: arity=0; s="example"; break;
           case Id_createExample: arity=1; s="createExample"; break;
           default: super.initPrototypeId(id); return;
        }
        initPrototypeMethod(CLASS_TAG, id, s, arity);
    }
    
    @Override
    public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
    	Object result = null;
    	
    	if (!f.hasTag(CLASS_TAG)) {
            result = super.execIdCall(f, cx, scope, thisObj, args);
        } else {            
           // inst check
            while (thisObj!= null && !(thisObj instanceof InstashareandroidModulePrototype)) {
                thisObj = thisObj.getPrototype();
            }
            int id = f.methodId();
            switch (id) {
                
                case Id_constructor:
                    result = jsConstructor(scope, args);
                    break;

	            case Id_example:
					result = example(cx, thisObj, args);
	            	break;

	            case Id_createExample:
					// createExample builds a new ExampleProxy by class name and passes the script
					// arguments through.
					result = ProxyFactory.createRhinoProxy(cx, scope, "se.quadanor.instashareandroid.ExampleProxy"
							, args);
	            	break;

            default:
                throw new IllegalArgumentException(String.valueOf(id));
            }
        }
        
        return result;   	
    }
	

    // property getter/setters
    @Override
    protected int getMaxInstanceId()
    {
        return MAX_INSTANCE_ID;
    }
    
    @Override
    protected int findInstanceIdInfo(String s)
    {
       // Uses the same length-then-equals lookup as findPrototypeId; a hit is packed with the
       // PERMANENT attribute, so script cannot delete these properties.
       int id = 0;
// !!PRE_SWITCH!!
L: switch (s.length()) {
case 7: { String X="Example";id=Id_example; String c=X;if (c!=s && !c.equals(s)) id=0; break L; }
case 11: { String X="exampleProp";id=Id_exampleProp; String c=X;if (c!=s && !c.equals(s)) id=0; break L; }
}
// !!END_SWITCH!!
        if (id != 0) {
            id = instanceIdInfo(PERMANENT, id);
        }
        return id;
    }
    
    @Override
    protected String getInstanceIdName(int id)
    {
    	switch (id) {
    		case Id_example:
				return "Example";

    		case Id_exampleProp:
	    		return "exampleProp";

    	}
    	
    	throw new IllegalArgumentException(String.valueOf(id));
    }
    
    @Override
    protected Object getInstanceIdValue(int id, Scriptable start)
    {
    	InstashareandroidModulePrototype proto = this;
    	// Reads from the nearest InstashareandroidModulePrototype on start's chain, or from this
    	// if there is none.
    	while (start != null && !(start instanceof InstashareandroidModulePrototype)) {
    		start = start.getPrototype();
    	}

    	if (start instanceof InstashareandroidModulePrototype) {
    		proto = (InstashareandroidModulePrototype) start;
    	}
    	
    	switch (id) {

    		case Id_exampleProp:
	    		return proto.getter_exampleProp();
	    				
    		case Id_example:
				// The Example binding is looked up once in the global scope and cached on that
				// instance; later reads return the cached object.
				if (proto.API_Example == null) {
					Context ctx = Context.getCurrentContext();
					Scriptable globalScope = RhinoRuntime.getGlobalScope();
					proto.API_Example = KrollBindings.getProxyBinding(ctx, globalScope, "se.quadanor.instashareandroid.ExampleProxy",
							ExampleProxyPrototype.class);
				}
				
				return proto.API_Example;
	
    	}
    	
    	throw new IllegalArgumentException(String.valueOf(id));
    }
    
    @Override
    protected void setInstanceIdValue(int id, Scriptable start, Object value)
    {
    	// target keeps the original receiver, because start moves up the chain below and
    	// defineProperty must act on the object the script assigned to.
    	Scriptable target = start;
    	InstashareandroidModulePrototype proto = this;
    	while (start != null && !(start instanceof InstashareandroidModulePrototype)) {
    		start = start.getPrototype();
    	}

    	if (start instanceof InstashareandroidModulePrototype) {
    		proto = (InstashareandroidModulePrototype) start;
    	}
    	
    	switch (id) {

    		case Id_exampleProp:
    			// set the value
	    		proto.setter_exampleProp(value);
    			return;
    			
    		case Id_example:
    			// A Proxy replaces the cached Example binding; any other value becomes a plain
    			// Example property on the original receiver.
    			if (value instanceof Proxy) {
	    			proto.API_Example = value;
	    		} else {
	    			defineProperty(target, "Example", value, EMPTY);
	    		}
    			
    			return;
    	}
    	
    	throw new IllegalArgumentException(String.valueOf(id));
    }
    
	@Override
	public String getClassName()
	{
		return CLASS_TAG;
	}
	
}
