/*
 * Checks AppletParameters built from two StringBuffers, one of names and one of values, each entry
 * ended by the separator and paired in order into its hashtable. It also checks the parameter info
 * text, the short string form, the tokenizer and clone.
 */
package com.ibm.beanm.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Test;

/** Job 11: applet parameters from the name and value lists. */
public class AppletParametersTest
{
	static final String SEP = LBMRuntime.AppletParameterSeparator;

	@Test
	public void listsFillTheTable()
	{
		AppletParameters p = new AppletParameters(new StringBuffer("speed" + SEP), new StringBuffer("fast" + SEP));
		assertEquals("{speed=fast}", p.hashtable.toString());
		// One entry gives a single name, value, empty-string triple; an empty table gives "{}" and
		// an empty string form.
		assertEquals("{{\"speed\",\"fast\",\"\"}}", p.getParameterInfo());
		assertEquals("speed ...", p.toString());
		assertEquals("{}", new AppletParameters().getParameterInfo());
		assertEquals("", new AppletParameters().toString());
	}

	@Test
	public void emptyEntriesAreKeptAndAnUnendedOneIsDropped()
	{
		// An empty value is kept, so "a" maps to ""; tokenize keeps empty tokens between
		// separators but drops the unended "tail".
		AppletParameters p = new AppletParameters(new StringBuffer("a" + SEP + "b" + SEP), new StringBuffer(SEP + "2" + SEP));
		assertEquals("", p.hashtable.get("a"));
		assertEquals("2", p.hashtable.get("b"));
		assertEquals(Arrays.asList("", "x", ""), p.tokenize(SEP + "x" + SEP + SEP + "tail"));
	}

	@Test
	public void aCloneIsIndependent()
	{
		Hashtable table = new Hashtable();
		table.put("a", "1");
		AppletParameters p = new AppletParameters(table);
		AppletParameters copy = (AppletParameters) p.clone();
		copy.hashtable.put("b", "2");
		assertEquals("1", copy.hashtable.get("a"));
		assertFalse(p.hashtable.containsKey("b"));
		// Cloning with a null table gives an empty table rather than null.
		p.hashtable = null;
		assertTrue(((AppletParameters) p.clone()).hashtable.isEmpty());
	}
}
