/*
 * Integer constants whose values match keys of the mapper's bindable-name table.
 */
package com.cydeno.gt;

public class BR {
  public static final int all = 0;

  public static final int _all = all;

  public static final int isDisabled = 5;
}
