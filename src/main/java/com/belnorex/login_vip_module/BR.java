/*
 * Fixed integer ids for bindable variable names, mapped back by DataBinderMapperImpl.
 */
package com.belnorex.login_vip_module;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int handler = 2;
}
