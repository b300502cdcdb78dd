/*
 * Single shared AbstractFailure subtype, used by reference through its INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class NetworkFailure extends AbstractFailure {
  public static final NetworkFailure INSTANCE = new NetworkFailure();
}
