/*
 * A shared Status2 instance whose code is fixed at -3, reached through INSTANCE.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatusMinusThree extends Status2 {

    public static final ErrorStatusMinusThree INSTANCE = new ErrorStatusMinusThree();

    public ErrorStatusMinusThree() {
        super(-3);
    }
}
