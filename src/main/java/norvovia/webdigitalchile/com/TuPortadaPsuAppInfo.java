/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo getters. Its
 * constructor also seeds runtime settings into the application's property stores. Each key is
 * written to both the system properties and the app properties, so code reading either store sees
 * the same value.
 */
package norvovia.webdigitalchile.com;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class TuPortadaPsuAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public TuPortadaPsuAppInfo(TiApplication app)
	{
		// Each setting is written twice, once per store; changing the value in only one of a pair
		// lets the two stores disagree.
		app.getSystemProperties().setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		app.getAppProperties().setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		app.getSystemProperties().setString("ti.ui.defaultunit", "system");
		app.getAppProperties().setString("ti.ui.defaultunit", "system");
		app.getSystemProperties().setBool("ti.android.bug2373.finishfalseroot", true);
		app.getAppProperties().setBool("ti.android.bug2373.finishfalseroot", true);
		app.getSystemProperties().setString("ti.deploytype", "production");
		app.getAppProperties().setString("ti.deploytype", "production");
	}
	
	public String getId()
	{
		return "norvovia.webdigitalchile.com";
	}
	
	public String getName()
	{
		return "Tu Portada PSU";
	}
	
	public String getVersion()
	{
		return "1.0";
	}
	
	public String getPublisher()
	{
		return "examplepublisher";
	}
	
	public String getUrl()
	{
		return "http://publisher.example/";
	}
	
	public String getCopyright()
	{
		return "2013 by examplepublisher";
	}
	
	public String getDescription()
	{
		return "not specified";
	}
	
	public String getIcon()
	{
		return "appicon.png";
	}
	
	/**
	 * This is a constant, so analytics stays enabled unless this method is changed.
	 */
	public boolean isAnalyticsEnabled()
	{
		return true;
	}
	
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}
	
	public boolean isFullscreen()
	{
		return false;
	}
	
	public boolean isNavBarHidden()
	{
		return true;
	}
}
