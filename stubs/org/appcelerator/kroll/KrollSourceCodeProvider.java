// Stand-in for the Kroll runtime (the SDK's, not available here): hands on a module's CommonJS
// source.
package org.appcelerator.kroll;

public interface KrollSourceCodeProvider
{
    String getSourceCode();
}
