package norvovia.webdigitalchile.com;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

/**
 * Fixed application metadata that is handed to the Titanium runtime.
 */
public final class TuPortadaPsuAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public TuPortadaPsuAppInfo(TiApplication app)
	{
		// Every setting is written to both the system properties and the app properties, so both
		// stores hold the same value. When a value changes, it has to change in both places.
		TiProperties appProperties = app.getSystemProperties();
		appProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		appProperties = app.getAppProperties();
		appProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		appProperties = app.getSystemProperties();
		appProperties.setString("ti.ui.defaultunit", "system");
		appProperties = app.getAppProperties();
		appProperties.setString("ti.ui.defaultunit", "system");
		appProperties = app.getSystemProperties();
		appProperties.setBool("ti.android.bug2373.finishfalseroot", true);
		appProperties = app.getAppProperties();
		appProperties.setBool("ti.android.bug2373.finishfalseroot", true);
		appProperties = app.getSystemProperties();
		appProperties.setString("ti.deploytype", "production");
		appProperties = app.getAppProperties();
		appProperties.setString("ti.deploytype", "production");
	}
	
	public String getId()
	{
		// This id is the same string as this class's package name.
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
