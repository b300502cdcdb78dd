package com.velvonix.tictokgame.kycmodule;

public class BR {
  /**
   * Values match keys in DataBinderMapperImpl.InnerBrLookup: 0 is "_all", 5 is
   * "isTransparentBackground".
   */
  public static final int ALL = 0;

  public static final int TRANSPARENT_BACKGROUND = 5;

  public static final int LAYOUT_ID_14 = 14;

  /** The generated names the bindings of this module use. */
  public static final int _all = ALL;

  public static final int stringsVariableId = com.cydeno.stringsModule.BR.stringsVariableId;

  public static final int benefitText = 15;

  public static final int skipInfo = 16;
}
