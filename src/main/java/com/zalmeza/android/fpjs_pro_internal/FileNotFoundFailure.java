/*
 * Shared FailureKind that FileCache.readFile returns when the read threw FileNotFoundException.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class FileNotFoundFailure extends FailureKind {
  public static final FileNotFoundFailure INSTANCE = new FileNotFoundFailure();
}
