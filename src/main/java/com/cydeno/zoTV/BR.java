package com.cydeno.zoTV;

/**
 * Binding-variable ids of this module. The ids follow the name table of this module's
 * DataBinderMapperImpl (InnerBrLookup); allId, b, h and itemId are the short names under which
 * the module's code reads _all, data and item. model names no variable of this module's layouts.
 */
public class BR {
  public static final int _all = 0;
  public static final int allId = 0;
  public static final int data = 1;
  public static final int b = 1;
  public static final int inLandScapeMode = 2;
  public static final int isAddCash = 3;
  public static final int isP2E = 4;
  public static final int isPastView = 5;
  public static final int isTransparentBackground = 6;
  public static final int item = 7;
  public static final int h = 7;
  public static final int itemId = 7;
  public static final int maxActivityAreaItem = 8;
  public static final int viewModel = 9;
  public static final int model = 10;
}
