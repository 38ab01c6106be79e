/*
 * Its bootstrap does nothing but call init on the generated bindings, and keeps no state.
 */
package se.quadanor.instashareandroid;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Run once when a script first requires the module: registers its script bindings.
 */
public class InstashareandroidBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
		instashareandroidGeneratedBindings.init();
	}
}
