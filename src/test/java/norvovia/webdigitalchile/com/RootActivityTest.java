/*
 * Robolectric tests of the launcher activity. With an app.js supplied through the asset decryptor,
 * it must run it and clear the instashare module prototype on destroy; with none, it must still
 * open.
 */
package norvovia.webdigitalchile.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import se.quadanor.instashareandroid.InstashareandroidModulePrototype;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest
{
	@Test
	public void runsAppJsThenDisposesThePrototypesOnDestroy()
	{
		// The project ships no app.js: a decryptor that holds one stands in for the asset.
		KrollAssetHelper.setAssetCrypt(path -> path.equals("Resources/app.js")
				? "require('se.quadanor.instashareandroid').exampleProp = 'set by app.js';" : null);
		// The decryptor is set before setup() because the assertion below expects app.js to have
		// run by the time setup() returns.
		ActivityController<TuPortadaPsuActivity> controller = Robolectric.buildActivity(TuPortadaPsuActivity.class).setup();

		assertEquals("set by app.js", KrollRuntime.getInstance().evalString(
				"require('se.quadanor.instashareandroid').example()", "test"));
		// Non-null while the activity lives and null after destroy(), so destroying the activity
		// must dispose the module prototype.
		assertNotNull(InstashareandroidModulePrototype.getProxyPrototype());
		controller.destroy();
		assertNull(InstashareandroidModulePrototype.getProxyPrototype());
	}

	@Test
	public void opensWithoutAppJs()
	{
		Robolectric.buildActivity(TuPortadaPsuActivity.class).setup();
		assertNull(KrollAssetHelper.readAsset("Resources/app.js"));
	}
}
