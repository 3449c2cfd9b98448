package com.ibm.beanmr.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A layout manager that places each component at the x, y, width
 * and height of its PositionConstraints.
 *
 * @see PositionConstraints
 */
public class PositionLayout implements LayoutManager3
{
  private Hashtable constraints = new Hashtable();
  /**
   * This stays null unless the two-argument constructor set it. While it is null, the preferred
   * size is the extent of the components.
   */
  private Dimension size;

  /**
   * Creates a layout whose size is the extent of its components.
   */
  public PositionLayout()
  {
  }

  /**
   * Creates a layout of the given size.
   */
  public PositionLayout(int width, int height)
  {
    size = new Dimension(width, height);
  }

  /**
   * Returns the constraint object linked to the specified component.
   */
  public Object getConstraints(Component component)
  {
    return constraints.get(component);
  }

  /**
   * Sets the constraints of the specified component.
   */
  public void setConstraints(Component component, Object constraints)
  {
    this.constraints.put(component, constraints);
  }

  /**
   * This does nothing. A component is placed only once setConstraints has linked it, and
   * layoutContainer skips any component without constraints.
   */
  public void addLayoutComponent(String name, Component component)
  {
  }

  public void removeLayoutComponent(Component component)
  {
    constraints.remove(component);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    if (size != null)
    {
      // A copy is returned, so a caller that changes the result leaves the fixed size as it was.
      return new Dimension(size);
    }
    Dimension d = new Dimension(0, 0);
    for (Enumeration e = constraints.elements(); e.hasMoreElements();)
    {
      // Every value in the table must be a PositionConstraints, or this cast throws. Fill is
      // ignored here: a constraint of 10, 5, 100, 20 reaches 110 by 25.
      PositionConstraints pc = (PositionConstraints)e.nextElement();
      d.width = Math.max(d.width, pc.x + pc.width);
      d.height = Math.max(d.height, pc.y + pc.height);
    }
    return d;
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  /**
   * Gives each component its constraints' bounds; a filled dimension
   * stretches to the parent's.
   */
  public void layoutContainer(Container parent)
  {
    Rectangle bounds = parent.getBounds();
    Component components[] = parent.getComponents();
    for (int i = 0; i < components.length; i++)
    {
      PositionConstraints pc = (PositionConstraints)constraints.get(components[i]);
      if (pc != null)
      {
        // A filled width runs from x to the parent's right edge. With x at 10 in a parent 300
        // wide, the width is 290.
        int width = (pc.fill == 1 || pc.fill == 2) ? bounds.width - pc.x : pc.width;
        int height = (pc.fill == 1 || pc.fill == 3) ? bounds.height - pc.y : pc.height;
        components[i].setBounds(pc.x, pc.y, width, height);
      }
    }
  }

  /**
   * Returns a copy of the layout manager with its own constraints table.
   */
  public Object clone()
  {
    PositionLayout copy = (size == null) ? new PositionLayout() : new PositionLayout(size.width, size.height);
    // The table is copied but its PositionConstraints objects are shared. Changing a field shows
    // in both layouts; only a put or a remove stays apart.
    copy.constraints = (Hashtable)constraints.clone();
    return copy;
  }
}
