package com.ibm.beanm.beans;

import com.ibm.beanmr.datatype.FileName;
import com.ibm.beanmr.datatype.FileType;
import com.ibm.beanmr.media.MediaManagerImage;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.image.FilteredImageSource;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.StringTokenizer;

/** A ShadowText bean.
 */
public class LBMShadowText extends Canvas implements FileType, Externalizable
{
	
	// Constants
	
	/** Constant specifying
	 *  alignment of left, for setAlignment.
	 *  @see #setAlignment */
	public final static int LEFT = 0;
	/** Constant specifying
	 *  alignment of center, for setAlignment.
	 *  @see #setAlignment */
	public final static int CENTER = 1;
	/** Constant specifying
	 *  alignment of right, for setAlignment.
	 *  @see #setAlignment */
	public final static int RIGHT = 2;
	
	// Variables
	protected String text = "";
	protected String[] lines;
	protected int num_lines;
	protected int text_height;
	protected int shadow_height;
	protected int text_baseline;
	protected int shadow_baseline;
	protected int[] line_widths;
	protected int[] sLineWidths;
	protected int maxTextWidth;
	protected int maxShadowWidth;
	protected int alignment = LEFT;
	protected boolean border = false;
	protected int topBottomMargin;
	protected int leftRightMargin;
	protected FileName textSource = new FileName();
	protected PropertyChangeSupport propertyChangeSupport;
	protected transient Image offscreenImage;
	protected transient Graphics offscreenGraphics;
	protected transient boolean shouldKeepFontsInSync = false;
	protected int prefSizeWidth;
	protected int prefSizeHeight;
	
	// Blur support
	/** Offscreen buffer holding only
	 *   shadow text, with no
	 *   background or text.
	 */
	protected Image blurInputImage;
	/** Offscreen buffer that has shadow blurred */
	protected Image blurImage;
	/** Blur level preferences */
	protected int blurLevel = 1;
	/** Default shadow color. */
	final static Color defaultShadowColor = new Color(0x666666);
	
	/** Shadow color preference. */
	protected Color shadowColor = defaultShadowColor;
	/** Shadow font preference. */
	protected Font shadowFont;
	/** Shadow offset; never null. */
	protected Point shadowLocation = new Point(2, 2);
	
	/**
	 * Display preference that indicates if the shadow should be painted.
	 * 
	 * @see #setShouldPaintShadow
	 * @see #getShouldPaintShadow
	 */
	protected boolean shouldPaintShadow = true;
	/**
	 * Display preference that indicates if the text (top item)
	 * should be painted.
	 * 
	 * @see #setShouldPaintText
	 * @see #getShouldPaintText
	 */
	protected boolean shouldPaintText = true;
	
	/** Empty constructor.  Create a ShadowText. */
	public LBMShadowText()
	{
		super();
		propertyChangeSupport = new PropertyChangeSupport(this);
		setText(""); // Init lines, etc.
		// Init colors
		setForeground(Color.red);
		// Init font
		setFont(LBMRuntime.getClosestFont(LBMRuntime.DefaultFont, Font.BOLD, 28));
		// Starting with equal fonts makes the design-time sync flag true, so later font changes
		// also update the shadow.
		setShadowFont(getFont());
		if (Beans.isDesignTime())
		{
			shouldKeepFontsInSync = true;
		}
	}
	
	// implemented interface of FileType:
	/** @return -- default file type for this bean */
	public String defaultFileType()
	{
		return "*.*";
	}
	
	/** Set the text. Handles newlines ('/n')
	 * character by breaking line into
	 * multiple lines (and respecting
	 * leading spaces).
	 * @param newText the new text */
	public void setText(String newText)
	{
		if (newText != null)
		{
			String oldText = text;
			// It's important here to test the textSource prior to changing
			if (!"".equals(textSource.toString())){
				if(!newText.equals("")){
					textSource = new FileName();
				}
			}
			
			text = newText;
			
			// Lines are rebuilt only when there is no file source; otherwise lines and sizes keep
			// their earlier values.
			if ( textSource.equals(""))
			{
				text = LBMRuntime.replaceTab(text);
				setLines(text);
			}
			
			if (Beans.isDesignTime())
			{
				// The event carries an empty property name, so listeners get no name to filter on.
				propertyChangeSupport.firePropertyChange("", oldText, newText);
			}
		}
		// Runs even for null input, so a null text still revalidates without changing anything.
		LBMRuntime.validateAll(this);
	}
	
	/** Handle newline character.
	 * Break lines up.
	 */
	private void setLines(String tt)
	{
		tt = LBMRuntime.replaceTab(tt);
		// Newline runs are merged by the tokenizer: "a\n\nb" gives two lines, and empty text gives
		// zero lines and a zero size.
		StringTokenizer st = new StringTokenizer(tt, LBMRuntime.NewlineString);
		num_lines = st.countTokens();
		lines = new String[num_lines];
		line_widths = new int[num_lines];
		for (int i = 0; i < num_lines; i++)
		{
			lines[i] = st.nextToken();
		}
		measure();
		freshenPart(true);
	}
	
	/** Get the text.
	 * @return the text */
	public String getText()
	{
		return this.text;
	}
	
	/** Compute the width and height of
	 *   the text and the shadow text.
	 */
	// Called from setText, setFont, setShadowFont, and addNotify
	protected void measure()
	{
		
		Font f = this.getFont();
		if (f == null)
		{
			return;
		}
		FontMetrics fm = getFontMetrics(f);
		if (fm != null)
		{
			// Baseline is ascent plus leading, and line height adds descent; paintText steps down
			// one line height per line.
			text_baseline = fm.getMaxAscent() + fm.getLeading();
			text_height = text_baseline + fm.getMaxDescent();
			maxTextWidth = 0;
			line_widths = calcLineWidths(fm);
			maxTextWidth = calcMaxWidth(line_widths);
		}
		
		// Reset so that a null shadow font adds no height; the shadow widths keep their earlier
		// values.
		shadow_height = 0;
		if (shadowFont != null)
		{
			FontMetrics fms = getFontMetrics(shadowFont);
			shadow_baseline = fms.getMaxAscent() + fms.getLeading();
			shadow_height = shadow_baseline + fms.getMaxDescent();
			sLineWidths = calcLineWidths(fms);
			maxShadowWidth = calcMaxWidth(sLineWidths);
		}
		
		// Compute preferred size of text + shadow...
		prefSizeWidth = Math.max(maxTextWidth, maxShadowWidth);
		prefSizeHeight = Math.max(text_height, shadow_height);
	}
	
	/** Utility: widest of the given line widths.
	 */
	protected int calcMaxWidth(int[] widths)
	{
		int maxWidth = 0;
		// Loops over num_lines rather than widths.length, so widths must hold at least num_lines
		// entries.
		for (int i = 0; i < num_lines; i++)
		{
			if (widths[i] > maxWidth)
			{
				maxWidth = widths[i];
			}
		}
		return maxWidth;
	}
	
	/** Utility: width of each line in the given font.
	 */
	protected int[] calcLineWidths(FontMetrics fm)
	{
		int[] widths = new int[num_lines];
		for (int i = 0; i < num_lines; i++)
		{
			widths[i] = fm.stringWidth(lines[i]);
		}
		return widths;
	}
	
	/** Set the alignment of text.
	 * @param a the text alignment */
	public void setAlignment(int a)
	{
		switch (a)
		{
			case LEFT:
				alignment = a;
				break;
			case CENTER:
				alignment = a;
				break;
			case RIGHT:
				alignment = a;
				break;
			default:
				throw new IllegalArgumentException();
		}
		freshenPart(true);
	}
	
	/** Background color of ShadowText.
	 * @param the background color to use */
	public void setBackground(Color c)
	{
		super.setBackground(c);
		freshenPart(true);
	}
	
	/** Foreground color of ShadowText.
	 * @param the color to use */
	public void setForeground(Color c)
	{
		super.setForeground(c);
		// Repaint quickly
		if (shouldPaintText && offscreenGraphics != null)
		{
			offscreenGraphics.setColor(getForeground());
			// Redraws only the text on top of the existing buffer, without clearing the old glyphs
			// or the background.
			paintText(offscreenGraphics, getSize(), line_widths, text_height, text_baseline, 0, false);
			repaint();
		}
	}
	
	/** Get border indicator.
	 * @return true if border will be shown */
	public boolean getBorder()
	{
		return border;
	}
	
	/** Show border around component.
	 * @param b if true, show border */
	public void setBorder(boolean b)
	{
		border = b;
		freshenPart(false);
	}
	
	/** Get the left and right margin
	 *   of the text (in pixels).
	 * @return left and right margin */
	public int getLeftRightMargin()
	{
		return leftRightMargin;
	}
	
	/** Set the left and right margin
	 * of the text.
	 * @param lrm the left and right
	 * margin of the text
	 */
	public void setLeftRightMargin(int lrm)
	{
		// Negative margins are ignored without an error.
		if (lrm >= 0)
		{
			leftRightMargin = lrm;
			freshenPart(true);
			LBMRuntime.validateAll(this);
		}
	}
	
	/** Get the value of the top and bottom
	 *   margin of the text.
	 * @return the top and bottom margin of the text.
	 */
	public int getTopBottomMargin()
	{
		return topBottomMargin;
	}
	
	/** Set the top and bottom margin of the text.
	 * @param tbm the desired top and bottom margin
	 */
	public void setTopBottomMargin(int tbm)
	{
		if (tbm >= 0)
		{
			topBottomMargin = tbm;
			LBMRuntime.validateAll(this);
			freshenPart(true);
		}
	}
	
	/** Get text alignment.
	 * @return text alignment. */
	public int getAlignment()
	{
		return this.alignment;
	}
	
	/** Notify peers that
	 *   it's ready.
	 */
	public void addNotify()
	{
		super.addNotify();
		measure();
	}
	
	/** Get preferred size.
	 * @return preferred size */
	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}
	
	/** Get minimum size.
	 *   Calculation is based
	 *   on size of text
	 *   and shadow.
	 * @return minimum size
	 */
	public Dimension getMinimumSize()
	{
		Dimension d = calcTextSize();
		if (backgroundImage != null)
		{
			// A background image sets the size outright and ignores text and margins.
			d.width = backgroundImage.getWidth(null);
			d.height = backgroundImage.getHeight(null);
		}
		else
		{
			// Set minimum size to 50 pixels only if no text/shadow.
			if (d.width == 0 && d.height == 0)
			{
				d.width = 50;
				d.height = 50;
			}
			else
			{
				// Adds 6 pixels of slack and four times each margin: text 100 wide with margin 5
				// gives 126.
				d.width = d.width + 6 + leftRightMargin * 4;
				d.height = d.height + topBottomMargin * 4;
			}
		}
		return d;
	}
	
	/** Return text size, including
	 *   shadow text.
	 */
	protected Dimension calcTextSize()
	{
		// Each line is given the taller of the text and shadow heights, e.g. 3 lines of 33 pixels
		// give 99.
		return new Dimension(prefSizeWidth, num_lines * prefSizeHeight);
	}
	
	/** Paint without clearing the background first.
	 * @param g paint the component
	 */
	public void update(Graphics g)
	{
		// Skips the default clear, so paint draws the whole offscreen image over the last frame
		// and does not flicker.
		paint(g);
	}
	
	/** Paint the ShadowText.
	 * @param g paint the component 
	 */
	public void paint(Graphics g)
	{
		if (offscreenImage != null)
		{
			g.drawImage(offscreenImage, 0, 0, this);
		}
	}
	
	// Background image support
	/** Fill background with the background image or a solid color.
	 *  @param g graphics object
	 *  @param isOffScreenPainting true if on offscreen graphics,
	 *  else false.
	 */
	protected void paintBackground(Graphics g, boolean isOffScreenPainting)
	{
		Dimension d = getSize();
		if (backgroundImage != null && isOffScreenPainting)
		{
			g.drawImage(backgroundImage, 0, 0, d.width, d.height, getBackground(), this);
		}
		else
		{
			g.setColor(getBackground());
			g.fillRect(0, 0, d.width, d.height);
		}
	}
	
	/** Paint the lines of text
	 *  into graphics.
	 *
	 * @param g graphics object
	 * @param size
	 * @param line_widths
	 * @param text_height
	 * @param text_baseline
	 * @param leftRightMarginOverride
	 * @param ignoreMargins if true, then don't consider
	 * left and right margins.
	 *
	 */
	protected void paintText(Graphics g,
	Dimension size,
	int[] line_widths,
	int text_height,
	int text_baseline,
	int leftRightMarginOverride,
	boolean ignoreMargins)
	{
		int y_loc = calcTextY(size.height,
		text_height,
		text_baseline);
		for (int i = 0; i < num_lines; i++)
		{
			int x_loc = calcTextX(size.width,
			line_widths[i],
			leftRightMarginOverride,
			ignoreMargins);
			g.drawString(lines[i], x_loc, y_loc);
			y_loc += text_height;
		}
	}
	
	/** Calculate position of text.
	 */
	protected int calcTextY(int ht, int text_h, int baseline)
	{
		// Centres the whole block: height 100 with 3 lines of 30 pixels leaves 10, so the first
		// baseline is 5 pixels plus baseline below the top.
		int vert_space = ht - (num_lines * text_h);
		int y_loc = (vert_space / 2) + baseline;
		return y_loc;
	}
	
	/** Calculate position of text.
	 *   Margins default to the member variable
	 *   "leftRightMargin" unless
	 *   ignoreMargins is true.
	 * @param leftRightMarginOverride An offset
	 * added to the margin for left and right alignment.
	 */
	protected int calcTextX(int wide,
	int line_width,
	int leftRightMarginOverride,
	boolean ignoreMargins)
	{
		int x_loc = 0;
		int _LeftRightMargin = leftRightMargin;
		if (ignoreMargins == true)
		{
			_LeftRightMargin = 0;
		}
		
		switch (alignment)
		{
			case LEFT:
				// With no override, left text starts one pixel in; a non-zero override replaces
				// that pixel.
				x_loc = ((leftRightMarginOverride == 0) ? 1 : 0) + leftRightMarginOverride + _LeftRightMargin;
				break;
			case CENTER:
				// Centre alignment ignores both margins and the override.
				x_loc = (wide - line_width) / 2;
				break;
			case RIGHT:
				// Mirrors the left case: one pixel, override and margin taken from the right edge.
				x_loc = wide - line_width - 1 - leftRightMarginOverride - _LeftRightMargin;
				break;
			default:
				x_loc = (wide - line_width) / 2;
		}
		
		return x_loc;
	}
	
	/** Add listener for property changes.
	 * @param l property listener */
	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		propertyChangeSupport.addPropertyChangeListener(l);
	}
	
	/** Remove listener
	 * @param l property listener
	 */
	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		propertyChangeSupport.removePropertyChangeListener(l);
	}
	
	/** Print a trace when the bean is collected.
	 */
	protected void finalize() throws Throwable
	{
		String msg = LBMRuntime.GCTrace + getClass(); // Need DebugLevel 3
		if (LBMRuntime.DebugLevel >= 3)
		{
			System.out.println(msg);
		}
		super.finalize();
	}
	
	/**
	 * Destroy the back offscreen buffer.
	 */
	protected void destroyOffscreenBuffer()
	{
		destroyGraphics(offscreenGraphics);
		destroyImage(offscreenImage);
		destroyImage(blurImage);
		// The helpers clear only their own arguments, so the fields are cleared here.
		offscreenGraphics = null;
		offscreenImage = null;
		blurImage = null;
	}
	// Utility methods
	
	protected void destroyImage(Image s)
	{
		if (s != null)
		{
			s.flush();
			s = null;
		}
	}
	
	protected void destroyGraphics(Graphics g)
	{
		if (g != null)
		{
			g.dispose();
			g = null;
		}
	}
	
	protected void createOffscreenBuffer()
	{
		// Buffers are disposed before new ones are made; the order blur first, then offscreen,
		// matters because paintOffscreenBuffer draws blurImage.
		destroyOffscreenBuffer();
		// Blur support
		createBlurImage();
		createAndPaintOffScreenImage();
	}
	
	/** Blur support
	 * Create offscreen images needed to blur.
	 */
	protected void createBlurImage()
	{
		Dimension d = calcTextSize();
		// Increase Dimension of blurBuffer by delta
		// to make up for Blur filter edge effect.
		int inc = (blurLevel * 3);
		d.width = d.width + inc;
		d.height += inc;
		blurInputImage = createImage(Math.max(d.width, 1), Math.max(d.height, 1));
		if (blurInputImage != null)
		{
			Graphics g = blurInputImage.getGraphics();
			paintBlurInputImage(g, d, inc / 2);
			g.dispose();
			blurImage = createImage(
			new FilteredImageSource(blurInputImage.getSource(),
			new BlurFilter(blurLevel,
			getBackground(),
			(backgroundImage != null))
			)
			);
			if (blurImage != null)
			{
				checkImage(blurImage, this);
			}
		}
		// Flushes the input once the filtered image is made; blurImage is built from its source.
		destroyImage(blurInputImage);
	}
	
	/** Blur support
	 * Create offscreen image and paint into it.
	 */
	protected void createAndPaintOffScreenImage()
	{
		Dimension d = getSize();
		offscreenImage = createImage(Math.max(d.width, 1), Math.max(d.height, 1));
		if (offscreenImage != null)
		{
			offscreenGraphics = offscreenImage.getGraphics();
			paintOffscreenBuffer(d);
		}
	}
	
	/** Blur support
	 * Paint the blur input image.
	 * @param g  Graphics object.
	 * @param d  Dimension of shadow text
	 *           to be painted into blur image.
	 * @param leftRightMarginOverride offset
	 * passed on to calcTextX().
	 */
	protected void paintBlurInputImage(Graphics g,
	Dimension d,
	int leftRightMarginOverride)
	{
		if (g != null)
		{
			paintBackground(g, false);
			g.setColor(shadowColor);
			g.setFont(shadowFont);
			paintText(g,
			d,
			sLineWidths,
			shadow_height,
			shadow_baseline,
			leftRightMarginOverride, true);
		}
	}
	
	/** Blur support
	 * Paint the offscreen buffer.
	 * paint the blur image into the
	 * offscreenGraphics and then paint
	 * the foreground with the desired
	 * foreground color, font, etc.
	 */
	protected void paintOffscreenBuffer(Dimension d)
	{
		if (offscreenGraphics != null)
		{
			paintBackground(offscreenGraphics, true);
			
			// Paint shadow
			if (shouldPaintShadow && blurImage != null)
			{
				// Subtracts the half-padding added in createBlurImage so the blurred glyphs line
				// up with the text before shadowLocation is applied.
				int by = calcTextY(d.height,
				prefSizeHeight,
				0) - (blurLevel * 3) / 2;
				
				
				int bx = calcTextX(d.width,
				maxShadowWidth,
				0, false) - (blurLevel * 3) / 2;
				
				offscreenGraphics.drawImage(blurImage,
				bx + shadowLocation.x,
				by + shadowLocation.y,
				this);
			}
			
			// Paint text (top item)
			if (shouldPaintText)
			{
				offscreenGraphics.setColor(getForeground());
				offscreenGraphics.setFont(getFont());
				paintText(offscreenGraphics,
				d,
				line_widths,
				text_height,
				text_baseline,
				0, false);
			}
			
			if (border)
			{
				offscreenGraphics.setColor(SystemColor.controlShadow);
				offscreenGraphics.drawRect(1, 1, d.width - 3, d.height - 3);
			}
		}
		
	}
	
	/**
	 * Intercept bounds setting
	 * to update buffers if the size
	 * changed.
	 */
	public void setBounds(int x, int y, int width, int height)
	{
		Dimension oldSize = getSize();
		super.setBounds(x, y, width, height);
		// Buffers are rebuilt only when the size really changes; a move alone keeps them.
		if (oldSize.width != width || oldSize.height != height)
		{
			freshenPart(true);
		}
	}
	
	
	
	/** Set the blur level of the shadow.
	 * @param level the blur level, kept between 0 and 10.
	 * A higher blur level has more blur.
	 */
	public void setBlurLevel(int level)
	{
		// Clamps to 0..10; an unchanged level causes no rebuild.
		if (level > 10)
		{
			level = 10;
		}
		else
		{
			if (level < 0)
			{
				level = 0;
			}
		}
		if (blurLevel != level)
		{
			blurLevel = level;
			freshenPart(true);
		}
	}
	
	/** Get the blur level of the shadow text.
	 * @return the current blur level */
	public int getBlurLevel()
	{
		return blurLevel;
	}
	
	
	
	/** Get shadow color. 
	 * @return the current shadow color 
	 */
	public Color getShadowColor()
	{
		return shadowColor;
	}
	/** Set shadow color.
	 * @param c the desired shadow color */
	public void setShadowColor(Color c)
	{
		shadowColor = c;
		freshenPart(true);
	}
	
	/** Set the font of the front text.
	 */
	public void setFont(Font f)
	{
		//Also set shadow font if in design mode
		super.setFont(f);
		boolean shFontChanged = false;
		// Outside design time the sync flag is never set, so the shadow font follows the front
		// font only at design time while both fonts are equal.
		if (shouldKeepFontsInSync == false)
		{
			updateFontSyncFlag(shadowFont, f);
		}
		if (Beans.isDesignTime())
		{
			if (shouldKeepFontsInSync == true)
			{
				shadowFont = f;
				shFontChanged = true;
			}
		}
		measure();
		freshenPart(shFontChanged);
		LBMRuntime.validateAll(this);
	}
	
	/** Get shadow font.
	 * @return the current shadow font */
	public Font getShadowFont()
	{
		return shadowFont;
	}
	
	/** Set font of the shadow.
	 *  @param f shadow font.
	 */
	public void setShadowFont(Font f)
	{
		shadowFont = f;
		updateFontSyncFlag(shadowFont, getFont());
		measure();
		freshenPart(true);
		LBMRuntime.validateAll(this);
	}
	
	protected void updateFontSyncFlag(Font f1, Font f2)
	{
		if (Beans.isDesignTime()
		&& f1 != null
		&& f2 != null)
		{
			if (f1.equals(f2))
			{
				shouldKeepFontsInSync = true;
			}
			else
			{
				shouldKeepFontsInSync = false;
			}
		}
	}
	
	
	
	/** Get the shadow location.
	 */
	public Point getShadowLocation()
	{
		return shadowLocation;
	}
	/** Set the location of the shadow text. <p>
	 * @param p the location of the shadow text. */
	public void setShadowLocation(Point p)
	{
		shadowLocation = p;
		freshenPart(false);
	}
	
	
	/**
	 * Repaint the offscreen buffer
	 * using the private member data's
	 * current values.
	 * @param isPartChanged if false
	 * then just paint offscreenImage.
	 * Else recreate offscreenImage.
	 */
	protected void freshenPart(boolean isPartChanged)
	{
		// A missing blurImage forces a full rebuild even when only a repaint was asked for.
		if (isPartChanged != false
		|| blurImage == null)
		{
			// Part changed, or missing
			// component.  Force create
			createOffscreenBuffer();
		}
		else
		{
			paintOffscreenBuffer(getSize());
		}
		repaint();
	}
	
	// Manage display/paint preferences
	
	/**
	 * Indicates if the shadow should be painted.
	 * 
	 * @return true if shadow is painted
	 */
	public boolean getShouldPaintShadow()
	{
		return shouldPaintShadow;
	}
	/**
	 * Set display preference for painting shadow text.
	 * If true, then shadow will be painted.
	 * <p>
	 * @param shouldPaintShadow
	 */
	public void setShouldPaintShadow(boolean shouldPaintShadow)
	{
		if (shouldPaintShadow != this.shouldPaintShadow)
		{
			this.shouldPaintShadow = shouldPaintShadow;
			freshenPart(false);
		}
	}
	/**
	 * Indicates if the text (top item) should be painted.
	 * 
	 * @return true if text is painted
	 */
	public boolean getShouldPaintText()
	{
		return shouldPaintText;
	}
	/**
	 * Set display preference for painting text (top item).
	 * If true then the text will be displayed.
	 * <p>
	 * @param shouldPaintText
	 */
	public void setShouldPaintText(boolean shouldPaintText)
	{
		if (shouldPaintText != this.shouldPaintText)
		{
			this.shouldPaintText = shouldPaintText;
			freshenPart(false);
		}
	}
	
	
	//Background image
	protected FileName picture = new FileName();
	protected Image backgroundImage;
	
	/** Set the background picture.
	 * @param ico the picture to use
	 */
	public void setPicture(FileName ico)
	{
		if (ico != null)
		{
			FileName oldIconFile = picture;
			picture = ico;
			// The shadow buffer is rebuilt only when an image was loaded; otherwise just a repaint
			// happens.
			backgroundImage = MediaManagerImage.getImage(LBMRuntime.getCurrentApplet(this), !Beans.isDesignTime(), LBMRuntime.loadURLs, this, ico, true);
			
			freshenPart(backgroundImage != null);
			
			if (Beans.isDesignTime())
			{
				propertyChangeSupport.firePropertyChange("", oldIconFile, ico);
			}
		}
	}
	
	/** Get the background picture.
	 * @return the picture
	 */
	public FileName getPicture()
	{
		return picture;
	}
	
	
	
	public void writeExternal(ObjectOutput out) throws IOException
	{
		
		out.writeInt(getAlignment());
		
		out.writeInt(getBlurLevel());
		
		out.writeBoolean(getBorder());
		
		out.writeInt(getLeftRightMargin());
		
		out.writeUTF(getPicture().toString());
		
		Color c;
		c = getShadowColor();
		if (c == null)
		{
			// A null color is written as 0, which reads back as a transparent black Color rather
			// than null.
			out.writeInt(0);
		}
		else
		{
			out.writeInt(c.getRGB());
		}
		
		Font f;
		f = getShadowFont();
		if (f == null)
		{
			// Writes -1 as a null-font marker; readExternal tests for a negative style and then
			// skips the size and name.
			out.writeInt(0xFFFFFFFF);
		}
		else
		{
			out.writeInt(f.getStyle());
			out.writeInt(f.getSize());
			out.writeUTF(f.getName());
		}
		
		Point p = getShadowLocation();
		out.writeInt(p.x);
		out.writeInt(p.y);
		
		out.writeBoolean(getShouldPaintShadow());
		
		out.writeUTF(getText());
		
		out.writeBoolean(getShouldPaintText());
		
		out.writeInt(getTopBottomMargin());
		
		Rectangle r;
		r = getBounds();
		out.writeInt(r.x);
		out.writeInt(r.y);
		out.writeInt(r.width);
		out.writeInt(r.height);
		
		c = getBackground();
		if (c == null)
		{
			out.writeInt(0);
		}
		else
		{
			out.writeInt(c.getRGB());
		}
		
		c = getForeground();
		if (c == null)
		{
			out.writeInt(0);
		}
		else
		{
			out.writeInt(c.getRGB());
		}
		
		f = getFont();
		if (f == null)
		{
			out.writeInt(0xFFFFFFFF);
		}
		else
		{
			out.writeInt(f.getStyle());
			out.writeInt(f.getSize());
			out.writeUTF(f.getName());
		}
		
		out.writeBoolean(isEnabled());
		
		out.writeBoolean(isVisible());
	}
	
	/**
	 * Fields must be read in exactly the order writeExternal wrote them; each setter repaints as
	 * it goes, so a partly read stream still leaves a drawable bean.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		int style, size;
		setAlignment(in.readInt());
		
		setBlurLevel(in.readInt());
		
		setBorder(in.readBoolean());
		
		setLeftRightMargin(in.readInt());
		
		setPicture(new FileName(in.readUTF()));
		
		setShadowColor(new Color(in.readInt()));
		
		// A negative style marks a null shadow font; size and name follow only when the style is
		// zero or more.
		if ((style = in.readInt()) >= 0)
		{
			size = in.readInt();
			setShadowFont(new Font(in.readUTF(), style, size));
		}
		
		int x = in.readInt();
		int y = in.readInt();
		setShadowLocation(new Point(x, y));
		
		setShouldPaintShadow(in.readBoolean());
		
		setText(in.readUTF());
		
		setShouldPaintText(in.readBoolean());
		
		setTopBottomMargin(in.readInt());
		
		// Java evaluates the arguments left to right, so x, y, width and height are read in the
		// order they were written.
		setBounds(in.readInt(), in.readInt(), in.readInt(), in.readInt());
		
		setBackground(new Color(in.readInt()));
		
		setForeground(new Color(in.readInt()));
		
		// A null font (style -1) has no size and name; the enabled and visible flags follow either way.
		if ((style = in.readInt()) >= 0)
		{
			size = in.readInt();
			setFont(new Font(in.readUTF(), style, size));
		}
			
		setEnabled(in.readBoolean());
			
		setVisible(in.readBoolean());
		LBMRuntime.serializedBean = true;
		return;
	}
	
}
