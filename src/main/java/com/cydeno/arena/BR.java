/*
 * Integer ids for bindable fields; the onChange handlers compare fieldId against ALL, which is
 * zero.
 */
package com.cydeno.arena;

public class BR {
  public static final int ALL = 0;
  public static final int VARIABLE_COUNT = 14;

  public static final int _all = 0;
}
