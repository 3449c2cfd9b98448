/*
 * Wraps a shadow-text part inside an applet panel and exposes its look as bean properties. The
 * constructor builds the parts in a fixed order: it registers this applet with LBMRuntime, creates
 * Applet1 as the main panel filling 260x74, places Shadow_Text1 inside it at the same bounds,
 * applies authored defaults to both, then validates and initialises the child applets. Each
 * accessor forwards to Shadow_Text1 under a different property name, and setSize(Dimension) keeps
 * both parts' constraints matched to the new size.
 */
import com.ibm.beanm.beans.LBMAppletPanel;
import com.ibm.beanm.beans.LBMRuntime;
import com.ibm.beanm.beans.LBMShadowText;
import com.ibm.beanm.beans.RTApplet;
import com.ibm.beanmr.datatype.FileName;
import com.ibm.beanmr.layout.LayoutManager3;
import com.ibm.beanmr.layout.PositionConstraints;
import com.ibm.beanmr.layout.PositionLayout;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.beans.Beans;
import java.util.Enumeration;
import java.util.Vector;

public class ShadowTextBean extends RTApplet

{
	private void ibm_AppAuthorRegisterListeners() {
	}


	private void ibm_AppAuthorRemoveListeners() {
	}


	public Font getShadowFont() {
 		// The shadow font is kept apart from the text font returned by getTextFont; the
 		// constructor sets both to SansSerif bold 28.
 		return Shadow_Text1.getShadowFont();
	}


	public Font getTextFont() {
 		return Shadow_Text1.getFont();
	}


	/**
	 * Like every accessor here, this needs Shadow_Text1 to be non-null, which holds only if the
	 * constructor's instantiation of it succeeded.
	 */
	public void setHasBorder(boolean aFlag) {
 			Shadow_Text1.setBorder(aFlag);
	}


	/**
	 * ShadowVisible is the part's ShouldPaintShadow flag; text painting has its own
	 * ShouldPaintText flag, which the constructor sets to true.
	 */
	public boolean getShadowVisible() {
 		return Shadow_Text1.getShouldPaintShadow();
	}


	public void setTextFont(Font aFont) {
 			Shadow_Text1.setFont(aFont);
	}


	public boolean getHasBorder() {
 		return Shadow_Text1.getBorder();
	}


	public void setBackgroundColor(Color aColor) {
 			Shadow_Text1.setBackground(aColor);
	}


	public void setShadowText(String aText) {
 			Shadow_Text1.setText(aText);
	}


	public void setShadowColor(Color aColor) {
 			Shadow_Text1.setShadowColor(aColor);
	}


	/**
	 * The size last given to setSize(Dimension); getSize reports the applet's actual size.
	 */
	public Dimension size = new Dimension(260, 74);

	public Dimension getSize() {
		return super.getSize();
	}


	public void setTextColor(Color aColor) {
 			Shadow_Text1.setForeground(aColor);
	}


	public void setShadowVisible(boolean aFlag) {
 			Shadow_Text1.setShouldPaintShadow(aFlag);
	}


	public void setShadowPosition(Point aPoint) {
 			Shadow_Text1.setShadowLocation(aPoint);
	}


	public void setShadowBlurLevel(int aValue) {
 			Shadow_Text1.setBlurLevel(aValue);
	}


	public Color getTextColor() {
 		return Shadow_Text1.getForeground();
	}


	public Color getBackgroundColor() {
 		return Shadow_Text1.getBackground();
	}


	public void setShadowFont(Font aFont) {
 			Shadow_Text1.setShadowFont(aFont);
	}


	public int getHorizontalMargin() {
 		return Shadow_Text1.getLeftRightMargin();
	}


	public String getShadowText() {
 		return Shadow_Text1.getText();
	}


	public Point getShadowPosition() {
 		return Shadow_Text1.getShadowLocation();
	}


	public int getShadowBlurLevel() {
 		return Shadow_Text1.getBlurLevel();
	}


	/**
	 * HorizontalMargin is the part's LeftRightMargin; the vertical TopBottomMargin is set to 0 by
	 * the constructor and has no accessor.
	 */
	public void setHorizontalMargin(int aValue) {
 			Shadow_Text1.setLeftRightMargin(aValue);
	}


	/**
	 * Reads Shadow_Text1's current constraints, overwrites only width and height, and hands that
	 * one object to both parts, so their x and y stay at 0, 0; for example, a Dimension of 300 by
	 * 100 gives both parts 0, 0, 300, 100 before the applet itself is resized.
	 */
	public void setSize(Dimension size) {
		this.size = size;
		PositionConstraints pc = (PositionConstraints) LBMRuntime.getConstraints(this.Shadow_Text1);
		pc.width = size.width;
		pc.height = size.height;
		LBMRuntime.setConstraints(this.Shadow_Text1, pc);
		LBMRuntime.setConstraints(this.Applet1, pc);

		super.setSize(size);
	}


	public Color getShadowColor() {
 		return Shadow_Text1.getShadowColor();
	}


	/**
	 * Applet1 is the outer panel and also becomes mainPanel; Shadow_Text1 sits inside it.
	 */
	public LBMAppletPanel Applet1;
	public LBMShadowText Shadow_Text1;

	public ShadowTextBean(){

		Vector applets = new Vector();
		// The Dimension overload above could not run yet, since it dereferences Shadow_Text1,
		// which is still null here.
		this.setSize(260, 74);
		this.setFont(new Font("SansSerif", Font.PLAIN, 12));
		this.setForeground(new Color(0,0,0));

		// Adds this applet to LBMRuntime's shared applet list before any part is built.
		LBMRuntime.applets.addElement(this);

		// Instantiate and Register LBMAppletPanel
		try {
			this.Applet1 = (LBMAppletPanel)LBMRuntime.instantiate(
				this.getClass().getClassLoader(),
				"com.ibm.beanm.beans.LBMAppletPanel");
			// The next block finds Applet1 again through mainPanel.partList by the key "Applet1",
			// so this block must come first.
			mainPanel = Applet1;
			mainPanel.partList.put("Applet1", Applet1);
			((Container)Beans.getInstanceOf(this.Applet1, 
				Container.class)).setLayout(
				new PositionLayout(260, 74));
			((LayoutManager3)this.getLayout()).setConstraints(
				(Component)Beans.getInstanceOf(this.Applet1,
					Component.class),
				new PositionConstraints(0, 0, 260, 74));
			// The panel is added only after its 0, 0, 260x74 constraints were set on this applet's
			// layout, which must implement LayoutManager3 for that cast to succeed.
			this.add((Component)Beans.getInstanceOf(this.Applet1,
					Component.class));
			((Component)Beans.getInstanceOf(this.Applet1,
					Component.class)).invalidate();
			Applet1.setName("Applet1");
		} catch (Exception e) {
			// Each block only prints its exception and construction goes on; later blocks that use
			// Applet1 or mainPanel then throw and are caught in turn.
			System.out.println("Error occurred in ..");	
			e.printStackTrace();
		}

		// Instantiate and Register LBMShadowText
		try {
			this.Shadow_Text1 = (LBMShadowText)LBMRuntime.instantiate(
				this.getClass().getClassLoader(),
				"com.ibm.beanm.beans.LBMShadowText");
			// Stored under a key containing a space; the part is added at index 0 of Applet1 with
			// the same full-size constraints.
			mainPanel.partList.put("Shadow Text1", Shadow_Text1);
			((LayoutManager3)((Container)Beans.getInstanceOf(
				mainPanel.partList.get("Applet1"), 
				Container.class)).getLayout()).setConstraints(
				(Component)Beans.getInstanceOf(this.Shadow_Text1, 
					Component.class),
				new PositionConstraints(0, 0, 260, 74));

			((Container)Beans.getInstanceOf(
				mainPanel.partList.get("Applet1"), 
					Container.class)).add(
				(Component)Beans.getInstanceOf(this.Shadow_Text1,
					Component.class), 0);
			((Component)Beans.getInstanceOf(this.Shadow_Text1,
					Component.class)).invalidate();
			Shadow_Text1.setName("Shadow Text1");
		} catch (Exception e) {
			System.out.println("Error occurred in ..");	
			e.printStackTrace();
		}

		// Set Authored Properties
		try {
			{// Instance Values
				// [Property] foreground
				Applet1.setForeground(new Color(0,0,0));

				// [Property] title
				Applet1.setTitle("");

				// [Property] background
				Applet1.setBackground(new Color(255,255,255));

				// [Property] font
				Applet1.setFont(new Font("SansSerif", Font.PLAIN, 12));

				// [Property] visible
				Applet1.setVisible(true);
				
				// [Property] enabled
				Applet1.setEnabled(true);
			}
	} catch (Exception e) {
		System.out.println("Error occurred in ..");	
		e.printStackTrace();
	}

	// Authored defaults: a (102,102,102) shadow at location (2, 2) with blur level 1, red
	// SansSerif bold 28 text on white, no margins and no border.
	try {
			// Set Authored Properties
			{// Instance Values
				// [Property] ShadowColor
				Shadow_Text1.setShadowColor(new Color(102,102,102));

				// [Property] Picture
				Shadow_Text1.setPicture(new FileName(""));

				// [Property] ShadowLocation
				Shadow_Text1.setShadowLocation(new Point(2, 2));

				// [Property] ShadowFont
				Shadow_Text1.setShadowFont(new Font("SansSerif", Font.BOLD, 28));

				// [Property] Text
				Shadow_Text1.setText("");

				// [Property] BlurLevel
				Shadow_Text1.setBlurLevel(1);

				// [Property] foreground
				Shadow_Text1.setForeground(new Color(255,0,0));

				// [Property] Alignment
				Shadow_Text1.setAlignment(LBMShadowText.LEFT);

				// [Property] background
				Shadow_Text1.setBackground(new Color(255,255,255));

				// [Property] font
				Shadow_Text1.setFont(new Font("SansSerif", Font.BOLD, 28));

				// [Property] TopBottomMargin
				Shadow_Text1.setTopBottomMargin(0);

				// [Property] ShouldPaintShadow
				Shadow_Text1.setShouldPaintShadow(true);

				// [Property] LeftRightMargin
				Shadow_Text1.setLeftRightMargin(0);

				// [Property] border
				Shadow_Text1.setBorder(false);

				// [Property] ShouldPaintText
				Shadow_Text1.setShouldPaintText(true);
				
				// [Property] visible
				Shadow_Text1.setVisible(true);
				
				// [Property] enabled
				Shadow_Text1.setEnabled(true);
			}
	} catch (Exception e) {
		System.out.println("Error occurred in ..");	
		e.printStackTrace();
	}
			// This is the vector created at the start of the constructor, handed to mainPanel
			// before validation.
			mainPanel.applets = applets;

			// Lays out the parts with the constraints set above before any child applet is
			// initialised.
			this.validate();

			// Calls init on each applet in that vector, in order.
			Enumeration applets_=applets.elements();
			while (applets_.hasMoreElements()) {
				((java.applet.Applet) applets_.nextElement()).init();
			}

			// register listeners
			ibm_AppAuthorRegisterListeners();
		}

}
