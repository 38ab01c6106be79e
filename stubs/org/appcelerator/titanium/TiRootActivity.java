// Stand-in for the Titanium SDK (not available here): the app's root activity. On create it lets
// the app verify its custom modules, then runs Resources/app.js through the runtime when the
// assets hold one; on destroy it disposes the prototypes that the script bindings used.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TiApplication) getApplication()).verifyCustomModules(this);
        String source = KrollAssetHelper.readAsset("Resources/app.js");
        if (source != null) {
            KrollRuntime.getInstance().evalString(source, "app://app.js");
        }
    }

    @Override
    protected void onDestroy()
    {
        KrollGeneratedBindings.dispose();
        super.onDestroy();
    }
}
