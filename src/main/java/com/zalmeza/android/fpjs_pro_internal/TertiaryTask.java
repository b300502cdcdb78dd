/*
 * Single shared PropertyKey subclass, reached only through its INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class TertiaryTask extends PropertyKey {
  public static final TertiaryTask INSTANCE = new TertiaryTask();
}
