/*
 * A shared Status2 instance whose code is fixed at -1.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorStatus extends Status2 {

    public static final ErrorStatus INSTANCE = new ErrorStatus();

    public ErrorStatus() {
        super(-1);
    }
}
