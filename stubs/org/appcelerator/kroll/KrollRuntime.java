// Stand-in for the Kroll runtime (the SDK's, not available here): the one script runtime of the
// app, set up by init and used to run the app's scripts.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
    private static KrollRuntime instance;

    public static void init(Context context, KrollRuntime runtime)
    {
        instance = runtime;
        runtime.initRuntime();
    }

    public static KrollRuntime getInstance()
    {
        return instance;
    }

    protected abstract void initRuntime();

    public abstract Object evalString(String source, String filename);
}
