package com.ibm.beanm.beans;

import java.awt.Color;
import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;

//
// A class that applies a blur effect to an image.
//
public class BlurFilter extends ImageFilter
{
	// Constants we can use to set the pixels to transparent
	// and opaque
	protected static final int MAKE_TRANSPARENT = 0xFFFFFF;	
	// 0x00FFFFFF = 0xFFFFFF

	protected static final int MAKE_OPAQUE = 0xFF000000;
	// set alpha to Fx and that makes it opaque.

	protected int savedWidth;
	protected int savedHeight;
	protected int[] savedPixels;

	/**
	 * Blur radius in pixels; each output pixel averages a square of side 2*blur+1.
	 */
	protected int blur = 1;
	protected int bgRGB;

	// indicates whether we should make the background
	// transparent or not
	protected boolean shouldMakeTransparent = false;

	protected static ColorModel defaultCM = ColorModel.getRGBdefault();

	// we save some info here to decrease the amount of 
	// time it takes to average the blur pixels

	protected int lastPixelX = -1;
	/**
	 * Position of the last blurred pixel; when the next pixel is its right neighbour, only one new
	 * column is summed.
	 */
	protected int lastPixelY = -1;

	protected float avgPixelsRedSum = -1;
	protected float avgPixelsGreenSum = -1;
	protected float avgPixelsBlueSum = -1;

	protected float[] colRedSum;
	protected float[] colGreenSum;
	protected float[] colBlueSum;

	protected int lastUpdatedCol;

	//
	// returns a copyright string
	//
	public static String copyright()
	{
		return "Copyright 1996,1997 Sample Software";
	}

	// creates a blur filter with the given blur level; the color
	// argument is not used. Negative levels keep the default.
	//
	public BlurFilter(int b_level, Color b_color, boolean b_makeTransparent)
	{
		// not allowed to be a negative
		if (b_level >= 0)
		{
			this.blur = b_level;
		}

		this.shouldMakeTransparent = b_makeTransparent;

	}

	// set the dimensions of the filtered picture
	//
	public void setDimensions(int width, int height) 
	{
		this.savedWidth = width;
		this.savedHeight = height;
		// The whole picture is buffered here and only sent on to the consumer in imageComplete.
		this.savedPixels = new int[width * height];

		consumer.setDimensions(width, height);
	}

	// set the color model
	//
	public void setColorModel(ColorModel model)
	{
		// Pixels are converted to the default RGB model in setThePixels, so the consumer always
		// receives defaultCM.
		consumer.setColorModel(defaultCM);
	}

	// set various hints on the filtered picture
	//
	public void setHints(int a_hintflags )
	{
			// Only SINGLEFRAME is kept from the source; the other hints are set because output is
			// always sent as whole top-down rows in one pass.
			a_hintflags &= ImageConsumer.SINGLEFRAME; // turn off other hints
		consumer.setHints(a_hintflags | 
			ImageConsumer.TOPDOWNLEFTRIGHT | 
			ImageConsumer.COMPLETESCANLINES | 
			ImageConsumer.SINGLEPASS);
	}

	// this method handles all the pixels and saves
	// them for later use
	//
	public void setPixels(int x, int y, int w, int h, 
		ColorModel model, byte pixels[], int off, int scansize) 
	{
		setThePixels(x, y, w, h, model, pixels, off, scansize); 
	}
	
	// this method handles all the pixels and saves
	// them for later use
	//
	public void setPixels(int x, int y, int w, int h, 
		ColorModel model, int pixels[], int off, int scansize)
	{
		setThePixels(x, y, w, h, model, pixels, off, scansize); 
	}

	// this is a helper method that gets rid of some of the 
	// gruntwork of dealing with the various data structures and
	// deals with them generically
	//
	protected void setThePixels(int x, int y, int w, int h,
		ColorModel model, Object pixels, int off, int scansize)
	{
		// Copies a w by h block into savedPixels as default RGB, skipping scansize-w source
		// entries and savedWidth-w target entries per row.
		int srcOff = off;
		int dstOff = y * this.savedWidth + x;
		boolean isByte = (pixels instanceof byte[]);

		for (int srcY = 0 ; srcY < h ; srcY++) 
		{
			for (int srcX = 0 ; srcX < w ; srcX++) 
			{
				if (isByte)
				{
					savedPixels[dstOff++] =
						model.getRGB(((byte[]) pixels)[srcOff++] & 0xff);
				}
				else
				{
					savedPixels[dstOff++] =
						model.getRGB(((int[]) pixels)[srcOff++]);
				}
			}
			srcOff += (scansize - w);
			dstOff += (this.savedWidth - w);
		}
	}

	// when the image is completely loaded, apply the blur
	// to it and deliver the pixels off to the consumer
	//
	public void imageComplete(int status)
	{
		// check for any errors
		if (status == ImageConsumer.IMAGEERROR ||
			status == ImageConsumer.IMAGEABORTED) {

			System.out.println("filter error!!!!!!!!!");

			consumer.imageComplete(status);
			return;
		}

		// apply the blur
		if (this.blur > 0)
		{
			int scanLine[] = new int[this.savedWidth];
			// For blur 1: blurLength 3, numBlurPixels 9.
			int blurLength = 2 * (this.blur) + 1;

			// we make the assumption that the blurring will be symmetrical
			int numBlurPixels = blurLength * blurLength;
			boolean lastPixelIsAdjToCurrPixel = true;

			this.colRedSum = new float[blurLength];
			this.colGreenSum = new float[blurLength];
			this.colBlueSum = new float[blurLength];

			for (int y = 0; y < this.savedHeight; y++)
			{
				int filteredPixelIndex = this.blur;

				for (int x = 0; x < this.savedWidth; x++)
				{
					// Border rows and columns narrower than the blur radius are filled with the
					// first pixel's colour with alpha cleared, since a full square does not fit
					// there.
					if (y < this.blur || y >= this.savedHeight - this.blur)
					{
						// fill scanline with background color
						scanLine[x] = this.savedPixels[0] & MAKE_TRANSPARENT;

						// remember the background color
						if (x == 0 && y == 0) 
						{
							// bgRGB is taken from the first pixel with alpha already cleared,
							// which setTransparency compares against.
							this.bgRGB = scanLine[0];
						}
					}
					else if (x < this.blur || x >= this.savedWidth - this.blur)
					{
						scanLine[x] = this.savedPixels[0] & MAKE_TRANSPARENT;
					}
					else
					{
						// get adjacent pixels
						lastPixelIsAdjToCurrPixel = true;
						// The first inner pixel of each row is not adjacent to the last one, so
						// the full square is summed again.
						if (this.lastPixelY != y || this.lastPixelX + 1 != x)
						{
							lastPixelIsAdjToCurrPixel = false;
						}
						
						int[] currPixelList = getAdjacentPixels(x, y, this.blur, numBlurPixels, lastPixelIsAdjToCurrPixel);

						// average the colors of the adjacent pixels
						scanLine[filteredPixelIndex++] = avgPixels(currPixelList, numBlurPixels, blurLength, lastPixelIsAdjToCurrPixel);
						lastPixelX = x;
						lastPixelY = y;
					}
				}

				this.consumer.setPixels(0, y, this.savedWidth, 1, defaultCM, scanLine, 0, this.savedWidth);
			}
		}
		else if (this.blur == 0)
		{
			// check if we should paint the background transparent
			if (this.shouldMakeTransparent)
			{ 
				this.bgRGB = savedPixels[0];

				for (int y = 0; y < this.savedHeight; y++)
				{
					int[] scanLine = new int[this.savedWidth];
					int i = 0;

					for (int x = 0; x < this.savedWidth; x++)
					{
						scanLine[i++] = setTransparency(this.savedPixels[y * savedWidth + x]);
					}

					this.consumer.setPixels(0, y, this.savedWidth, 1, defaultCM, scanLine, 0, this.savedWidth);
				}
			}
			else
			{
				// no blur just pass it on 
				this.consumer.setPixels(0, 0, this.savedWidth, 
					this.savedHeight, defaultCM, this.savedPixels, 0, 
					this.savedWidth);
			}
		} 

		// notify any ImageConsumers registered with the channel that the image is
		// complete
		this.consumer.imageComplete(status);
	}
	
	// grabs the adjacent pixels, if the last pixel is next to this
	// pixel we save time by just getting the values of the new last column
	// in the list.
	//
	protected int[] getAdjacentPixels(int x, int y, int blurLevel, int adjPixelArraySize, boolean shouldTightLoop)
	{
		// With shouldTightLoop only the rightmost column, blurLevel*2+1 pixels, is filled at the
		// start of the list; the rest stays zero.
		int[] currPixelList = new int[adjPixelArraySize];
		int currOffSet = 0;
		int rowOffSet = (y - blurLevel) * this.savedWidth;
		int startX = (shouldTightLoop == true) ? x + blurLevel:x - blurLevel;
		int stopX = x + blurLevel + 1;

		for (int currX = startX; currX < stopX; currX++)
		{
			int currColOffSet = currX + rowOffSet;
			int currY = y - blurLevel;
			int stopY = y + blurLevel + 1;

			for ( ; currY < stopY; currY++)
			{
				// collect the pixel of this column
				currPixelList[currOffSet++] = this.savedPixels[currColOffSet];
				currColOffSet += this.savedWidth;
			}
		}

		return currPixelList;
	}
	 
	/**
	 * Either sums every column from scratch, or swaps the oldest cached column sum for the new one
	 * at lastUpdatedCol, treating colRedSum and the others as a ring buffer.
	 */
	protected int avgPixels(int[] pixelList, int adjPixelArraySize, int squareRootAdjPixelArraySize, boolean isAdjacentPixels)
	{
		// sum the color
		float red;
		float green;
		float blue;

		if (isAdjacentPixels == false)
		{
			// we start with the 0 column
			lastUpdatedCol = 0;

			int colStartOffset = 0;
			int colEndOffset = 0;

			red = 0;
			green = 0;
			blue = 0;

			for (int i = 0; i < squareRootAdjPixelArraySize; i++)
			{
				colStartOffset = i * squareRootAdjPixelArraySize;
				colEndOffset = (i + 1) * squareRootAdjPixelArraySize;

				calcRGBSumForColumn(i, colStartOffset, colEndOffset, pixelList);
				red += colRedSum[i];
				green += colGreenSum[i];
				blue += colBlueSum[i];
			}
		}
		else
		{
			// remove the oldest column from the current sum
			red = avgPixelsRedSum - colRedSum[lastUpdatedCol];
			green = avgPixelsGreenSum - colGreenSum[lastUpdatedCol];
			blue = avgPixelsBlueSum - colBlueSum[lastUpdatedCol];

			calcRGBSumForColumn(lastUpdatedCol, 0, squareRootAdjPixelArraySize, pixelList);
			red = red + colRedSum[lastUpdatedCol];
			green = green + colGreenSum[lastUpdatedCol];
			blue = blue + colBlueSum[lastUpdatedCol];

			lastUpdatedCol++;

			if (lastUpdatedCol == squareRootAdjPixelArraySize)
				lastUpdatedCol = 0;
		}

		// Averages each channel over all numBlurPixels; for a 3 by 3 square with red sum 900, red
		// becomes 100. Alpha is set by setTransparency.
		int avgRGB = (int)(red / adjPixelArraySize) << 16 | (int)(green / adjPixelArraySize) << 8 | (int)(blue / adjPixelArraySize);

		this.avgPixelsRedSum = red;
		this.avgPixelsGreenSum = green;
		this.avgPixelsBlueSum = blue;

		return setTransparency(avgRGB);
	}

	protected void calcRGBSumForColumn(int columnIndex, int startIndex, int stopIndex, int[] pixelList)
	{
		float redSum = 0;
		float greenSum = 0;
		float blueSum = 0;

		for (int rgbIndex = startIndex; rgbIndex < stopIndex; rgbIndex++)
		{
			// sum the color channels
			int currRGB = pixelList[rgbIndex];
			redSum = redSum + ((currRGB >> 16) & 0xFF);
			greenSum = greenSum + ((currRGB >> 8) & 0xFF);
			blueSum = blueSum + (currRGB & 0xFF);
		}

		this.colRedSum[columnIndex] = redSum;
		this.colGreenSum[columnIndex] = greenSum;
		this.colBlueSum[columnIndex] = blueSum;
	}

	// this does a bitwise operator on the alpha field of a 32 
	// bit rgb value based on its value
	//
	protected int setTransparency(int currRGB)
	{
		// Only pixels equal to the saved background become fully transparent; everything else gets
		// alpha 0xFF.
		if (this.shouldMakeTransparent == true &&
			currRGB == this.bgRGB)
		{
			currRGB &= MAKE_TRANSPARENT;
		}
		else
		{
			currRGB |= MAKE_OPAQUE; 
		}

		return currRGB;
	}
}
