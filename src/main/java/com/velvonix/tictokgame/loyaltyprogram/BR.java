package com.velvonix.tictokgame.loyaltyprogram;

  public class BR {
    /**
     * Id 0 stands for all variables at once in change notifications.
     */
    public static final int _all = 0;

    public static final int data = 14;

    /** The other generated names the bindings of this module use; item matches InnerBrLookup. */
    public static final int ALL = _all;

    public static final int item = 6;

    public static final int filterItem = 15;

    /** The highest variable id of this module; the benefit list adapters bind their items under it. */
    public static final int LAST_ID = filterItem;
  }
