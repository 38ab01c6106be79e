// Stand-in for the Titanium SDK (not available here): the base of the app's generated stylesheet.
// No style is looked up in this build, so it holds nothing.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
