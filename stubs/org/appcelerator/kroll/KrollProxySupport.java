// Stand-in for the Kroll runtime (the SDK's, not available here): the native side of a script
// object.
package org.appcelerator.kroll;

public interface KrollProxySupport
{
    Object getProperty(String name);
}
