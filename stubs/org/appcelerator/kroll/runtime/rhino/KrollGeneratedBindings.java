// Stand-in for the Kroll runtime's Rhino glue (the SDK's, not available here): records the
// prototype classes in use, and disposes them when the root activity goes.
package org.appcelerator.kroll.runtime.rhino;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KrollGeneratedBindings
{
    private static final Set<Class<? extends Proxy>> usedPrototypeClasses = new LinkedHashSet<>();

    public static void registerUsedPrototypeClass(Class<? extends Proxy> prototypeClass)
    {
        usedPrototypeClasses.add(prototypeClass);
    }

    /** Calls each recorded class's static dispose(). */
    public static void dispose()
    {
        try {
            for (Class<? extends Proxy> prototypeClass : usedPrototypeClasses) {
                prototypeClass.getMethod("dispose").invoke(null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        usedPrototypeClasses.clear();
        KrollBindings.dispose();
    }
}
