/*
 * Single shared PropertyKey subclass, reached only through its INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class PrimaryTask extends PropertyKey {
  public static final PrimaryTask INSTANCE = new PrimaryTask();
}
