package se.quadanor.instashareandroid;

import org.appcelerator.kroll.KrollProxy;

/**
 * The module's Example object, holding the properties of the dictionary it is created with.
 */
public class ExampleProxy extends KrollProxy
{
}
