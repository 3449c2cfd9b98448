package com.ibm.beanmr.datatype;

import java.applet.Applet;
import java.applet.AppletContext;
import java.io.File;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Splits a file name or URL into path, base name and extension; the path is always empty when url
 * is true.
 */
public class FileName implements Serializable
{
  // Attributes
  // ----------
  public String   fileName = new String();
  private String  exten    = new String();
  private String  path     = new String();
  public boolean  url      = false; // if the filename is a URL then path = ""
  
  // Static Attributes
  // -----------------
  static final String PERIOD_STRING         = ".";
  static final String EXTEN_SEPARATOR_STRING= ".";
  static final String FILE_STRING           = "file:/";
  static final String PARENT_DIR_STRING     = "..";
  static final String CURRENT_DIR_STRING    = ".";
  static final String EDIT_TIME_DOC_BASE_STRING = null;
  static final String LOADING_STRING        = "Loading";
  static final String ERROR_LOADING_STRING  = "Error loading";
  static final String ONGOING_STRING        = "...";
  static       String FORWARD_SLASH_STRING  = "/";
  static       String BACKWARD_SLASH_STRING = "\\";
  static final char BACKWARD_SLASH_CHAR = '\\';
  static final char FORWARD_SLASH_CHAR = '/';
  
  // Constructors
  // ------------
  public FileName()
  {
    this(new String());
  }
  
  public FileName(String fullFileName)
  {
    super();
    int       startIndex        = 0;
    int       extenSeparIndex   = -1;
    int       pathSeparIndex    = -1;
    
    // A null argument leaves every part as an empty string and url false.
    if (fullFileName != null)
	{
	  // Find out if we're URL or not
      if (fullFileName.startsWith(CURRENT_DIR_STRING + FORWARD_SLASH_STRING) || 
		  fullFileName.startsWith(CURRENT_DIR_STRING + BACKWARD_SLASH_STRING))
	  {
  	    url = true;
  	  }
  	  else
  	  {
        try 
        {
          // Any string with a protocol java.net.URL recognises counts as a URL; otherwise
          // MalformedURLException leaves url false.
          URL testURL = new URL (fullFileName);
  	      if (testURL != null) { 
  	        url = true; 
  	      }
        }
        catch (MalformedURLException e)
        {
  	      url = false;
        }
  	  }
  	
      // -Get the extension
      // ------------------
  	  extenSeparIndex = fullFileName.lastIndexOf(EXTEN_SEPARATOR_STRING.charAt(0));
	  // No period, or one before the last slash of either kind (a directory's), means no extension.
	  if (extenSeparIndex <= Math.max(fullFileName.lastIndexOf(FORWARD_SLASH_CHAR), fullFileName.lastIndexOf(BACKWARD_SLASH_CHAR)))
	  {
		exten = new String();
		// With no extension the name runs to the end of the string, so the substrings below need
		// no special case.
		extenSeparIndex = fullFileName.length();
	  }
	  else
	  {
        exten = fullFileName.substring(extenSeparIndex);
	  }

      if (url == true) {
        path = new String();
        // For a URL the whole text before the extension becomes fileName, so "./img/a.gif" keeps
        // "./img/a" and toUrl can spot the "./" prefix.
        fileName = fullFileName.substring(startIndex, extenSeparIndex);
      } else {
	    // Treat both kinds of slashes as system separators when looking for the last one
        String separatedName = fullFileName.replace(FORWARD_SLASH_STRING.charAt(0), File.separatorChar).replace(BACKWARD_SLASH_CHAR, File.separatorChar);

        pathSeparIndex = separatedName.lastIndexOf(File.separatorChar);
	    if (pathSeparIndex < 0) 
	    {
          path     = new String();
		  fileName = fullFileName.substring(startIndex, extenSeparIndex);
  	    } 
	    else 
	    {
    	  // The separator itself belongs to neither part; toString adds the platform separator
    	  // back between them.
    	  fileName = fullFileName.substring((pathSeparIndex+1), extenSeparIndex);
    	  path     = fullFileName.substring(startIndex, pathSeparIndex);
    	}
      }
  	}
  }

  // Operation
  // ---------
  
  /**
   * Returns stored path 
   * @return java.lang.String
   */
  public String pathToString()
  {
    return path;
  }
  
  /**
   * Returns file extension 
   * @return java.lang.String
   */
  public String extenToString()
  {
    return exten;
  }
  
  /**
   * Returns the file name without path and extension
   * @return java.lang.String
   */
  public String fileNameToString() 
  {
    return fileName;
  }
  
  /**
   * Returns complete file name, either url or path + name 
   * @return java.lang.String
   */
  public String toString()
  {
    // An empty path means the name stood alone, so no separator is inserted.
    if (path.equals (new String())) 
    {
  	  return new String(fileName + exten);
    }
    else
    {
  	  if (url == true) { return new String(fileName + exten); }
  	  else             { return new String(path + File.separatorChar + fileName + exten); }
    }
  }
  
  /**
   * Create a URL from this file name
   * @return java.net.URL
   * @param app java.applet.Applet
   * @param isApplet boolean
   * @param crossCheckIsOn boolean
   */
  public URL toUrl(Applet app, boolean isApplet, boolean crossCheckIsOn)
  {
    URL path = null;
    String urlBase;

    // Update our status so the user knows we're trying to grab some file
    updateStatus(this, app);

    try 
    {
      if (url) 
      {
        // Check for a relative path case
        if (fileNameToString().startsWith (CURRENT_DIR_STRING + FORWARD_SLASH_STRING) || 
     	    fileNameToString().startsWith (CURRENT_DIR_STRING + BACKWARD_SLASH_STRING)) 
        {
          // Relative path case
          String fullFileName = toString();

          // Without an applet the name resolves beside the current directory.
          if (!isApplet) { urlBase = new File(new String()).getAbsoluteFile().toURI().toString(); }
          else 
          {
	        urlBase = app.getDocumentBase().toString().replace('\\', '/');
	        // Keeps the document base up to and including its last slash, so the relative name
	        // resolves beside the document.
	        urlBase = urlBase.substring(0, urlBase.lastIndexOf ('/')+1);
          }
      
          // The substring drops the leading "./" or ".\" (two characters) before joining to the
          // base.
          path = new URL((urlBase + fullFileName.substring(2, fullFileName.length())).replace('\\', '/'));
        } 
        else 
        {
          // We're a full path name
          if ((isApplet) || (crossCheckIsOn)) {
            // Use the full address
            path = new URL(toString());
          }
          // It's a full path name and we're running as an app
          else
            return null;
        }
      } 
      else 
      {
        // It's a local name: beside the code base, else the file it names (a relative one beside
        // the current directory)
        if (isApplet && pathToString().equals(new String()) && app!=null)
          path = new URL(app.getCodeBase().toString() + toString());
        else
     	  path = new File(toString()).toURI().toURL();
      }
    } 
    
    catch (Throwable anyEx) 
    {
      path = null;
      FileName.errorStatus(this, app);
    }
    
    return path;
  }

/**
 * Compares this object to FileName object
 */
public boolean equals(FileName anotherFileName)
{ 
  if (anotherFileName != null && (this.toString().equals(anotherFileName.toString())))  
  {
    return true;
  }
  return false;    
}

/**
 * Compares this object to String object
 */
public boolean equals(String anotherFileName)
{ 
  if (anotherFileName != null && (this.toString().equals(anotherFileName)))  
  {
    return true;
  }
  return false;    
}

  // status utility functions
  // ------------------------
  public static void updateStatus(FileName fn, Applet app)
  {
    if (app!=null)
    {
      try
      {
        AppletContext ac=app.getAppletContext();
        if (ac==null) return;
        ac.showStatus(LOADING_STRING + fn.fileNameToString() + fn.extenToString() + ONGOING_STRING);
      }
      catch (Exception anyEx) {}
    }
  }

  public static void clearStatus(Applet app)
  {
    if (app!=null)
    {
      try
      {
        AppletContext ac=app.getAppletContext();
        if (ac==null) return;
        ac.showStatus(new String());
      }
      catch (Exception anyEx) {}
    }
  }

  public static void errorStatus(FileName fn, Applet app)
  {
    if (app!=null)
    {
      try
      {
        AppletContext ac=app.getAppletContext();
        if (ac==null) return;
        ac.showStatus(ERROR_LOADING_STRING + fn.fileNameToString() + fn.extenToString());
      }
      catch (Exception anyEx) {}
    }
  }

  /** Removes the ".." and "." directory segments that are
   * enclosed by system separators from the given file name.
   */
  public static String normalizeFileName(String fullFileName)
  {
    // Two passes: first drop each ".." that sits between separators, then each "." followed by a
    // separator.
    String tmp = new String();
    String ret = new String();
    int startPos = 0;
    int pos = 0;
    boolean modified = false;

    // Do the .. first
    pos = fullFileName.indexOf(PARENT_DIR_STRING, startPos);
    while (pos >= 0) {
      // Check and make sure we're not at the beginning or end of the string
      switch (pos) {
        // A ".." at the very start has no preceding directory and is kept as is.
        case 0:  break;
        default: if (fullFileName.substring(pos-1, pos).equals(File.separator) &&
                     (pos+PARENT_DIR_STRING.length() < fullFileName.length()) && // anything else after?
                     fullFileName.substring(pos+PARENT_DIR_STRING.length(), pos+PARENT_DIR_STRING.length()+1).equals(File.separator)) {
                   // Only the ".." and its trailing separator are removed; the directory before it
                   // is kept, so "a/b/../c" becomes "a/b/c" with "/" as separator.
                   tmp = tmp + fullFileName.substring(startPos, pos);
                   startPos = pos + PARENT_DIR_STRING.length() + 1;
                   modified = true;
                 }
                 break;
      }
      // Any ".." not enclosed by separators is copied unchanged and the scan continues after it.
      if (!modified) {
        tmp = tmp + fullFileName.substring(startPos, pos + PARENT_DIR_STRING.length());
        startPos = pos + PARENT_DIR_STRING.length();
      }
      modified = false;
      // Find the next one
      if (startPos <= fullFileName.length())
        pos = fullFileName.indexOf(PARENT_DIR_STRING, startPos);
      else
        pos = -1;
    }
    // Finish off the string
    if (startPos <= fullFileName.length())
      tmp = tmp + fullFileName.substring(startPos, fullFileName.length());

    startPos = 0;
    // Do the . now
    modified = false;
    pos = tmp.indexOf(PERIOD_STRING, startPos);
    while (pos >= 0) {
      // Check and make sure we're not at the end of the string
      switch (pos) {
        // Matches a period that starts the name or follows a separator, and is followed by one.
        default: if ((pos == 0 || tmp.substring(pos-1, pos).equals(File.separator)) &&
                     (pos+CURRENT_DIR_STRING.length()+1 <= tmp.length()) && // anything else after?
                     tmp.substring(pos+CURRENT_DIR_STRING.length(), pos+CURRENT_DIR_STRING.length()+1).equals(File.separator)) {
                   ret = ret + tmp.substring(startPos, pos);
                   startPos = pos + CURRENT_DIR_STRING.length() + 1;
                   modified = true;
                 }
                 break;
      }
      if (!modified) {
        ret = ret + tmp.substring(startPos, pos + CURRENT_DIR_STRING.length());
        startPos = pos + CURRENT_DIR_STRING.length();
      }
      modified = false;
      // Find the next one
      if (startPos <= tmp.length())
        pos = tmp.indexOf(PERIOD_STRING, startPos);
      else
        pos = -1;
    }
    // Finish off the string
    if (startPos <= tmp.length())
      ret = ret + tmp.substring(startPos, tmp.length());

    return ret;
  }
  
}
