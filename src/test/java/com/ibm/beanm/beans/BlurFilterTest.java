/*
 * Runs BlurFilter over small 9 x 8 images by chaining MemoryImageSource, FilteredImageSource and
 * PixelGrabber, then compares every output pixel with a value worked out here. The first test
 * checks a radius-2 box blur of random opaque pixels. The second checks when the background turns
 * transparent.
 */
package com.ibm.beanm.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Random;

import org.junit.Test;

/** Job 8: BlurFilter as LBMShadowText uses it, through a FilteredImageSource. */
public class BlurFilterTest
{
	static final int W = 9, H = 8;

	static int[] filter(int[] pixels, BlurFilter f) throws InterruptedException
	{
		int[] out = new int[W * H];
		// grabPixels blocks until the whole filtered image has been delivered into out.
		new PixelGrabber(new FilteredImageSource(new MemoryImageSource(W, H, pixels, 0, W), f), 0, 0, W, H, out, 0, W).grabPixels();
		return out;
	}

	static int[] image(int background)
	{
		int[] pixels = new int[W * H];
		java.util.Arrays.fill(pixels, background);
		return pixels;
	}

	@Test
	public void eachInnerPixelIsItsSquaresAverageAndTheEdgesAreTransparent() throws Exception
	{
		int[] pixels = new int[W * H];
		Random random = new Random(7);
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
		int[] out = filter(pixels, new BlurFilter(2, null, false));
		for (int y = 0; y < H; y++)
			for (int x = 0; x < W; x++)
			{
				// A pixel within 2 of any edge is expected to be pixel 0's colour with zero alpha;
				// an inner pixel (x 2 to 6, y 2 to 5) is the opaque per-channel mean of its 5 x 5
				// square.
				int expected = pixels[0] & 0xFFFFFF;
				if (x >= 2 && x < W - 2 && y >= 2 && y < H - 2)
				{
					expected = 0xFF000000;
					for (int shift = 0; shift <= 16; shift += 8)
					{
						int sum = 0;
						for (int dy = -2; dy <= 2; dy++)
							for (int dx = -2; dx <= 2; dx++)
								sum += (pixels[(y + dy) * W + x + dx] >> shift) & 0xFF;
						// Integer division truncates, so a channel sum of 3199 gives 127.
						expected |= (sum / 25) << shift;
					}
				}
				assertEquals("pixel " + x + "," + y, Integer.toHexString(expected), Integer.toHexString(out[y * W + x]));
			}
	}

	@Test
	public void theBackgroundTurnsTransparentOnlyWhenAsked() throws Exception
	{
		int[] pixels = image(0xFFFFFFFF);
		// One black pixel at (2, 2) on white; radius 0 without transparency returns the image
		// unchanged.
		pixels[2 * W + 2] = 0xFF000000;
		assertArrayEquals(pixels, filter(pixels, new BlurFilter(0, null, false)));

		int[] out = filter(pixels, new BlurFilter(0, null, true));
		assertEquals(0x00FFFFFF, out[0]);
		assertEquals(0xFF000000, out[2 * W + 2]);

		out = filter(pixels, new BlurFilter(1, null, true));
		// At radius 1, (6, 5) sees only white and turns transparent, while (3, 3) averages 8
		// whites and 1 black: 8 × 255 / 9 = 226, 0xE2.
		assertEquals(0x00FFFFFF, out[5 * W + 6]);
		assertEquals(0xFFE2E2E2, out[3 * W + 3]);
		assertEquals(0xFFFFFFFF, filter(pixels, new BlurFilter(1, null, false))[5 * W + 6]);
	}
}
