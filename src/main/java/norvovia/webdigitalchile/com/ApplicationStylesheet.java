package norvovia.webdigitalchile.com;

import org.appcelerator.titanium.TiStylesheet;

/**
 * Static access point for the application's Titanium stylesheet.
 */
public final class ApplicationStylesheet extends TiStylesheet {
}
