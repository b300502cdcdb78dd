/*
 * An abstract status that carries one integer code, set once by each subclass.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class Status2 {
    public final int code;

    public Status2(final int code) {
        this.code = code;
    }
}
