// Stand-in for the Titanium SDK (not available here): the application base that the app's
// generated application class fills in. It holds the app info and stylesheet, keeps the system
// and the app properties as two stores, and lets the runtime read the app's assets.
package org.appcelerator.titanium;

import android.app.Application;

import org.appcelerator.kroll.util.KrollAssetHelper;

public abstract class TiApplication extends Application
{
    protected ITiAppInfo appInfo;
    protected TiStylesheet stylesheet;

    @Override
    public void onCreate()
    {
        super.onCreate();
        KrollAssetHelper.init(getAssets());
    }

    public ITiAppInfo getAppInfo()
    {
        return appInfo;
    }

    public TiStylesheet getStylesheet()
    {
        return stylesheet;
    }

    public TiProperties getSystemProperties()
    {
        return new TiProperties(this, "system");
    }

    public TiProperties getAppProperties()
    {
        return new TiProperties(this, "titanium");
    }

    // The SDK's own work after the app info is set and after start (analytics, crash reports)
    // is not rebuilt: these are the points the app calls.
    protected void postAppInfo()
    {
    }

    protected void postOnCreate()
    {
    }

    /**
     * The Titanium SDK checks the app's custom modules against the root activity here, while this
     * stub's empty body checks none.
     */
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
