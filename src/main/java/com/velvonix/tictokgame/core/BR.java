package com.velvonix.tictokgame.core;

/**
 * Binding variable ids of this module. The named ids match DataBinderMapperImpl.InnerBrLookup;
 * the one-letter names are the same ids under their short names.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int inLandScapeMode = 2;

  public static final int isAddCash = 3;

  public static final int isP2E = 4;

  public static final int isTransparentBackground = 5;

  public static final int item = 6;

  public static final int maxActivityAreaItem = 7;

  public static final int viewModel = 8;

  public static final int widget = 9;

  public static final int a = _all;

  public static final int b = data;

  public static final int c = inLandScapeMode;

  public static final int d = isAddCash;

  public static final int e = isP2E;

  public static final int f = isTransparentBackground;

  public static final int h = item;
}
