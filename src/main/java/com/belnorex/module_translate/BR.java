/*
 * Integer ids for data-binding variables, matching the names in the mapper's BR lookup.
 */
package com.belnorex.module_translate;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int handler = 2;
}
