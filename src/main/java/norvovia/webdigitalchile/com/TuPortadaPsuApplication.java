/*
 * Starts the Titanium application process by building its app info, installing an asset decryptor
 * and registering native and CommonJS modules on a V8 runtime before handing that runtime to
 * KrollRuntime.init. Once the runtime and stylesheet are in place, it runs the post-create step,
 * calls one module's startup hook and records descriptive metadata for each bundled module.
 */
package norvovia.webdigitalchile.com;

import android.util.Log;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import se.quadanor.instashareandroid.CommonJsSourceProvider;
import se.quadanor.instashareandroid.InstashareandroidBootstrap;
import se.quadanor.instashareandroid.InstashareandroidModule;

import ti.imagefactory.ImageFactoryBootstrap;

public final class TuPortadaPsuApplication extends TiApplication
{
    private static final String TAG = "TuPortadaPsuApplication";

    @Override
    public void onCreate()
    {
        super.onCreate();
        appInfo = new TuPortadaPsuAppInfo(this);

        postAppInfo();

        // The asset decryptor is installed before the runtime is created and initialised.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // Every module must be added to the runtime before KrollRuntime.init receives it.
        V8Runtime runtime = new V8Runtime();
        runtime.addExternalModule("facebook", FacebookBootstrap.class);
        runtime.addExternalModule("se.quadanor.instashareandroid", InstashareandroidBootstrap.class);
        // The same module id gets both a native bootstrap and, through this static call, a
        // CommonJS source provider.
        V8Runtime.addExternalCommonJsModule("se.quadanor.instashareandroid", CommonJsSourceProvider.class);
        runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
  		KrollRuntime.init(this, runtime);

		this.stylesheet = new ApplicationStylesheet();


        postOnCreate();

        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.1", "Allows facebook integration for Titanium apps", "Jordan Sample", "Apache Public License v2", "Copyright (c) 2009-2013 by Appcelerator, Inc."));

        // Any exception from the module's startup hook is logged and dropped, so application
        // creation still finishes.
        try {
            InstashareandroidModule.onAppCreate(this);
        } catch (Exception e) {
            Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module se.quadanor.instashareandroid: "
                    + e.getMessage(), e);
        }
        KrollModuleInfo instashareandroidInfo = 
                new KrollModuleInfo("instashareandroid", "se.quadanor.instashareandroid", "4b10fea4-d1ee-4027-b1c3-d7e268b68547", "1.0", "A module for android for sharing images to the instagram app.", "Quadanor", "Quadanor", "2013 Quadanor AB");
        // Flagged as a JS module, consistent with its CommonJS registration above.
        instashareandroidInfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(instashareandroidInfo);
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "2.2.1", "Image Factory", "Casey Placeholder", "Apache License, Version 2.0", "Copyright (c) 2013 by Appcelerator,  Inc."));

    }

    /**
     * Empty override: no custom module verification happens for the root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {

    }

}
