/*
 * Shows a fresh ShadowTextBean in a packed Frame before each test and disposes of the frame after.
 * The tests then check the bean's default layout and drawing, how each property changes the
 * painted pixels, and which custom events its life cycle sends. Pixel checks paint the shadow text
 * part with Pixels.paint and take bounding boxes of colour classes with Pixels.find. Events are
 * heard through a dynamic proxy that records method names in order.
 */
import static com.ibm.beanm.beans.Pixels.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.beanm.beans.CustomEvent;
import com.ibm.beanm.beans.CustomListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 1 to 3: the applet as a window holds it, its properties and its life-cycle events. */
public class ShadowTextBeanTest
{
	Frame frame;
	ShadowTextBean bean;

	@Before
	public void show()
	{
		frame = new Frame();
		bean = new ShadowTextBean();
		frame.add(bean);
		frame.pack();
	}

	@After
	public void close()
	{
		frame.dispose();
	}

	static CustomListener listener(List<String> heard)
	{
		// Answers equals by identity and hashCode by identity hash so that a listener list can
		// find and remove this exact object; every other call records its method name and returns
		// null, which suits the void listener methods.
		return (CustomListener) Proxy.newProxyInstance(CustomListener.class.getClassLoader(),
			new Class[] {CustomListener.class}, (proxy, m, args) -> {
				if (m.getName().equals("equals")) return proxy == args[0];
				if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
				heard.add(m.getName());
				return null;
			});
	}

	@Test
	public void showsTextOverAnOffsetBlurredShadow()
	{
		// pack sizes the bean at 260 x 74, and both the Applet1 panel and the part fill it from
		// the origin.
		assertEquals(new Dimension(260, 74), new Dimension(bean.getWidth(), bean.getHeight()));
		assertEquals(new Rectangle(0, 0, 260, 74), bean.Applet1.getBounds());
		assertEquals(new Rectangle(0, 0, 260, 74), bean.Shadow_Text1.getBounds());
		assertEquals(Color.white, bean.Applet1.getBackground());

		bean.setShadowText("Hi");
		BufferedImage img = paint(bean.Shadow_Text1);
		// By default the text paints red and the shadow grey; the shadow's box reaching further
		// right and down shows its offset, and x 200, y 10 keeps the white background.
		Rectangle text = find(img, RED);
		Rectangle shadow = find(img, GREY);
		assertTrue(text.width > 10 && shadow.width > 10);
		assertTrue(shadow.getMaxX() > text.getMaxX() && shadow.getMaxY() > text.getMaxY());
		assertEquals(Color.white.getRGB(), img.getRGB(200, 10));

		bean.setShadowVisible(false);
		assertTrue(find(paint(bean.Shadow_Text1), GREY).isEmpty());
		assertTrue(!find(paint(bean.Shadow_Text1), RED).isEmpty());

		bean.setHasBorder(true);
		// With a border, the left-edge pixel at x 1, y 40 takes the control shadow system colour.
		assertEquals(SystemColor.controlShadow.getRGB(), paint(bean.Shadow_Text1).getRGB(1, 40));
	}

	@Test
	public void propertiesChangeWhatIsDrawn()
	{
		Font font = new Font("Serif", Font.PLAIN, 20);
		bean.setShadowText("A\nB");
		bean.setTextFont(font);
		bean.setShadowFont(font);
		bean.setTextColor(Color.blue);
		bean.setShadowColor(Color.green);
		bean.setBackgroundColor(Color.yellow);
		bean.setShadowPosition(new Point(6, 0));
		bean.setShadowBlurLevel(2);
		bean.setHorizontalMargin(30);
		BufferedImage img = paint(bean.Shadow_Text1);
		// The thresholds are loose because blur and anti-aliasing mix colours at the edges.
		Rectangle blue = find(img, rgb -> b(rgb) > 200 && r(rgb) < 60 && g(rgb) < 60);
		Rectangle green = find(img, rgb -> g(rgb) > r(rgb) + 40 && g(rgb) > b(rgb) + 40);
		// The blue text starts near x 31, the margin of 30 plus one, within 3 pixels.
		assertEquals(31, blue.x, 3);
		assertTrue(blue.height > 30);
		// Blue in the lower half, from y 37, shows that the second line "B" is drawn.
		assertTrue(find(img.getSubimage(0, 37, 260, 37), rgb -> b(rgb) > 200 && r(rgb) < 60).width > 0);
		// A shadow offset of (6, 0) pushes green more than 3 pixels past the text's right edge.
		assertTrue(green.getMaxX() > blue.getMaxX() + 3);
		assertEquals(Color.yellow.getRGB(), img.getRGB(200, 10));
		assertEquals("A\nB", bean.getShadowText());
		assertEquals(Arrays.asList(font, font, Color.blue, Color.green, Color.yellow, new Point(6, 0), 2, 30, false, true),
			Arrays.asList(bean.getTextFont(), bean.getShadowFont(), bean.getTextColor(), bean.getShadowColor(),
				bean.getBackgroundColor(), bean.getShadowPosition(), bean.getShadowBlurLevel(),
				bean.getHorizontalMargin(), bean.getHasBorder(), bean.getShadowVisible()));

		frame.setLayout(null); // a host that keeps the size the applet asks for
		bean.setSize(new Dimension(300, 100));
		frame.validate(); // as a host does when the applet asks to be resized
		assertEquals(new Dimension(300, 100), bean.getSize());
		// Both Applet1 and the part follow the bean's new 300 x 100 size.
		assertEquals(new Dimension(300, 100), bean.Applet1.getSize());
		assertEquals(new Dimension(300, 100), bean.Shadow_Text1.getSize());
	}

	@Test
	public void lifeCycleEventsReachTheListener()
	{
		List<String> heard = new ArrayList<String>();
		CustomListener listener = listener(heard);
		bean.addCustomListener(listener);
		bean.start();
		bean.stop();
		// start sends startingOpening, startedOpened and autoStart, and stop sends autoStop and
		// stoppedClosed, in this order; Applet1's own start and stop give the same sequence.
		assertEquals(Arrays.asList("startingOpening", "startedOpened", "autoStart", "autoStop", "stoppedClosed"), heard);

		heard.clear();
		bean.fireCustomEvent(CustomEvent.ITEM_SELECTED);
		assertEquals(Arrays.asList("itemSelected"), heard);

		heard.clear();
		bean.Applet1.start();
		bean.Applet1.stop();
		assertEquals(Arrays.asList("startingOpening", "startedOpened", "autoStart", "autoStop", "stoppedClosed"), heard);

		heard.clear();
		bean.removeCustomListener(listener);
		bean.start();
		// Once the listener is removed, start reaches no one.
		assertTrue(heard.isEmpty());

		bean.destroy();
		// destroy leaves the main panel's part list empty.
		assertTrue(bean.mainPanel.partList.isEmpty());
	}
}
