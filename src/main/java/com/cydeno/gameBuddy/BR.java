package com.cydeno.gameBuddy;

/**
 * Id 0 matches the "_all" entry in this module's mapper name table.
 */
public class BR {
  public static final int _all = 0;
  /** _all under the name the bindings read it by. */
  public static final int all = 0;
  public static final int item = 6;
}
