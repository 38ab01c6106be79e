/*
 * Android root activity for the app; all behaviour is inherited from TiRootActivity.
 */
package norvovia.webdigitalchile.com;

import org.appcelerator.titanium.TiRootActivity;

public final class TuPortadaPsuActivity extends TiRootActivity
{
}
