/*
 * Pairs a byte array reference with a boolean flag in final fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class G6 {
    public final byte[] a;
    public final boolean b;

    public G6(byte[] a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
