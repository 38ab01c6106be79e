// Stand-in for the Kroll runtime's Rhino glue (the SDK's, not available here): script values to
// Java.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public final class TypeConverter
{
    /** null and undefined give null; any other value its script string. */
    public static String jsObjectToJavaString(Object value, Scriptable scope)
    {
        return value == null || Undefined.isUndefined(value) ? null : Context.toString(value);
    }
}
