// Stand-in for the bundled facebook module (a sign-in service, not rebuilt here): it bootstraps
// nothing, so a script's require('facebook') gives an empty object.
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule
{
    public void bootstrap()
    {
    }
}
