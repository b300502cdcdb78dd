/*
 * Provides one shared instance, which ListStateHolder stores as its failure value.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class DefaultInstanceHolder {
  public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
