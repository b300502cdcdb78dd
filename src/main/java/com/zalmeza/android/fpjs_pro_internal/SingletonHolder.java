/*
 * Single shared instance exposed through the instance field; it has no state.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class SingletonHolder {
  public static final SingletonHolder instance = new SingletonHolder();
}
