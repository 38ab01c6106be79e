// Stand-in for the Kroll runtime (the SDK's, not available here): its log, written to Android's.
package org.appcelerator.kroll.common;

public final class Log
{
    public static final String DEBUG_MODE = "DEBUG_MODE";

    /**
     * The mode is ignored here, so every message is logged; the SDK skips DEBUG_MODE messages
     * unless debug logging is enabled.
     */
    public static int d(String tag, String msg, String mode)
    {
        return android.util.Log.d(tag, msg);
    }
}
