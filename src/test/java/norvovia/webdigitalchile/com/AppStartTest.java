/*
 * Robolectric tests of what starting the application leaves behind: its stylesheet and app info,
 * V8Runtime as the Kroll runtime, and the registered module infos. They also check the instashare
 * module's onAppCreate log line and that both property stores hold the same settings.
 */
package norvovia.webdigitalchile.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@Test
	public void startSetsUpTheRuntimeAndTheModules()
	{
		TuPortadaPsuApplication app = (TuPortadaPsuApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);
		assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);
		// Each require must give an object with no enumerable own properties, so that
		// JSON.stringify yields {} for both.
		assertEquals("{}|{}", KrollRuntime.getInstance().evalString(
				"JSON.stringify(require('facebook')) + '|' + JSON.stringify(require('ti.imagefactory'))", "test"));
		assertEquals("Facebook", KrollModule.getCustomModuleInfo("facebook").getName());
		// ti.imagefactory is registered without a CommonJS part, while the instashare module below
		// is registered with one.
		assertFalse(KrollModule.getCustomModuleInfo("ti.imagefactory").isJSModule());
		assertTrue(KrollModule.getCustomModuleInfo("se.quadanor.instashareandroid").isJSModule());
		// The message must equal onAppCreate exactly, so changing the log text in
		// InstashareandroidModule breaks this check.
		assertTrue(ShadowLog.getLogsForTag("InstashareandroidModule").stream().anyMatch(l -> l.msg.equals("onAppCreate")));
	}

	@Test
	public void appInfoAndItsSettingsReadBackFromBothStores()
	{
		TuPortadaPsuApplication app = (TuPortadaPsuApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getAppInfo() instanceof TuPortadaPsuAppInfo);
		assertEquals("norvovia.webdigitalchile.com", app.getAppInfo().getId());
		assertEquals("Tu Portada PSU", app.getAppInfo().getName());
		for (TiProperties properties : new TiProperties[] {app.getSystemProperties(), app.getAppProperties()}) {
			assertEquals("YOUR_FACEBOOK_APP_ID", properties.getString("ti.facebook.appid", null));
			assertEquals("system", properties.getString("ti.ui.defaultunit", null));
			assertEquals("production", properties.getString("ti.deploytype", null));
			// With false as the default, a missing key fails this assertion instead of passing.
			assertTrue(properties.getBool("ti.android.bug2373.finishfalseroot", false));
		}
	}
}
