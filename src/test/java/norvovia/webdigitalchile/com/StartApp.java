/*
 * Starts the app under Robolectric for a person to watch, not to check: it asserts nothing and
 * passes unless opening the activity throws.
 */
package norvovia.webdigitalchile.com;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: `mvn -q test -Dtest=StartApp`. Robolectric creates the application from the
 * manifest; this opens the launcher activity, which runs src/main/assets/Resources/app.js when
 * there is one, and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		// Logs from before this point, such as those from application creation, are printed first;
		// from here on, ShadowLog.stream echoes later ones as they are written.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(TuPortadaPsuActivity.class).setup();
		System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
				+ " and opened TuPortadaPsuActivity");
	}
}
