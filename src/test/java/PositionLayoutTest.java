/*
 * Checks PositionLayout as it runs inside ShadowTextBean's Applet1 panel: constraints set through
 * LBMRuntime with -1 sizes, and a cloned layout. A -1 width or height makes that side follow the
 * bean's size on each validate, and -1 for both also sets fill to 1 on the stored constraints
 * object.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ibm.beanm.beans.LBMRuntime;
import com.ibm.beanmr.layout.PositionConstraints;
import com.ibm.beanmr.layout.PositionLayout;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;

import org.junit.Test;

/** Job 9: PositionLayout as ShadowTextBean uses it. */
public class PositionLayoutTest
{
	@Test
	public void minusOneSizesFillTheApplet()
	{
		Frame frame = new Frame();
		ShadowTextBean bean = new ShadowTextBean();
		frame.add(bean);
		frame.pack();
		try
		{
			// Width -1 and height 74 in a 300 x 90 bean give Applet1 300 x 74: the width follows
			// the bean and the height stays fixed.
			LBMRuntime.setConstraints(bean.Applet1, new PositionConstraints(0, 0, -1, 74));
			bean.setBounds(0, 0, 300, 90);
			bean.validate();
			assertEquals(new Dimension(300, 74), bean.Applet1.getSize());

			// Now the width is fixed at 260 and the height follows the bean's 100.
			LBMRuntime.setConstraints(bean.Applet1, new PositionConstraints(0, 0, 260, -1));
			bean.setBounds(0, 0, 320, 100);
			bean.validate();
			assertEquals(new Dimension(260, 100), bean.Applet1.getSize());

			PositionConstraints both = new PositionConstraints(0, 0, -1, -1);
			LBMRuntime.setConstraints(bean.Applet1, both);
			bean.setBounds(0, 0, 340, 110);
			bean.validate();
			assertEquals(new Dimension(340, 110), bean.Applet1.getSize());
			// The layout keeps the very object passed in and sets its fill to 1, which fills both
			// width and height.
			assertSame(both, LBMRuntime.getConstraints(bean.Applet1));
			assertEquals(1, both.fill);
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	public void aCloneKeepsItsOwnConstraints()
	{
		ShadowTextBean bean = new ShadowTextBean();
		PositionLayout layout = (PositionLayout) bean.Applet1.getLayout();
		Object original = layout.getConstraints(bean.Shadow_Text1);
		// clone copies the Hashtable, so the copy at first maps each component to the same
		// constraints objects and reports the same 260 x 74 preferred size.
		PositionLayout copy = (PositionLayout) layout.clone();
		assertSame(original, copy.getConstraints(bean.Shadow_Text1));
		assertEquals(new Dimension(260, 74), copy.preferredLayoutSize(bean.Applet1));

		// Replacing an entry in the copy leaves the original's entry alone; laying out with the
		// copy applies the new fill-0 bounds 5, 6, 7, 8 as given.
		copy.setConstraints(bean.Shadow_Text1, new PositionConstraints(5, 6, 7, 8));
		copy.layoutContainer(bean.Applet1);
		assertEquals(new Rectangle(5, 6, 7, 8), bean.Shadow_Text1.getBounds());
		assertSame(original, layout.getConstraints(bean.Shadow_Text1));

		// Removing from the original does not touch the copy's table.
		layout.removeLayoutComponent(bean.Shadow_Text1);
		assertNull(layout.getConstraints(bean.Shadow_Text1));
		assertEquals(7, ((PositionConstraints) copy.getConstraints(bean.Shadow_Text1)).width);
	}
}
