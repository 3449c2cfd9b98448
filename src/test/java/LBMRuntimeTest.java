/*
 * Exercises LBMRuntime's static helpers on a ShadowTextBean: finding parts by name, walking from a
 * part back to its applet or main panel, font fallback, instantiating classes by name, widening
 * tabs, drawing two-pixel borders and firing property events only at design time. Two tests change
 * shared static state, the applets registry and Beans design time, and restore it in finally
 * blocks so that later tests still run in runtime mode.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.beanm.beans.LBMAppletPanel;
import com.ibm.beanm.beans.LBMRuntime;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.beans.Beans;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 12: the runtime's look-ups and helpers, on a ShadowTextBean's parts. */
public class LBMRuntimeTest
{
	@Test
	public void partsLeadBackToTheirApplet()
	{
		ShadowTextBean bean = new ShadowTextBean();
		// The lookup matches the part's display name with a space; the underscored field name
		// finds nothing, and a null applet gives null.
		assertSame(bean.Shadow_Text1, LBMRuntime.findRuntimePartNamed(bean, "Shadow Text1"));
		assertNull(LBMRuntime.findRuntimePartNamed(bean, "Shadow_Text1"));
		assertNull(LBMRuntime.findRuntimePartNamed(null, "Shadow Text1"));
		// A part that is a component leads back to the bean both as current applet and as runtime
		// parent.
		assertSame(bean, LBMRuntime.getCurrentApplet(bean.Shadow_Text1));
		assertSame(bean, LBMRuntime.getRTParent(bean.Shadow_Text1));

		// A part that is not a component is found through the registry of applets.
		Object part = new Object();
		// A plain Object has no parent chain, so it is reachable only through the main panel's
		// part list.
		bean.mainPanel.partList.put("part", part);
		new ShadowTextBean(); // with more than one applet registered, the registry is searched
		assertSame(bean, LBMRuntime.getCurrentApplet(part));

		// A main panel held by a plain container is found through the registry too.
		Panel holder = new Panel();
		LBMAppletPanel main = new LBMAppletPanel();
		holder.add(main);
		Canvas piece = new Canvas();
		main.partList.put("piece", piece);
		// The holder goes into the shared static registry and is removed in finally so that no
		// other test finds it there.
		LBMRuntime.applets.addElement(holder);
		try
		{
			// The lookup yields the LBMAppletPanel inside the holder, while the runtime parent is
			// the holder itself.
			assertSame(main, LBMRuntime.getCurrentMainPanel(piece));
			assertSame(holder, LBMRuntime.getRTParent(piece));
		}
		finally
		{
			LBMRuntime.applets.removeElement(holder);
		}
	}

	@Test
	public void closestFontFallsBackToTheFirstInstalled()
	{
		// An installed family keeps its name; an unknown one takes the first name from
		// Toolkit.getFontList(), while the style and size asked for pass through unchanged.
		assertEquals("Serif", LBMRuntime.getClosestFont("Serif", Font.BOLD, 12).getName());
		Font f = LBMRuntime.getClosestFont("No Such Font", Font.ITALIC, 9);
		assertEquals(Toolkit.getDefaultToolkit().getFontList()[0], f.getName());
		assertEquals(Font.ITALIC, f.getStyle());
		assertEquals(9, f.getSize());
	}

	@Test
	public void instantiateMakesKnownClassesOnly() throws Exception
	{
		assertTrue(LBMRuntime.instantiate(getClass().getClassLoader(), "com.ibm.beanm.beans.LBMShadowText") instanceof Canvas);
		try
		{
			// An unknown class surfaces as ClassNotFoundException whose message is the full class
			// name.
			LBMRuntime.instantiate(getClass().getClassLoader(), "com.ibm.beanm.beans.NoSuchPart");
			throw new AssertionError("an unknown class was made");
		}
		catch (ClassNotFoundException expected)
		{
			assertEquals("com.ibm.beanm.beans.NoSuchPart", expected.getMessage());
		}
	}

	@Test
	public void textHelpers()
	{
		// Each tab becomes five spaces, so "a\tb\tc" gives "a", five spaces, "b", five spaces,
		// "c".
		assertEquals("a     b     c", LBMRuntime.replaceTab("a\tb\tc"));
		assertTrue(LBMRuntime.endsWithIgnoreCase("PIC.GIF", ".gif"));
		assertFalse(LBMRuntime.endsWithIgnoreCase("pic.jpg", ".gif"));
	}

	@Test
	public void twoPixelBorderUsesItsFourColours()
	{
		BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		// On a 10 x 10 image at row 5, the first colour is the outer left column (x 0), the third
		// the inner left (x 1), the second the outer right (x 9) and the fourth the inner right (x
		// 8); the interior keeps the image's zero value, black.
		LBMRuntime.drawTwoPixelBorder(g, 0, 0, 10, 10, Color.red, Color.green, Color.blue, Color.yellow);
		g.dispose();
		assertEquals(Color.red.getRGB(), img.getRGB(0, 5));
		assertEquals(Color.blue.getRGB(), img.getRGB(1, 5));
		assertEquals(Color.green.getRGB(), img.getRGB(9, 5));
		assertEquals(Color.yellow.getRGB(), img.getRGB(8, 5));
		assertEquals(Color.black.getRGB(), img.getRGB(5, 5));
	}

	@Test
	public void propertyChangesFireAtDesignTimeOnly()
	{
		List<Object> heard = new ArrayList<Object>();
		PropertyChangeSupport support = new PropertyChangeSupport(this);
		support.addPropertyChangeListener(e -> heard.add(e.getNewValue()));
		// Fired while isRuntime() is true, so no listener hears it; only the second call, made in
		// design time, gets through, leaving one value, "c".
		LBMRuntime.firePropertyChangeAtDesignTime(support, "text", "a", "b");
		assertTrue(LBMRuntime.isRuntime());
		Beans.setDesignTime(true);
		try
		{
			assertFalse(LBMRuntime.isRuntime());
			LBMRuntime.firePropertyChangeAtDesignTime(support, "text", "a", "c");
		}
		finally
		{
			Beans.setDesignTime(false);
		}
		assertEquals(1, heard.size());
		assertEquals("c", heard.get(0));
	}
}
