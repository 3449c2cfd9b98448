package com.ibm.beanmr.datatype;

/**
 * Implemented by objects that report the file type they use by default.
 */
public interface FileType
{   
  /**
   * Returns default file type that this object is using.
   */
  public String defaultFileType();
}
