// Stand-in for the V8 runtime (the SDK's, with native libraries, not available here): the runtime
// the app creates. It evaluates on Rhino in interpreted mode, and gives scripts a global
// require(id) for the app's external modules.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.KrollSourceCodeProvider;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public final class V8Runtime extends KrollRuntime
{
    private static final Map<String, Class<? extends KrollSourceCodeProvider>> commonJsModules = new HashMap<>();
    private final Map<String, Class<? extends KrollExternalModule>> externalModules = new HashMap<>();
    private final Map<String, Object> loadedModules = new HashMap<>();

    public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrapClass)
    {
        externalModules.put(id, bootstrapClass);
    }

    public static void addExternalCommonJsModule(String id, Class<? extends KrollSourceCodeProvider> providerClass)
    {
        commonJsModules.put(id, providerClass);
    }

    private static Context enter()
    {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        return cx;
    }

    @Override
    protected void initRuntime()
    {
        Context cx = enter();
        try {
            ScriptableObject scope = cx.initStandardObjects();
            scope.defineProperty("require", new LambdaFunction(scope, "require", 1,
                    (callCx, callScope, thisObj, args) -> require(callCx, ScriptRuntime.toString(args, 0))),
                    ScriptableObject.DONTENUM);
            RhinoRuntime.setGlobalScope(scope);
        } finally {
            Context.exit();
        }
    }

    @Override
    public Object evalString(String source, String filename)
    {
        Context cx = enter();
        try {
            return cx.evaluateString(RhinoRuntime.getGlobalScope(), source, filename, 1, null);
        } finally {
            Context.exit();
        }
    }

    // Bootstraps the module once; its object comes from the binding of id.NameModule (an empty
    // object where there is none), and a JS module's CommonJS source runs with it as exports.
    private Object require(Context cx, String id)
    {
        Object exports = loadedModules.get(id);
        if (exports != null) {
            return exports;
        }
        Class<? extends KrollExternalModule> bootstrapClass = externalModules.get(id);
        if (bootstrapClass == null) {
            throw ScriptRuntime.constructError("Error", "Requested module not found: " + id);
        }
        Scriptable scope = RhinoRuntime.getGlobalScope();
        try {
            bootstrapClass.getDeclaredConstructor().newInstance().bootstrap();
            KrollModuleInfo info = KrollModule.getCustomModuleInfo(id);
            String name = info.getName();
            String binding = id + "." + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Module";
            exports = KrollBindings.getExternalBinding(binding) == null ? cx.newObject(scope)
                    : ProxyFactory.createRhinoProxy(cx, scope, binding, ScriptRuntime.emptyArgs);
            Class<? extends KrollSourceCodeProvider> providerClass = commonJsModules.get(id);
            if (info.isJSModule() && providerClass != null) {
                Scriptable module = cx.newObject(scope);
                module.put("exports", module, exports);
                String source = providerClass.getDeclaredConstructor().newInstance().getSourceCode();
                Function body = cx.compileFunction(scope, "function (exports, module) {\n" + source + "\n}", id, 0, null);
                body.call(cx, scope, scope, new Object[] {exports, module});
                exports = module.get("exports", module);
            }
        } catch (ReflectiveOperationException e) {
            throw Context.throwAsScriptRuntimeEx(e);
        }
        loadedModules.put(id, exports);
        return exports;
    }
}
