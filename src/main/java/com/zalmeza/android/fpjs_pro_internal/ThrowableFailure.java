/*
 * ThrowableWrapper subtype that carries any Throwable, with no added state.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class ThrowableFailure extends ThrowableWrapper {
  public ThrowableFailure(Throwable throwable) {
    super(throwable);
  }
}
