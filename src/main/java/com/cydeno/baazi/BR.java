/*
 * Maps binding variable names to integer ids. Each lowercase alias reuses its uppercase value, so
 * either spelling gives the same id.
 */
package com.cydeno.baazi;

public class BR {
  public static final int ALL = 0;

  public static final int _all = ALL;

  public static final int ENABLED = 7;

  public static final int enabled = ENABLED;

  public static final int VISIBLE = 9;

  public static final int visible = VISIBLE;

  public static final int TITLE = 14;

  public static final int audioState = 15;
}
