import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.beanm.beans.LBMShadowText;
import com.ibm.beanm.beans.Pixels;
import com.ibm.beanmr.datatype.FileName;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;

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
			Dimension textOnly = text.getMinimumSize();
			String path = new File(getClass().getResource("/pic.gif").toURI()).getPath();

			text.setPicture(new FileName(path));
			assertEquals(new Dimension(20, 10), text.getMinimumSize());
			BufferedImage img = Pixels.paint(text);
			assertEquals(0x3366CC, img.getRGB(200, 40) & 0xFFFFFF);
			assertTrue(!Pixels.find(img, Pixels.RED).isEmpty());
			assertEquals(path, text.getPicture().toString());

			text.setPicture(new FileName(""));
			assertEquals(textOnly, text.getMinimumSize());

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
}
