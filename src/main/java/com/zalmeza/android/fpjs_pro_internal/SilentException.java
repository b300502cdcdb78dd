package com.zalmeza.android.fpjs_pro_internal;

/**
 * Lightweight exception that does not fill in a stack trace.
 */
public final class SilentException extends Exception {

    public static final SilentException INSTANCE = new SilentException();

    @Override
    public final Throwable fillInStackTrace() {
        // No stack is captured, so the one shared INSTANCE carries no per-throw trace.
        return this;
    }

}
