package com.ibm.beanm.beans;

import com.ibm.beanmr.layout.LayoutManager3;
import com.ibm.beanmr.layout.PositionConstraints;
import com.ibm.beanmr.layout.PositionLayout;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

/**
 * A subclass of Applet. It implements extra methods specific to Bean&Mover RT runtime.
 */

public class RTApplet extends java.applet.Applet
{

  	public LBMAppletPanel mainPanel;
/**
 * RTApplet constructor.
 */

  public RTApplet() 
  {
    setBackground(Color.white);
      
  		setLayout(new PositionLayout());

  }

/**
 * add CustomListener to mainPanel.
 * @param listener CustomListener
 */

  public void addCustomListener(CustomListener listener)
  {
   	
  	// Needs setMainPanel to have been called first, since mainPanel is used without a null check.
  	mainPanel.addCustomListener(listener);
  }

/**
 * remove CustomListener from mainPanel.
 * @param listener CustomListener
 */

  public void removeCustomListener(CustomListener listener)
  {
   
  	mainPanel.removeCustomListener(listener);
  }

/**
 * fire a custom event.
 * @param id custom event id
 */

  public void fireCustomEvent(int id)
  {
  
  	mainPanel.fireCustomEvent(id);
  }
	
 /** 
 * Applet start.
 * This method is called when the browser starts the applet
 * (such as when returning to the applet's page in the browser).
 */
  public void start()
  {
    if(mainPanel != null)
    {
    	mainPanel.signalStartingOpeningEvent();
    }
    super.start();
          
   // Child applets start after this applet and before the started event, and in the reverse order
   // on stop.
   if( mainPanel != null )
   {
    for (Enumeration e = mainPanel.applets.elements(); e.hasMoreElements();)
    {
    	((Applet)e.nextElement()).start();
   	}
    	mainPanel.signalStartedOpenedEvent();
   	}
  }
  /** 
 * Applet stop.
 * This method is called when the applet's 
 * page is replaced by another page in the browser.
 */
 
  public void stop()
  {
    if( mainPanel != null )
    {
    	// Listeners hear the stopped event before any child applet is stopped.
    	mainPanel.signalStoppedClosedEvent();
    	for (Enumeration e = mainPanel.applets.elements(); e.hasMoreElements();)
    	{
    		((Applet)e.nextElement()).stop();
   		}
   	}
   	super.stop();
   	
  }

  /**
  * Applet destroy.
 * This method is called when the applet is terminating.
  */

  public void destroy()
  {
    if(mainPanel != null)
    {
 
     	for (Enumeration e = mainPanel.applets.elements(); e.hasMoreElements();)
    	 {
    		((Applet)e.nextElement()).destroy();
   	}

   	
   	//clear the contained parts
  	mainPanel.partList.clear();
    }
    super.destroy();
  }

 /**
 * set mainPanel.
 * @param p LBMAppletPanel
 */

  public void setMainPanel(LBMAppletPanel p)
  {
    mainPanel = p; 
  }

  public void setBounds(int x,int y,int width,int height)
  { 
  		super.setBounds(x, y, width, height);
  		if(mainPanel != null)
   		{
    		 //get current constraints
    		 LayoutManager3 lm = (LayoutManager3) this.getLayout();
    		PositionConstraints pc = (PositionConstraints)lm.getConstraints(mainPanel);
   		
   		 // -1 marks a dimension that should fill the applet
   		 if(pc.width == -1 && pc.height == -1)
   		 		{
   		 			pc.fill = 1;
   		 		}
   		 		else if(pc.width == -1)
   		 			{
   		 					pc.fill = 2;
   		 		}
   		 			else 
   		 				if(pc.height == -1)
   		 					{
   		 						pc.fill = 3;
   		 		}
   		//set the new constraints     
    		lm.setConstraints( mainPanel, pc );
    	}
  }
  /**
 * finalize.
  */
  public void finalize()
  {
   LBMRuntime.applets.removeElement(this);
  }
  
   public void setBackground(Color c)
  
  {   super.setBackground(c);
  		if(mainPanel != null) 
  			{
  				 mainPanel.setBackground(c);
  		} 
  	    repaint();
   }    
   
   public void setForeground(Color c)
   {  	super.setForeground(c);  
   		if(mainPanel != null) 
   		{
   			mainPanel.setForeground(c);
   		}
   		repaint();
   }
   
   public Color getBackground()
   
   {
   	// Once a main panel is set, its color counts as this applet's background.
   	if(mainPanel != null) 
   	{
   		return	mainPanel.getBackground();    	
    }
	else
	{
		return super.getBackground();
	}
   }
	synchronized public void setFont(Font f){
		super.setFont(f);
	if(mainPanel != null)
   	{
   		mainPanel.setFont(f);
   	}
 }
}
