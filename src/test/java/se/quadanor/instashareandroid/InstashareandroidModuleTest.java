/*
 * Script-level tests of the instashare module through the Kroll runtime. They cover the
 * exampleProp round trip, require giving one object, two ways of making an Example, replacing the
 * Example binding, and errors from a wrong receiver or an unknown id.
 */
package se.quadanor.instashareandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstashareandroidModuleTest
{
	private static Object run(String script)
	{
		// Each script first binds the module to m; the result is the value of the script's last
		// expression.
		return KrollRuntime.getInstance().evalString("var m = require('se.quadanor.instashareandroid');\n" + script, "test");
	}

	@Test
	public void scriptUsesTheModule()
	{
		// m === require(...) checks that a second require gives back the same object, and
		// m.example() must see the value just set.
		assertEquals("a|a|true|true", run("m.exampleProp = 'a';"
				+ "[m.exampleProp, m.example(), m === require('se.quadanor.instashareandroid'), m.Example === m.Example].join('|')"));
		Proxy created = (Proxy) run("m.createExample({message: 'hi'})");
		Proxy constructed = (Proxy) run("new m.Example({message: 'hi'})");
		for (Proxy example : new Proxy[] {created, constructed}) {
			assertTrue(example.getProxy() instanceof ExampleProxy);
			assertEquals("hi", example.getProxy().getProperty("message"));
		}
	}

	@Test
	public void exampleBindingIsReplacedByAProxyAndShadowedByAnyOtherValue()
	{
		assertEquals(true, run("var e = m.createExample({}); m.Example = e; m.Example === e"));
		assertEquals(5.0, ((Number) run("m.Example = 5; m.Example")).doubleValue(), 0);
	}

	@Test
	public void valuesAndNamesOutsideTheModuleApi()
	{
		// Setting the number 5 must read back as the string 5, and an unknown name such as examplf
		// reads as undefined.
		assertEquals("5|undefined", run("m.exampleProp = 5; typeof m.exampleProp === 'string' && m.exampleProp + '|' + m.examplf"));
		assertEquals("thrown|thrown", run("var r = [];"
				+ "try { m.example.call({}); } catch (e) { r.push('thrown'); }"
				+ "try { require('no.such.module'); } catch (e) { r.push('thrown'); }"
				+ "r.join('|')"));
	}
}
