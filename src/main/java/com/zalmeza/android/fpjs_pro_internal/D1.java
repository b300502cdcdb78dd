/*
 * Calls the Q6 constructor with V2.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D1 extends Q6 {
    public D1(String s, P6 p) {
        super(V2.b.a(), s, p);
    }
}
