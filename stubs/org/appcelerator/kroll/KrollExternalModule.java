// Stand-in for the Kroll runtime (the SDK's, not available here): a module's bootstrap, run once
// when a script first requires the module.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
    void bootstrap();
}
