/*
 * Loads a background picture into a running ShadowTextBean's shadow text part in two ways. The
 * first is by absolute path, with a TestHost stub based at the working directory. The second is by
 * bare name, in a bean class defined by its own loader whose resource streams report zero bytes
 * available. A loaded picture makes the part's minimum size the picture's 20 x 10; clearing it or
 * failing to load returns the size to that of the text alone, and a failed load posts a status
 * line to the host.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.beanm.beans.LBMShadowText;
import com.ibm.beanm.beans.Pixels;
import com.ibm.beanmr.datatype.FileName;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

/** Job 5: a background picture, loaded by its file path inside a running ShadowTextBean. */
public class ShadowTextBeanPictureTest
{
	@Test
	public void pictureLoadsByItsPathOrReportsTheError() throws Exception
	{
		Frame frame = new Frame();
		ShadowTextBean bean = new ShadowTextBean();
		TestHost host = new TestHost(new File(".").toURI().toURL());
		bean.setStub(host.stub());
		frame.add(bean);
		frame.pack();
		try
		{
			LBMShadowText text = bean.Shadow_Text1;
			text.setText("Hi");
			// This is measured before any picture is set, to compare against after clearing and
			// after a failed load.
			Dimension textOnly = text.getMinimumSize();
			String path = new File(getClass().getResource("/pic.gif").toURI()).getPath();

			text.setPicture(new FileName(path));
			assertEquals(new Dimension(20, 10), text.getMinimumSize());
			BufferedImage img = Pixels.paint(text);
			// The alpha byte is masked off so that only RGB is compared; red text is still drawn
			// over the picture.
			assertEquals(0x3366CC, img.getRGB(200, 40) & 0xFFFFFF);
			assertTrue(!Pixels.find(img, Pixels.RED).isEmpty());
			assertEquals(path, text.getPicture().toString());

			text.setPicture(new FileName(""));
			assertEquals(textOnly, text.getMinimumSize());

			// Cleared so that the check sees only this load's message, "Error loading" joined to
			// the file name with no space.
			host.status.clear();
			text.setPicture(new FileName(path.replace("pic.gif", "missing.gif")));
			assertEquals(textOnly, text.getMinimumSize());
			assertTrue(host.status.contains("Error loadingmissing.gif"));
		}
		finally
		{
			frame.dispose();
		}
	}

	/**
	 * Defines ShadowTextBean afresh, as a host's class loader does, and hands out its resources
	 * through streams that report no bytes available, as a network stream may.
	 */
	static class HostLoader extends ClassLoader
	{
		/**
		 * The parent is the test's own loader, so every class but ShadowTextBean resolves there as
		 * usual.
		 */
		HostLoader()
		{
			super(ShadowTextBeanPictureTest.class.getClassLoader());
		}

		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
		{
			// Only ShadowTextBean is defined here, from the bytes of its class file, so that the
			// bean's class loader is this one and its getResourceAsStream is used.
			if (!name.equals("ShadowTextBean")) return super.loadClass(name, resolve);
			try (InputStream in = getParent().getResourceAsStream(name + ".class"))
			{
				byte[] b = in.readAllBytes();
				return defineClass(name, b, 0, b.length);
			}
			catch (IOException e)
			{
				throw new ClassNotFoundException(name, e);
			}
		}

		public InputStream getResourceAsStream(String name)
		{
			InputStream in = super.getResourceAsStream(name);
			// Reads pass straight through and only available() is changed, to 0, so the picture
			// can load only if its reader goes on to end of stream instead of trusting
			// available().
			return (in == null) ? null : new FilterInputStream(in)
			{
				public int available()
				{
					return 0;
				}
			};
		}
	}

	@Test
	public void bareNameIsReadWholeThroughTheAppletsClassLoader() throws Exception
	{
		// The bean gets no stub, so the bare name has no code base to resolve against; the 20 x 10
		// size shows the picture came through the class loader.
		Applet bean = (Applet) new HostLoader().loadClass("ShadowTextBean").getDeclaredConstructor().newInstance();
		Frame frame = new Frame();
		frame.add(bean);
		frame.pack();
		try
		{
			// Read by reflection because this class comes from HostLoader, not the ShadowTextBean
			// the test compiles against, so a cast would fail.
			LBMShadowText text = (LBMShadowText) bean.getClass().getField("Shadow_Text1").get(bean);
			text.setPicture(new FileName("pic.gif"));
			assertEquals(new Dimension(20, 10), text.getMinimumSize());
		}
		finally
		{
			frame.dispose();
		}
	}
}
