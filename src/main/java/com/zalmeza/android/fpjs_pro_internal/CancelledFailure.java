/*
 * Single shared AbstractFailure subtype, used by reference through its INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class CancelledFailure extends AbstractFailure {
  public static final CancelledFailure INSTANCE = new CancelledFailure();
}
