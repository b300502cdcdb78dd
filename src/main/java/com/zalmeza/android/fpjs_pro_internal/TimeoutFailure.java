/*
 * ThrowableWrapper subtype whose constructor accepts only a TimeoutException, so it wraps nothing
 * else.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.TimeoutException;

/**
 * @suppress
 */
public final class TimeoutFailure extends ThrowableWrapper {
  public TimeoutFailure(TimeoutException throwable) {
    super(throwable);
  }
}
