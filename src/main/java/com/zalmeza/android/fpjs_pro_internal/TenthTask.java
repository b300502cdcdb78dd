/*
 * Single shared PropertyKey subclass, reached only through its INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class TenthTask extends PropertyKey {
  public static final TenthTask INSTANCE = new TenthTask();
}
