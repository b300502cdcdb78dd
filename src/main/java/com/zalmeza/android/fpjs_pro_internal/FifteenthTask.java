/*
 * Single shared PropertyKey subclass, whose key ListRequest2 passes to its base request.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class FifteenthTask extends PropertyKey {
  public static final FifteenthTask INSTANCE = new FifteenthTask();
}
