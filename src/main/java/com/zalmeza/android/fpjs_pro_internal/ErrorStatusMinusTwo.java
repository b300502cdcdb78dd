/*
 * A shared Status2 instance whose code is fixed at -2, through INSTANCE.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatusMinusTwo extends Status2 {

    public static final ErrorStatusMinusTwo INSTANCE = new ErrorStatusMinusTwo();

    public ErrorStatusMinusTwo() {
        super(-2);
    }
}
