/*
 * Binding variable id constants; both names share 0, listed as "_all" in the mapper.
 */
package com.cydeno.leaderboard;

public class BR {
  public static final int ALL = 0;

  public static final int _all = 0;
}
