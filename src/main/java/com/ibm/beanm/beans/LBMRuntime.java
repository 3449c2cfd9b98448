/*
 * Holds the static constants, shared globals and helper routines used by the runtime beans. The
 * shared static applets Vector connects most lookups: each entry is either an RTApplet or a
 * Container whose first child is an LBMAppletPanel. getCurrentMainPanel, getCurrentApplet and
 * getRTParent find which entry owns a part by scanning each panel's partList and comparing
 * identity. setConstraints and getConstraints expect the parent's layout to be a LayoutManager3.
 * Other helpers handle drawing, tracing, font lookup, revalidation, string edits and bean
 * instantiation.
 */
package com.ibm.beanm.beans;

import com.ibm.beanmr.layout.LayoutManager3;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.beans.Beans;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

public class LBMRuntime
{
	//===========================================================================
	//                                                                              
	//   Constants
	//                                                                              
	//===========================================================================

	public static final String copyright="Copyright 1996,1997 Example Corp.";
 
	public static final String AsteriskString="*";
	public static final String MinusString="-";
	public static final String PlusString="+";
	public static final String BlankString=" ";
	public static final String ColonString=":";
	public static final String CommaString=",";
	public static final String DoubleQuoteString="\"";
	public static final String PeriodString=".";
	public static final String NullString="null";
	public static final String EmptyString="";
	public static final String OpenParenString="(";
	public static final String CloseParenString=")";
	/**
	 * Five blanks. replaceTab puts this in place of each tab character.
	 */
	public static final String TabSpaceString="     ";
	public static final String OpenBraceString="{";
	public static final String CloseBraceString="}";

	public static String DoubleForwardSlash="//";                                   
	public static String ForwardSlashString="/";                                   
	public static String BackwardSlashString="\\";
	public static String NewlineString="\n";

	public static final char BackwardSlashChar='\\';
	public static final char BlankChar=' ';
	public static final char NewLineChar='\n';
	public static final char CarriageReturnChar='\r';
	public static final char GtrThanChar='>';
	public static final char LsThanChar='<';
	public static final char ForwardSlashChar='/';
	public static final char TabChar='\t';                                   

  public static final String AllFilesExtension=".*";
  public static final String GifFilenameExtension=".gif";
  public static final String JpegFilenameExtension=".jpg";
  public static final String TxtFilenameExtension=".txt";
  public static final String AuFilenameExtension=".au";
  public static final String ParentDir="..";
  public static final String CurrentDir=".";
  public static final String extenSeparator=".";

	public static String editTimeDocBase=null;

	public static String File="file:/";
	public static String Http="http:";
	public static String MailTo="mailto:";

  public static String AppletParameterCode="CODE";
  public static String AppletParameterWidth="WIDTH";
  public static String AppletParameterHeight="HEIGHT";
	public static String AppletParameterSeparator="&IBM%"; 

	/**
	 * trace prints a message only when its level is at or below this value, so with 1 the levels 0
	 * and 1 print and level 2 does not.
	 */
	public static int DebugLevel = 1;
	public static String GCTrace = "gc: ";

	static String SelfParm="_self";
	static String ParentParm="_parent";
	static String TopParm="_top";
	static String BlankParm="_blank";

	static String HtmlParameterSeparator="|";
	static String HtmlParameterBold="bold";
	static String HtmlParameterItalic="italic";

  // Primitive
  //
  public static String PrimBoolean="boolean";


	//===========================================================================
	//
	//   Globals
	//
	//===========================================================================

	public static RTApplet currentApplet=null;

  /**
   * Entries that are Applets are cast to RTApplet by getCurrentApplet. The other entries are used
   * as Containers whose component 0 is checked for being an LBMAppletPanel.
   */
  public static Vector applets=new Vector();

	/**
	 * Stays null until getDefaultLocale first runs, which then caches the platform default here.
	 */
	public static Locale locale=null;

  public static boolean loadURLs;

  // Indicate that a part was loaded from a serialized form
  //
  public static boolean serializedBean;

  // Indicate that a part was loaded and its customizer should be run
  //
  public static boolean customizeBean;

  public static String DefaultFont="SansSerif";
  public static String MonospacedFont="Monospaced";

  public static String Loading="Loading";
  public static String Ongoing="...";

  public static String TickerTapeAvgChar="N";

  // Keys used to indicate that a dynamic event occurred
  //
  public static String DynamicEventKey="com.ibm.beanm.beans.dynamicEventOccured";
  public static String DynamicEventOccurred="dynamicEventOccurred";

	//===========================================================================
	//                                                                              
	//   Methods
	//                                                                              
	//===========================================================================

	public static void setConstraints(Component c,Object constraints)
	{
		Container targetParent=c.getParent();

		if (targetParent!=null)
		{
			// The parent's layout must be a LayoutManager3 or null, otherwise the cast throws
			// ClassCastException. A null layout or a missing parent skips the store, but the
			// component is still revalidated below.
			LayoutManager3 lm3=((LayoutManager3)targetParent.getLayout());

			if (lm3!=null)
			{
				lm3.setConstraints(c,constraints);
			}
		}

    	LBMRuntime.validateAll(c);
	}
 
	public static Object getConstraints(Component c)
	{
		Container targetParent=c.getParent();

		if (targetParent!=null)
		{
			// Returns null when there is no parent or no layout manager, so callers cannot tell
			// that case from a stored null constraint.
			LayoutManager3 lm3=((LayoutManager3)targetParent.getLayout());

			if (lm3!=null)
			{return (lm3.getConstraints(c));}
		}

	    return null;
	}


	public static GridBagConstraints  newGridBagConstraints(int gridx,int gridy,int gridwidth,int gridheight,
			double weightx,double weighty,int anchor,int fill,Insets insets,int ipadx,int ipady)
	{
	GridBagConstraints c = new GridBagConstraints();

	c.gridx=gridx;
	c.gridy=gridy;
	c.gridwidth=gridwidth;
	c.gridheight=gridheight;
	c.weightx=weightx;
	c.weighty=weighty;
	c.anchor=anchor;
	c.fill=fill;
	c.insets=insets;
	c.ipadx=ipadx;
	c.ipady=ipady;

	return c;
	}

	/**
	 * Draws two nested rings. The outer one uses color1 on the top and left and color2 on the
	 * bottom and right. The inner one, inset by one pixel, uses color3 and color4 the same way.
	 * For x=0,y=0,width=10,height=5, the outer right edge is column 9 for rows 0..4. The inner
	 * bottom edge is row 3 for columns 1..8.
	 */
	public static void drawTwoPixelBorder(Graphics g,int x, int y, int width, int height,
		Color shadowColor1,Color shadowColor2,Color shadowColor3,Color shadowColor4)
	{
	g.setColor(shadowColor1);
	g.drawLine(x,y,x,y+height-1);
	g.drawLine(x,y,x+width-1,y);
	g.setColor(shadowColor3);
	g.drawLine(x+1,y+1,x+1,y+height-2);
	g.drawLine(x+1,y+1,x+width-2,y+1);
	// The color2 lines are drawn after color1, so the shared corner pixels (x,y+height-1) and
	// (x+width-1,y) end up in color2.
	g.setColor(shadowColor2);
	g.drawLine(x,y+height-1,x+width-1,y+height-1);
	g.drawLine(x+width-1,y,x+width-1,y+height-1);
	g.setColor(shadowColor4);
	g.drawLine(x+1,y+height-2,x+width-2,y+height-2);
	g.drawLine(x+width-2,y+1,x+width-2,y+height-2);
	}

	// Trace to the standard output when the debug level allows it
	//
	public static void trace(int debugLevel,Object s)
	{
	if (debugLevel<=DebugLevel)
	{
	System.out.println(s);
	}
	}

	public static Object findRuntimePartNamed(RTApplet app,String name)
	{
	// Can't find the name if there is no app
	//
    if (app==null) 
    {
    return null;
    }
    
    // Lookup is by the part's name in the applet's main panel. A null name would make
    // Hashtable.containsKey throw NullPointerException.
    if (app.mainPanel.partList.containsKey(name)) return app.mainPanel.partList.get(name);
    
    return null;
    }
    
    public static Font getClosestFont(String fontName,int fontAttribute,int height)
    {
        Font f;
        boolean searching=true;

        // Fall back to the first available font when the name is not found
        String fontList[]=Toolkit.getDefaultToolkit().getFontList();

        f=new Font(fontList[0],fontAttribute,height);
                
        // The search stops at the first exact, case-sensitive match.
        for (int i=0;(i<fontList.length)&&(searching);i++)
        {
            if (fontList[i].equals(fontName))
            {
                f=new Font(fontName,fontAttribute,height);
                searching=false;
            }
        }
                
        return f;
    }

	public static boolean isRuntime()
	{
		// Runtime mode is anything that is not design time.
		if (Beans.isDesignTime())
		{return false;}
	    else
		{return true;}
	}

	/**
	 * Parts are matched by identity (==) against the values of each panel's partList. The scan
	 * stops at the first panel holding o.
	 */
	public static synchronized Component getCurrentMainPanel(Object o)
  {
    Component mp=null;

    // If only one main panel use it, otherwise find the main  panel that contains the passed in object
    if (applets.size()==1)
    {
      Object app=applets.elementAt(0);

      if (!(app instanceof Applet))
      {
        // Assumes the container has at least one child, otherwise getComponent(0) throws.
        Component c=((Container)app).getComponent(0);

        if (c instanceof LBMAppletPanel)
        {
          mp=c;
        }
      }
    }
    else
    {
      for(int i=0;(i<applets.size())&&(mp==null);i++)
      {
        Object app=applets.elementAt(i);

        if (!(app instanceof Applet))
        {
          Component c=((Container)app).getComponent(0);

          if (c instanceof LBMAppletPanel)
          {
            java.util.Enumeration e=((LBMAppletPanel)c).partList.elements();

            for(;(e.hasMoreElements())&&(mp==null);)
            {
              Object obj=e.nextElement();

              if (obj==o)
              {
                mp=c;                                   
              }
            }
          }
        }
      }
    }

    return mp;
  }
 
	public static synchronized RTApplet getCurrentApplet(Object o)
	{
		RTApplet rtp=null;

		Component c=null;

		if (o instanceof Component)
		{
			// Walks the AWT parent chain from o's parent up to the first RTApplet ancestor. o
			// itself is never returned, even when it is an RTApplet.
			for (c=((Component)o).getParent(); (c!=null)&&(!(c instanceof RTApplet)); c=c.getParent())
			{}
			if (c!=null)
			{return ((RTApplet)c);}
		}

		// If only one applet use it, otherwise find the applet that contains the passed in object
		if (applets.size()==1)
		{
			// As in getCurrentMainPanel, a lone applet is chosen without checking that it holds o.
			Object app=applets.elementAt(0);

			if (app instanceof Applet)
			{
				rtp=(RTApplet)app;
			}
		}
		else
		{
			for(int i=0;(i<applets.size())&&(rtp==null);i++)
			{
				Object app=applets.elementAt(i);

				if (app instanceof Applet)
				{
					java.util.Enumeration e=((RTApplet)app).mainPanel.partList.elements();

					for(;(e.hasMoreElements())&&(rtp==null);)
					{
						Object obj=e.nextElement();

						if (obj==o)
						{
							rtp=(RTApplet)app;                                   
						}
					}
				}
			}
		}

		if (rtp==null)
		{
			// getRTParent yields the registered entry whose panel lists o. If that entry is not an
			// RTApplet, it is looked up in turn as a part of another entry. This continues until
			// an RTApplet or null is reached.
			o=getRTParent(o);

			for(;(o !=null)&&(!(o instanceof RTApplet));)
			{
				o=getRTParent(o);
			}

			rtp=(RTApplet)o;
		}

		if (rtp==null)
		{rtp=currentApplet;}

		return rtp;
	}

	public static synchronized Object getRTParent(Object o)
	{
		Object par=null;

		for(int i=0;(i<applets.size())&&(par==null);i++)
		{
			Object app=applets.elementAt(i);

			// Every entry is treated as a Container here, including RTApplet entries. Applet
			// extends Panel, so their first child is checked as well.
			Component c=((Container)app).getComponent(0);

			if (c instanceof LBMAppletPanel)
			{
				java.util.Enumeration e=((LBMAppletPanel)c).partList.elements();

				for(;(e.hasMoreElements())&&(par==null);)
				{
					Object obj=e.nextElement();

					if (obj==o)
					{par=app;}
				}
			}
		}

		return par;
	}

	public static void validateAll(Component c)
	{
		// Components that are already invalid are left untouched.
		if ((c!=null)&&(c.isValid()))
		{
			Component v=c;

			// Invalidating both c and its parent, then validating the parent (or c when it has no
			// parent), makes the container redo the layout around c. setConstraints relies on this
			// after changing c's constraints.
			v.invalidate();

			Container parent=c.getParent();

			if (parent!=null)
			{parent.invalidate();v=parent;}

			v.validate();
		}
	}

	/**
	 * Both strings are lowercased with the default locale. For example, "Logo.GIF" with ".gif"
	 * gives true. A null argument throws NullPointerException.
	 */
	public static boolean endsWithIgnoreCase(String s,String end)
	{
	// Return true if s ends with end, ignoring case
	String lowerCaseString=s.toLowerCase();                   
	String lowerCaseEnd=end.toLowerCase();
	return lowerCaseString.endsWith(lowerCaseEnd);
	}

	public static Locale getDefaultLocale()
	{
		if (LBMRuntime.locale==null)
		{LBMRuntime.locale=Locale.getDefault();}

		return LBMRuntime.locale;
	}

	public static String replaceTab(String s)
	{
		int tabLocation=s.indexOf(TabChar);

		// The search restarts from the start of the string each time. The inserted blanks contain
		// no tab, so each pass removes one tab and the loop ends. For example, "a\tb" becomes "a"
		// plus five blanks plus "b".
		for (;(tabLocation!=-1);tabLocation=s.indexOf(TabChar))
		{
			s=(new StringBuffer(s.substring(0,tabLocation))).append(LBMRuntime.TabSpaceString).append(s.substring(tabLocation+1,s.length())).toString();
		}

		return s;
	}

  public static Object instantiate(ClassLoader cl,String objectSerializationFileName) throws IOException,ClassNotFoundException
  {
    Object o=null;

    try
    {
	    // Beans.instantiate can load a serialized bean or create the class through the given
	    // loader.
	    o=Beans.instantiate(cl,objectSerializationFileName);
    }
    catch (Exception e)
    {
	    try
	    {
		    // The fallback uses Class.forName with this class's loader rather than cl, and needs
		    // an accessible no-argument constructor.
		    Class c=Class.forName(objectSerializationFileName);
		    o=c.newInstance();
	    }
	    catch (Exception e2)
	    {
		    // Any failure of both attempts becomes a ClassNotFoundException that carries only the
		    // name; the underlying exception is dropped.
		    throw new ClassNotFoundException(objectSerializationFileName);
	    }
    }

    return o;
  }

  public static void firePropertyChangeAtDesignTime(PropertyChangeSupport support,String propertyName,Object oldvalue,Object newvalue)
  {
	  // Outside design time no event is fired, so runtime listeners on this support never see
	  // these changes.
	  if (Beans.isDesignTime())
	  {
		  support.firePropertyChange(propertyName,oldvalue,newvalue);
	  }
  }

};
