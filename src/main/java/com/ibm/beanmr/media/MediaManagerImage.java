/*
 * Loads an AWT image named by a FileName, by one of two routes. Without an applet, or at design
 * time, the name becomes a URL through FileName or, for a bare name, through the component's class
 * loader. With an applet, a bare name is read from the applet class's resources or its code base.
 * Loading starts with prepareImage and can block on a MediaTracker; failures call
 * FileName.errorStatus.
 */
package com.ibm.beanmr.media;

import com.ibm.beanmr.datatype.FileName;

import java.applet.Applet;
import java.awt.Image;
import java.awt.MediaTracker;
import java.beans.Beans;
import java.io.InputStream;
import java.net.URL;

public class MediaManagerImage {
public MediaManagerImage() { }

/**
 * Returns null for a null or empty name, a missing URL or a failed load; with wait false the image
 * may still be loading when returned.
 */
public static Image getImage(Applet theApplet, boolean isApplet, boolean crossCheckIsOn, 
		java.awt.Component theComponent, FileName theFileName, boolean wait)
{
    Image theImage = null;

    if (theFileName == null) return null;
    try {
	if (theFileName.toString().equals(new String())) {
    	    return null;
	} else if (theApplet == null || Beans.isDesignTime()) {
	    try {
	        URL theURL = null;
	        // A URL flag or any path means FileName builds the URL itself; only a bare name is
	        // looked up as a class-path resource.
	        if (theFileName.url || !theFileName.pathToString().equals(new String())) {
		    theURL = theFileName.toUrl(theApplet, isApplet, crossCheckIsOn);
	        } else {
        	    ClassLoader theClassLoader = theComponent.getClass().getClassLoader ();
		    // A null loader means the bootstrap loader, so the system loader is asked instead.
		    if (theClassLoader == null) {
		        theURL = ClassLoader.getSystemResource(theFileName.toString());
		    } else {
		        theURL = theClassLoader.getResource (theFileName.toString());
		    }
	        }
	        if (theURL == null) return null;
		theImage = (java.awt.Toolkit.getDefaultToolkit ()).getImage(theURL);
		if (theImage == null) return null;
		theComponent.prepareImage(theImage, theComponent);
	    } catch (Throwable ex) {
		FileName.errorStatus(theFileName,theApplet);
		return null;
	    }
	    if (wait) {
	        MediaTracker theMediaTracker = new MediaTracker(theComponent);
		theMediaTracker.addImage(theImage,0);
		try {
		    theMediaTracker.waitForID(0);
	    	} catch(Throwable ex) {
		    FileName.errorStatus(theFileName,theApplet);
		}
		// A width of -1 after waiting means the size never became known, so the load counts as
		// failed.
		if (theImage.getWidth(null) == -1) {
        	    FileName.errorStatus(theFileName,theApplet);
		    return null;
		}
	    }
    	} else {
	    try {
	         // Same bare-name rule as the design-time branch; a missing resource falls back to a
	         // file beside the applet's code base.
	         if (!theFileName.url && theFileName.pathToString().equals(new String())) {
		     InputStream theInputStream = 
			 theApplet.getClass().getResourceAsStream(theFileName.toString());
		     if (theInputStream != null) {
			 // The whole stream is read, however few bytes each read returns, then closed.
			 try {
			     theImage = theApplet.getToolkit().createImage(theInputStream.readAllBytes());
			 } finally {
			     theInputStream.close();
			 }
		     } else {
		         theImage = theApplet.getImage(new URL(theApplet.getCodeBase(), theFileName.toString()));
		     }
		 } else {
		     theImage = theApplet.getImage(theFileName.toUrl(theApplet,isApplet, crossCheckIsOn));
		 }
		 theComponent.prepareImage(theImage, theComponent);
	    } catch (Throwable ex) {
		FileName.errorStatus(theFileName,theApplet);
		return null;
	    }
	    if (wait) {
		MediaTracker theMediaTracker = new MediaTracker(theComponent);
		theMediaTracker.addImage(theImage, 0);
		try {
		    theMediaTracker.waitForID(0);
	    	} catch(Throwable ex) {
		    FileName.errorStatus(theFileName,theApplet);
		}
		if (theImage.getWidth(null) == -1) {
        	    FileName.errorStatus(theFileName,theApplet);
		    return null;
		}
	    }
	}
    } catch (Throwable ex) {
	FileName.errorStatus(theFileName,theApplet);
    }	
    FileName.clearStatus(theApplet);
    return theImage;
}

}
