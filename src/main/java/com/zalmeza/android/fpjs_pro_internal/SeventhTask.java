/*
 * Single shared PropertyKey subclass, whose key FileCache uses as its file name.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class SeventhTask extends PropertyKey {
  public static final SeventhTask INSTANCE = new SeventhTask();
}
