/*
 * A shared Status2 instance whose code is fixed at -4, reached through INSTANCE.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatusMinusFour extends Status2 {

    public static final ErrorStatusMinusFour INSTANCE = new ErrorStatusMinusFour();

    public ErrorStatusMinusFour() {
        super(-4);
    }
}
