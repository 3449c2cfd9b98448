/*
 * Checks FileName's split of a name into path, bare name, extension and url flag, and its
 * equality, URL building and dot-segment normalizing. Each test builds names directly and compares
 * strings or URLs. For the URL test an Applet gets a TestHost stub whose document and code base
 * are file:/docs/, so relative names resolve against that base when an applet is passed and
 * against the working directory when it is null.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.beanmr.datatype.FileName;

import java.applet.Applet;
import java.io.File;
import java.net.URL;

import org.junit.Test;

/** Job 10: file names, as LBMShadowText and MediaManagerImage use them. */
public class FileNameTest
{
	/**
	 * Joins the four parts with "|" so that one string comparison checks the whole split; an empty
	 * part shows as nothing between two bars.
	 */
	static String parts(FileName f)
	{
		return f.pathToString() + "|" + f.fileNameToString() + "|" + f.extenToString() + "|" + f.url;
	}

	@Test
	public void namesSplitIntoPathNameAndExtension()
	{
		assertEquals("/tmp/pics|bg|.gif|false", parts(new FileName("/tmp/pics/bg.gif")));
		assertEquals("|readme||false", parts(new FileName("readme")));
		// A name starting "./" or a scheme keeps its whole stem as the name, leaves the path empty
		// and sets the url flag.
		assertEquals("|./img/a|.gif|true", parts(new FileName("./img/a.gif")));
		assertEquals("|http://host/a|.gif|true", parts(new FileName("http://host/a.gif")));
		assertEquals("/tmp/pics/bg.gif", new FileName("/tmp/pics/bg.gif").toString());
		// A null name gives four empty parts and a false flag.
		assertEquals("|||false", parts(new FileName(null)));
		// Only the dot in the last segment counts as an extension, so "my.dir" stays in the path
		// and "readme" has none.
		assertEquals("/tmp/my.dir|readme||false", parts(new FileName("/tmp/my.dir/readme")));
		assertEquals("|./readme||true", parts(new FileName("./readme")));
	}

	@Test
	public void equalNamesAreEqual()
	{
		FileName name = new FileName("img/a.gif");
		assertTrue(name.equals(new FileName("img/a.gif")));
		assertTrue(name.equals("img/a.gif"));
		assertFalse(name.equals("img/b.gif"));
		assertFalse(name.equals((FileName) null));
	}

	@Test
	public void urlsAreBuiltForEachKindOfName() throws Exception
	{
		Applet app = new Applet();
		TestHost host = new TestHost(new URL("file:/docs/"));
		app.setStub(host.stub());
		// An absolute path becomes a file URL even when an applet is given.
		assertEquals(new URL("file:/tmp/pics/bg.gif"), new FileName("/tmp/pics/bg.gif").toUrl(app, true, false));
		assertEquals(new File(System.getProperty("user.dir"), "img/bg.gif").toURI().toURL(),
			new FileName("img/bg.gif").toUrl(null, true, false));
		assertEquals(new File(System.getProperty("user.dir"), "bg.gif").toURI().toURL(),
			new FileName("bg.gif").toUrl(null, true, false));
		// With an applet, a bare or "./" name resolves against the document base file:/docs/; with
		// null it resolves against user.dir.
		assertEquals(new URL("file:/docs/bg.gif"), new FileName("bg.gif").toUrl(app, true, false));
		assertEquals(new URL("file:/docs/img/a.gif"), new FileName("./img/a.gif").toUrl(app, true, false));
		assertEquals(new URL("file:/docs/readme"), new FileName("./readme").toUrl(app, true, false));
		assertEquals(new File(System.getProperty("user.dir"), "img/a.gif").toURI().toURL(),
			new FileName("./img/a.gif").toUrl(null, false, false));
		assertEquals(new URL("http://host/a.gif"), new FileName("http://host/a.gif").toUrl(app, true, false));
		// An http name gives its URL when an applet is passed or the third argument is true; with
		// null and both flags false the result is null.
		assertEquals(new URL("http://host/a.gif"), new FileName("http://host/a.gif").toUrl(null, false, true));
		assertNull(new FileName("http://host/a.gif").toUrl(null, false, false));
	}

	@Test
	public void normalizingDropsDotSegments()
	{
		// ".." and "." segments are dropped outright, without removing the segment before them, so
		// "a/b/../c" gives "a/b/c"; a leading ".." stays.
		assertEquals("a/b/c", FileName.normalizeFileName("a/b/../c"));
		assertEquals("a/b", FileName.normalizeFileName("a/./b"));
		assertEquals("a/b.gif", FileName.normalizeFileName("a/b.gif"));
		assertEquals("../a", FileName.normalizeFileName("../a"));
	}
}
