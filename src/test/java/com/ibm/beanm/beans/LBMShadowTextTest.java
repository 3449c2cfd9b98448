/*
 * Tests LBMShadowText inside an LBMAppletPanel laid out by a fixed 200 x 60 PositionLayout, as the
 * bean holds it. The tests cover line splitting, calcTextX's alignment arithmetic, clamping of
 * margins and blur level, minimum size, the paint switches, design-time property events and font
 * syncing, and serialization. The test lives in the same package so that it can read lines,
 * num_lines, line_widths and calcTextX.
 */
package com.ibm.beanm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.beanmr.datatype.FileName;
import com.ibm.beanmr.layout.PositionConstraints;
import com.ibm.beanmr.layout.PositionLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.Beans;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 6 and 7: the shadow text's rules, and saving and restoring it. */
public class LBMShadowTextTest
{
	Frame frame;
	LBMShadowText text;

	/** Holds the part in a panel as ShadowTextBean does, 200 x 60. */
	@Before
	public void show()
	{
		LBMAppletPanel panel = new LBMAppletPanel();
		PositionLayout layout = new PositionLayout(200, 60);
		panel.setLayout(layout);
		text = new LBMShadowText();
		// Fill stays 0, so the part keeps exactly 200 x 60.
		layout.setConstraints(text, new PositionConstraints(0, 0, 200, 60));
		panel.add(text);
		frame = new Frame();
		frame.add(panel);
		frame.pack();
	}

	@After
	public void close()
	{
		frame.dispose();
	}

	/** Bounds of the red (text) or grey (shadow) pixels the part paints. */
	Rectangle painted(boolean red)
	{
		return Pixels.find(Pixels.paint(text), red ? Pixels.RED : Pixels.GREY);
	}

	@Test
	public void linesAreSplitAtNewlinesWithTabsWidened()
	{
		text.setText("ab\n\tc");
		// The tab widens to five spaces, as replaceTab does.
		assertArrayEquals(new String[] {"ab", "     c"}, text.lines);
		assertEquals(2, text.num_lines);
	}

	@Test
	public void alignmentPlacesEachLineWhereCalcTextXSays()
	{
		text.setText("Ii");
		text.setLeftRightMargin(10);
		for (int a : new int[] {LBMShadowText.LEFT, LBMShadowText.CENTER, LBMShadowText.RIGHT})
		{
			text.setAlignment(a);
			// For each alignment, the painted red box's left edge is within 3 pixels of the x
			// computed for the first line.
			assertEquals(text.calcTextX(200, text.line_widths[0], 0, false), painted(true).x, 3);
		}
		text.setAlignment(LBMShadowText.LEFT);
		assertEquals(11, text.calcTextX(200, 20, 0, false));
		assertEquals(1, text.calcTextX(200, 20, 0, true));
		assertEquals(14, text.calcTextX(200, 20, 4, false));
		text.setAlignment(LBMShadowText.CENTER);
		assertEquals(90, text.calcTextX(200, 20, 4, false));
		text.setAlignment(LBMShadowText.RIGHT);
		assertEquals(169, text.calcTextX(200, 20, 0, false));
		assertEquals(179, text.calcTextX(200, 20, 0, true));
		assertEquals(165, text.calcTextX(200, 20, 4, false));
		try
		{
			// 3 is rejected with IllegalArgumentException and the earlier RIGHT stays.
			text.setAlignment(3);
			throw new AssertionError("alignment 3 accepted");
		}
		catch (IllegalArgumentException expected)
		{
			assertEquals(LBMShadowText.RIGHT, text.getAlignment());
		}
	}

	@Test
	public void marginsAndBlurLevelStayInRange()
	{
		// Negative margins are ignored, keeping the last valid ones; the blur level is clamped to
		// 0 through 10, so 20 gives 10 and −3 gives 0.
		text.setLeftRightMargin(5);
		text.setLeftRightMargin(-1);
		text.setTopBottomMargin(3);
		text.setTopBottomMargin(-2);
		assertEquals(Arrays.asList(5, 3), Arrays.asList(text.getLeftRightMargin(), text.getTopBottomMargin()));
		text.setBlurLevel(20);
		assertEquals(10, text.getBlurLevel());
		text.setBlurLevel(-3);
		assertEquals(0, text.getBlurLevel());
	}

	@Test
	public void minimumSizeComesFromTextShadowAndMargins()
	{
		// With no text the minimum size is 50 x 50.
		assertEquals(new Dimension(50, 50), text.getMinimumSize());
		Font small = new Font("SansSerif", Font.PLAIN, 10);
		Font big = new Font("SansSerif", Font.BOLD, 30);
		text.setText("ab\ncd");
		text.setFont(small);
		text.setShadowFont(big);
		// The larger shadow font sets the size: the width of "ab" and two lines of ascent, leading
		// and descent each, plus 6 in width when the margins are 0.
		int width = text.getFontMetrics(big).stringWidth("ab");
		int height = 2 * (text.getFontMetrics(big).getMaxAscent() + text.getFontMetrics(big).getLeading()
			+ text.getFontMetrics(big).getMaxDescent());
		assertEquals(new Dimension(width + 6, height), text.getMinimumSize());
		text.setLeftRightMargin(5);
		text.setTopBottomMargin(3);
		// Margins of 5 and 3 add 20 to the width and 12 to the height, four times each margin.
		assertEquals(new Dimension(width + 26, height + 12), text.getMinimumSize());
		assertEquals(text.getMinimumSize(), text.getPreferredSize());
	}

	@Test
	public void shadowAndTextAreEachSwitchable()
	{
		text.setText("Hi");
		// Each switch hides only its own colour and leaves the other painted.
		text.setShouldPaintText(false);
		assertTrue(painted(true).isEmpty());
		assertTrue(!painted(false).isEmpty());
		text.setShouldPaintText(true);
		text.setShouldPaintShadow(false);
		assertTrue(!painted(true).isEmpty());
		assertTrue(painted(false).isEmpty());
	}

	@Test
	public void designTimeChangesReachListenersAndFontsStayInSync()
	{
		List<Object> changes = new ArrayList<Object>();
		text.addPropertyChangeListener(e -> changes.add(e.getNewValue()));
		text.setText("run");
		// Outside design time setText fires nothing; inside it, setText and setPicture each
		// deliver their new value.
		assertTrue(changes.isEmpty());
		Beans.setDesignTime(true);
		try
		{
			LBMShadowText part = new LBMShadowText();
			part.addPropertyChangeListener(e -> changes.add(e.getNewValue()));
			part.setText("x");
			FileName none = new FileName("");
			part.setPicture(none);
			assertEquals(Arrays.asList("x", none), changes);

			Font serif = new Font("Serif", Font.PLAIN, 14);
			// The first setFont carries over to the shadow font, but once the shadow font is set
			// apart, a later setFont leaves it.
			part.setFont(serif);
			assertEquals(serif, part.getShadowFont());
			Font mono = new Font("Monospaced", Font.BOLD, 10);
			part.setShadowFont(mono);
			part.setFont(new Font("Dialog", Font.PLAIN, 12));
			assertEquals(mono, part.getShadowFont());
		}
		finally
		{
			Beans.setDesignTime(false);
		}
	}

	@Test
	public void savedShadowTextReadsBackWhole() throws Exception
	{
		text.setText("Saved\ntext");
		text.setAlignment(LBMShadowText.RIGHT);
		text.setBlurLevel(3);
		text.setBorder(true);
		text.setLeftRightMargin(4);
		text.setTopBottomMargin(2);
		text.setShadowColor(Color.blue);
		text.setForeground(Color.green);
		text.setBackground(Color.yellow);
		text.setFont(new Font("Serif", Font.ITALIC, 18));
		text.setShadowFont(new Font("Monospaced", Font.BOLD, 20));
		text.setShadowLocation(new Point(4, 5));
		text.setShouldPaintShadow(false);
		text.setShouldPaintText(false);
		// The file does not exist; only its name is stored and read back.
		text.setPicture(new FileName("nothere.gif"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(text);
		out.close();
		// Round trip through Java serialization; the list compares every property, with RIGHT as
		// 2, plus the bounds, enabled state and visibility.
		LBMShadowText copy = (LBMShadowText) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

		assertEquals(Arrays.asList(text.getText(), 2, 3, true, 4, 2, "nothere.gif", Color.blue, Color.green, Color.yellow,
				text.getFont(), text.getShadowFont(), new Point(4, 5), false, false, text.getBounds(), true, true),
			Arrays.asList(copy.getText(), copy.getAlignment(), copy.getBlurLevel(), copy.getBorder(),
				copy.getLeftRightMargin(), copy.getTopBottomMargin(), copy.getPicture().toString(),
				copy.getShadowColor(), copy.getForeground(), copy.getBackground(), copy.getFont(),
				copy.getShadowFont(), copy.getShadowLocation(), copy.getShouldPaintShadow(),
				copy.getShouldPaintText(), copy.getBounds(), copy.isEnabled(), copy.isVisible()));
	}
}
