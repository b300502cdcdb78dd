/*
 * A shared Status2 instance whose code is fixed at 0, through INSTANCE.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatusZero extends Status2 {

    public static final ErrorStatusZero INSTANCE = new ErrorStatusZero();

    public ErrorStatusZero() {
        super(0);
    }
}
