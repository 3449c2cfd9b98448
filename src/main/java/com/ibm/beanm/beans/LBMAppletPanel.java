package com.ibm.beanm.beans;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.beans.Beans;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Main panel holding the parts of one applet, keyed by name in partList, plus a list of custom
 * listeners.
 */
public class LBMAppletPanel extends Panel   {
    public Vector applets                    =        new Vector();
  
    // Keep track of the non visual parts.
    //
    public Vector nonvisualParts             =        new Vector();
    public Vector nonvisualPartConstraints   =        new Vector();


    // This is a list of all the active parts
    //
    public Hashtable partList                =        new Hashtable();

    public Hashtable scripts                 =        new Hashtable();

    // Area to have custom support wherein we can tie in a bean to this main
    // panel.
    //
    public CustomSupport support;
    
    public AppletParameters parameters=new AppletParameters();

    private String title;

    public LBMAppletPanel()
    {
        setBackground(Color.white);
        support=new CustomSupport(this);
    }
    
    public void addCustomListener(CustomListener l)
    {
    	support.addCustomListener(l);
    }
    
    public void removeCustomListener(CustomListener l)
    {
    	support.removeCustomListener(l);
    }
    
    public void fireCustomEvent(int id)
    {
    	support.fireCustomEvent(id);
    }
  
    public void setBackground(Color c)
    {
        super.setBackground(c);
        repaint();
    }

    public void setForeground(Color c)
    {
        super.setForeground(c);
        repaint();
    }
    
    public String getTitle()
    {
	    Container o;
	    if ((o=getParent())!=null)
	    {
			// The Frame check runs before the Dialog check, so a parent that is neither leaves the
			// title last stored here.
			if(Beans.isInstanceOf(o,Frame.class))
			{
				title=((Frame)Beans.getInstanceOf(o,Frame.class)).getTitle();
			}
			else if(Beans.isInstanceOf(o,Dialog.class))
			{
				title=((Dialog)Beans.getInstanceOf(o,Dialog.class)).getTitle();
			}
	    }
	    return title;
    }

    public void setTitle(String title)
    {
	    // The title is stored first so a panel not yet added to a window keeps it and getTitle
	    // returns it later.
	    this.title=title;
	    Container o;
	    if ((o=getParent())!=null)
	    {
			if(Beans.isInstanceOf(o,Frame.class))
			{
				((Frame)Beans.getInstanceOf(o,Frame.class)).setTitle(this.title);
		    }
			else if(Beans.isInstanceOf(o,Dialog.class))
			{
				((Dialog)Beans.getInstanceOf(o,Dialog.class)).setTitle(this.title);
			}
	    }
    }
  
    public void signalStartingOpeningEvent()
    {
        fireCustomEvent(CustomEvent.STARTING_OPENING);
    }
  
  
    public void signalStartedOpenedEvent()
    {
    	// Each signal fires a fixed pair of event ids in this order; listeners relying on the
    	// sequence break if the order is changed.
    	fireCustomEvent(CustomEvent.STARTED_OPENED);
    	fireCustomEvent(CustomEvent.AUTOSTART);
    }
  
    public void signalStoppedClosedEvent()
    {
    	fireCustomEvent(CustomEvent.AUTOSTOP);
    	fireCustomEvent(CustomEvent.STOPPED_CLOSED);
    }

  
    public void start()
    {
    Container o;

    if ((o=getParent())!=null)
    {
    // This is a class that includes a start method
    try
    {
    Method m=o.getClass().getMethod("start");

    if (m==null)
    {
    return;
    }

    // Any failure of the parent's start is swallowed by the catch below, so start reports nothing.
    m.invoke(o);
    }
    catch (Throwable e)
    {
    }
    }
    }
  
    public void stop()
    {
    Container o;

    if ((o=getParent())!=null)
    {
    // This is a class that includes a stop method
    try
    {
    Method m=o.getClass().getMethod("stop");

    if (m==null)
    {
    return;
    }

    m.invoke(o);
    }
    catch (Throwable e)
    {
    }
    }
    }
 
}
