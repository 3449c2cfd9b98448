package com.ibm.beanm.beans;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.function.IntPredicate;

/** The tests' look at what a part paints: the text's red, the shadow's grey, and where they lie. */
public class Pixels
{
	/**
	 * 0xE01010 matches; 0xC81010 does not, since red must exceed 200.
	 */
	public static final IntPredicate RED = rgb -> r(rgb) > 200 && g(rgb) < 60 && b(rgb) < 60;
	/**
	 * Equal channels below 230: 0x808080 and black match, 0xE6E6E6 does not.
	 */
	public static final IntPredicate GREY = rgb -> r(rgb) == g(rgb) && g(rgb) == b(rgb) && r(rgb) < 230;

	public static int r(int rgb) { return (rgb >> 16) & 0xFF; }
	public static int g(int rgb) { return (rgb >> 8) & 0xFF; }
	public static int b(int rgb) { return rgb & 0xFF; }

	public static BufferedImage paint(Component c)
	{
		// Unpainted pixels stay 0 (black), which GREY also matches.
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		c.paint(g);
		g.dispose();
		return img;
	}

	/** The smallest rectangle holding every pixel that matches; empty when none does. */
	public static Rectangle find(BufferedImage img, IntPredicate match)
	{
		Rectangle r = null;
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (match.test(img.getRGB(x, y)))
				{
					if (r == null) r = new Rectangle(x, y, 1, 1); else r.add(new Rectangle(x, y, 1, 1));
				}
		// No match gives an empty rectangle at 0,0, never null.
		return (r == null) ? new Rectangle() : r;
	}
}
