/*
 * Shared FailureKind that FileCache.readFile returns for every read error except a missing file.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class OtherFailure extends FailureKind {
  public static final OtherFailure INSTANCE = new OtherFailure();
}
