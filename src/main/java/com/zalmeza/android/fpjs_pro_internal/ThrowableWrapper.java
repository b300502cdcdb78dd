/*
 * Base holder for a Throwable, which subtypes pass through their constructors unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public abstract class ThrowableWrapper {
  public final Throwable throwable;

  public ThrowableWrapper(Throwable throwable) {
    this.throwable = throwable;
  }
}
