import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Toolkit;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A test's own applet host: one proxy is both the stub and the context; document and code base
 * are the given URL, images come from the Toolkit and status lines are kept.
 */
class TestHost implements InvocationHandler
{
	final List<String> status = new ArrayList<String>();
	private final URL base;

	TestHost(URL base)
	{
		this.base = base;
	}

	AppletStub stub()
	{
		// One proxy implements both interfaces, so getAppletContext can return the proxy itself.
		return (AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] {AppletStub.class, AppletContext.class}, this);
	}

	public Object invoke(Object proxy, Method m, Object[] args)
	{
		switch (m.getName())
		{
			case "getAppletContext": return proxy;
			case "getDocumentBase": case "getCodeBase": return base;
			case "getImage": return Toolkit.getDefaultToolkit().getImage((URL) args[0]);
			// Status lines are kept in the order they were shown.
			case "showStatus": status.add((String) args[0]); return null;
			case "isActive": return Boolean.TRUE;
			// A proxy that returns null for a primitive result throws. Each such method needs its
			// own case, as isActive has.
			default: return null;
		}
	}
}
