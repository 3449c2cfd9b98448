package com.ibm.beanmr.layout;

import java.awt.Component;
import java.awt.LayoutManager;

/**
 * A layout manager that keeps a constraint object for each
 * of its components and can be cloned.
 *
 * @see LayoutManager
 */
public abstract interface LayoutManager3 extends LayoutManager, Cloneable
{
  /**
   * Returns the constraint object linked to the specified component.
   */
  public abstract Object getConstraints(Component component);

  /**
   * Sets the constraints of the specified component.
   */
  public abstract void setConstraints(Component component, Object constraints);
  
  /**
   * Returns a copy of the layout manager.
   */
   public abstract Object clone();
}
