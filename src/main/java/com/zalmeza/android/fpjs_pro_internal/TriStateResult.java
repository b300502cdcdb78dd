/*
 * Holds one Integer and two Boolean values; because the types are boxed, any of them may be null.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class TriStateResult {
  public final Integer intValue;
  public final Boolean firstFlag;
  public final Boolean secondFlag;

  public TriStateResult(Integer num, Boolean bool, Boolean bool2) {
    this.intValue = num;
    this.firstFlag = bool;
    this.secondFlag = bool2;
  }
}
