package com.cydeno.gallador;

public class BR {
  /**
   * Id 0 stands for every bindable property at once.
   */
  public static final int _all = 0;

  public static final int viewModel = 14;
}
