/*
 * Value slot with a one-count latch and a lock object; volatile makes writes to value visible
 * across threads.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.CountDownLatch;

/**
 * @suppress
 */
public final class LazyValue {
  public final CountDownLatch latch = new CountDownLatch(1);
  public volatile Object value;
  public final Marker lock = new Marker();

}
