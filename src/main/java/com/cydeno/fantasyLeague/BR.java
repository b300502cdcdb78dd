/*
 * Integer ids for binding variables; several names share one value, so _all, _BINDING_ID_0,
 * BINDING_ID_0 and a all equal 0, the id the onChange methods compare against.
 */
package com.cydeno.fantasyLeague;

public class BR {
  public static final int BINDING_ID_0 = 0;

  public static final int BINDING_ID_1 = 1;

  public static final int BINDING_ID_14 = 14;

  public static final int _all = 0;

  public static final int _BINDING_ID_0 = BINDING_ID_0;

  public static final int a = _all;

  public static final int c = 2;

  public static final int item = 6;

  public static final int widget = 9;

  public static final int filterItem = 10;

  public static final int model = 11;
}
