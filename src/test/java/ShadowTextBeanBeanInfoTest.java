/*
 * Reads ShadowTextBean as a bean builder does, through Introspector, and checks its display name,
 * the counts of properties and methods, the event set names, the localized strings and the icons.
 * It gathers every feature descriptor, from the bean, properties, methods, event sets and their
 * listener methods, so that the final loop can test each short description.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;

import org.junit.Test;

/** Job 4: a bean builder's view of ShadowTextBean, through its BeanInfo. */
public class ShadowTextBeanBeanInfoTest
{
	@Test
	public void describesTheBeanWithItsStringsAndIcons() throws Exception
	{
		BeanInfo info = Introspector.getBeanInfo(ShadowTextBean.class);
		assertEquals("Shadow Text", info.getBeanDescriptor().getDisplayName());
		// The counts of 12 properties and 26 methods are fixed by the BeanInfo; adding or removing
		// a feature changes them.
		assertEquals(12, info.getPropertyDescriptors().length);
		assertEquals(26, info.getMethodDescriptors().length);
		List<String> sets = new ArrayList<String>();
		List<FeatureDescriptor> all = new ArrayList<FeatureDescriptor>();
		all.add(info.getBeanDescriptor());
		all.addAll(Arrays.asList(info.getPropertyDescriptors()));
		all.addAll(Arrays.asList(info.getMethodDescriptors()));
		for (EventSetDescriptor e : info.getEventSetDescriptors())
		{
			sets.add(e.getName());
			all.add(e);
			all.addAll(Arrays.asList(e.getListenerMethodDescriptors()));
		}
		// Sorted so that the check does not depend on the order in which the descriptors come
		// back.
		Collections.sort(sets);
		assertEquals(Arrays.asList("Custom", "focus", "mouse"), sets);
		for (PropertyDescriptor p : info.getPropertyDescriptors())
			if (p.getName().equals("shadowBlurLevel"))
			{
				assertEquals("Shadow blur level", p.getDisplayName());
				assertEquals("The shadow blur level", p.getShortDescription());
			}
		// Every short description comes from the bundle: a missing one falls back to the display name.
		for (FeatureDescriptor f : all)
			assertNotEquals(f.getName(), f.getDisplayName(), f.getShortDescription());

		// The colour icons load at 16 and 32 pixels; both mono icons are absent.
		assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
		assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconHeight());
		assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
		assertNull(info.getIcon(BeanInfo.ICON_MONO_32x32));
	}
}
