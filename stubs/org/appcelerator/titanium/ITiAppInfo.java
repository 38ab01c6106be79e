// Stand-in for the Titanium SDK (not available here): the app's fixed metadata, as the app's
// AppInfo class answers it.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
    String getId();
    String getName();
    String getVersion();
    String getPublisher();
    String getUrl();
    String getCopyright();
    String getDescription();
    String getIcon();
    boolean isAnalyticsEnabled();
    String getGUID();
    boolean isFullscreen();
    boolean isNavBarHidden();
}
