package com.ibm.beanmr.layout;

/**
 * The place and size of one component in a PositionLayout.
 * fill is 0 for a fixed size, 1 to fill the parent's width and height,
 * 2 for its width alone and 3 for its height alone.
 *
 * @see PositionLayout
 */
public class PositionConstraints
{
  public int x;
  public int y;
  public int width;
  public int height;
  /**
   * A new constraint always starts with fill 0, a fixed size, because the constructor leaves fill
   * unset.
   */
  public int fill;

  public PositionConstraints(int x, int y, int width, int height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
