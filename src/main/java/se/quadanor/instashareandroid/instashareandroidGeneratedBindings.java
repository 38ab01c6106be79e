/*
 * Registers both generated prototype classes with KrollBindings under their Java proxy class
 * names, so the runtime can look them up by name.
 */
package se.quadanor.instashareandroid;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class instashareandroidGeneratedBindings {
    public static void init() {
        KrollBindings.addExternalBinding("se.quadanor.instashareandroid.ExampleProxy", ExampleProxyPrototype.class);
        KrollBindings.addExternalBinding("se.quadanor.instashareandroid.InstashareandroidModule", InstashareandroidModulePrototype.class);
    }
};
