/*
 * Single shared AbstractResult subtype, used by reference through its INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class StateFailure extends AbstractResult {
  public static final StateFailure INSTANCE = new StateFailure();
}
