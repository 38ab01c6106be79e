/*
 * Returns one fixed CommonJS line, which needs its caller to bind exports and module, for example
 * as parameters of a wrapping function.
 */
package se.quadanor.instashareandroid;

import org.appcelerator.kroll.KrollSourceCodeProvider;

/**
 * The module's CommonJS part, run when a script requires the module: it hands on the native module
 * object, which it is given as exports, as it is.
 */
public class CommonJsSourceProvider implements KrollSourceCodeProvider
{
	public String getSourceCode()
	{
		return "module.exports = exports;\n";
	}
}
