// Stand-in applet host: this Java has no applet viewer, so this plain host does the viewer's part
// for one applet and no more. It is not part of the product.
// Run: java -cp target/classes stubs/AppletViewer.java <applet class> <width> <height>

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Hosts one applet in a Frame as its stub and context: show() sizes, initializes and starts it,
 * and closing the window stops and destroys it, then exits.
 */
@SuppressWarnings("removal")
public class AppletViewer implements AppletStub, AppletContext
{
	private final Applet applet;
	private final Frame frame;
	private final URL documentBase;
	private final URL codeBase;
	private boolean active;

	AppletViewer(Class<?> appletClass) throws Exception
	{
		documentBase = new File(System.getProperty("user.dir")).toURI().toURL();
		codeBase = appletClass.getProtectionDomain().getCodeSource().getLocation();
		applet = (Applet) appletClass.getDeclaredConstructor().newInstance();
		frame = new Frame(appletClass.getName());
	}

	public static void main(String[] args) throws Exception
	{
		if (args.length != 3)
		{
			System.err.println("usage: java -cp <classes> stubs/AppletViewer.java <applet class> <width> <height>");
			System.exit(2);
		}
		new AppletViewer(Class.forName(args[0])).show(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
	}

	void show(int width, int height)
	{
		applet.setStub(this);
		applet.setSize(width, height);
		applet.init();
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				active = false;
				applet.stop();
				applet.destroy();
				frame.dispose();
				System.exit(0);
			}
		});
		frame.addNotify();
		appletResize(width, height);
		frame.setVisible(true);
		applet.start();
		active = true;
	}

	// AppletStub

	public boolean isActive()
	{
		return active;
	}

	public URL getDocumentBase()
	{
		return documentBase;
	}

	public URL getCodeBase()
	{
		return codeBase;
	}

	public String getParameter(String name)
	{
		// Every parameter gives null here, unlike an applet viewer, which returns the value named
		// in the page's applet tag.
		return null;
	}

	public AppletContext getAppletContext()
	{
		return this;
	}

	public void appletResize(int width, int height)
	{
		Insets insets = frame.getInsets();
		frame.setSize(width + insets.left + insets.right, height + insets.top + insets.bottom);
		frame.validate();
	}

	// AppletContext

	public Image getImage(URL url)
	{
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public void showStatus(String status)
	{
		System.out.println(status);
	}

	public AudioClip getAudioClip(URL url)
	{
		return null;
	}

	public Applet getApplet(String name)
	{
		return null;
	}

	public Enumeration<Applet> getApplets()
	{
		return Collections.emptyEnumeration();
	}

	public void showDocument(URL url)
	{
	}

	public void showDocument(URL url, String target)
	{
	}

	public void setStream(String key, InputStream stream)
	{
	}

	public InputStream getStream(String key)
	{
		return null;
	}

	public Iterator<String> getStreamKeys()
	{
		return Collections.emptyIterator();
	}
}
