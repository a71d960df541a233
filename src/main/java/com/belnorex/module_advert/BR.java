package com.belnorex.module_advert;

/**
 * Binding variable ids, the same in every module: 0 _all, 1 clickHandler, 2 handler.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int handler = 2;
}
