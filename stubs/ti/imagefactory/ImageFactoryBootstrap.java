// Stand-in for the bundled ti.imagefactory module (a native image library, not rebuilt here): it
// bootstraps nothing, so a script's require('ti.imagefactory') gives an empty object.
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageFactoryBootstrap implements KrollExternalModule
{
    public void bootstrap()
    {
    }
}
