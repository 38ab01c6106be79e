/*
 * Gives scripts the Example constructor. The first instance of exactly this class becomes the
 * shared prototype and registers its class, so dispose() can later clear it. The shared prototype
 * chains to the root proxy prototype, and every other instance chains to the shared one. A call to
 * constructor is prototype id 1 under the Example tag and goes to jsConstructor. createProxy then
 * supplies the native ExampleProxy, built from the call's arguments.
 */
package se.quadanor.instashareandroid;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyPrototype;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

public class ExampleProxyPrototype extends KrollProxyPrototype
{
	private static final String TAG = "ExampleProxyPrototype";
	private static final String CLASS_TAG = "Example";

	/**
	 * Highest prototype id this class defines. It equals Id_constructor, the only one, so Rhino's
	 * id range covers constructor and nothing more.
	 */
	public static final int MAX_PROTOTYPE_ID = 1;

	/**
	 * Null before the first direct instance is made and again after dispose().
	 */
	private static ExampleProxyPrototype exampleProxyPrototype;

	public ExampleProxyPrototype()
	{
		super();
		// Only the first instance of exactly this class becomes the shared prototype.
		if ((exampleProxyPrototype == null) && (this.getClass().equals(ExampleProxyPrototype.class))) {
			exampleProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
	}

	public static ExampleProxyPrototype getProxyPrototype()
	{
		return exampleProxyPrototype;
	}

	public static void dispose()
	{
		Log.d(TAG, "dispose()", Log.DEBUG_MODE);

		exampleProxyPrototype = null;
	}

	@Override
	public Scriptable getPrototype()
	{
		// After dispose() a non-shared instance chains to null until a new direct instance is
		// made.
		if (this == exampleProxyPrototype) {
			return KrollProxyPrototype.getProxyPrototype();
		} else {
			return exampleProxyPrototype;
		}
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		return KrollProxyPrototype.class;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(ExampleProxy.class, getRhinoObject(), args, creationUrl);
	}

	// constructor prototype
	private static final int Id_constructor = 1;

	@Override
	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	@Override
	protected int findPrototypeId(String s)
	{
		return "constructor".equals(s) ? Id_constructor : 0;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		if (id != Id_constructor) {
			super.initPrototypeId(id);
			return;
		}
		// Tagging constructor with CLASS_TAG is what lets execIdCall tell it apart from
		// same-numbered ids of other classes.
		initPrototypeMethod(CLASS_TAG, id, "constructor", 0);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!f.hasTag(CLASS_TAG) || f.methodId() != Id_constructor) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		return jsConstructor(scope, args);
	}

	@Override
	public String getClassName()
	{
		return CLASS_TAG;
	}
}
