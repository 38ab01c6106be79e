/*
 * Native module object of the instashare module. It holds one string that scripts read and write
 * as exampleProp and that example() also returns; onAppCreate only logs.
 */
package se.quadanor.instashareandroid;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class InstashareandroidModule extends KrollModule
{
	private static final String TAG = "InstashareandroidModule";

	private String exampleProp;

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "onAppCreate", Log.DEBUG_MODE);
	}

	public String example()
	{
		return exampleProp;
	}

	public String getExampleProp()
	{
		return exampleProp;
	}

	public void setExampleProp(String value)
	{
		exampleProp = value;
	}
}
