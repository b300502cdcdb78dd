package com.velvonix.tictokgame.tournament;

/**
 * all (0) and isDisabled (5) match the ids that DataBinderMapperImpl.InnerBrLookup turns back into
 * names.
 */
public class BR {
  public static final int all = 0;

  public static final int isDisabled = 5;

  public static final int layoutGameDetails = 18;

  public static final int layoutHeaderPopularLobby = 22;

  /** The generated names the bindings of this module use; the first two match InnerBrLookup. */
  public static final int _all = all;

  public static final int viewModel = 11;

  public static final int activityArea = 12;

  public static final int prizeList = 13;
}
