package com.cydeno.gallador;

public class BR {
  /**
   * Id 0 stands for every bindable property at once.
   */
  public static final int _all = 0;

  /** The same id under the names this module's code reads it by. */
  public static final int ALL = 0;

  /** data, read as b by the home adapter. */
  public static final int b = 1;

  public static final int item = 6;

  public static final int viewModel = 14;
}
