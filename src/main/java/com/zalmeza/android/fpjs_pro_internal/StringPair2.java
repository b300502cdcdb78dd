/*
 * Immutable pair of two strings, kept in the order given to the constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class StringPair2 {
  public final String first;
  public final String second;

  public StringPair2(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
