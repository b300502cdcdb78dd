package com.velvonix.tictokgame.loyaltyprogram;

  public class BR {
    /**
     * Id 0 stands for all variables at once in change notifications.
     */
    public static final int _all = 0;

    public static final int data = 14;
  }
