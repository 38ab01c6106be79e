// Stand-in for the Kroll runtime (the SDK's, not available here): what the app says of a module it
// bundles. The runtime reads its name and id, and whether it has a CommonJS part.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
    private final String name;
    private final String id;
    private boolean isJSModule;

    /**
     * Keeps only name and id; the SDK's class also keeps the other six arguments.
     */
    public KrollModuleInfo(String name, String id, String guid, String version, String description, String author,
            String license, String copyright)
    {
        this.name = name;
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public String getId()
    {
        return id;
    }

    public boolean isJSModule()
    {
        return isJSModule;
    }

    public void setIsJSModule(boolean isJSModule)
    {
        this.isJSModule = isJSModule;
    }
}
