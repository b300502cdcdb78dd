/*
 * Calls the Q6 constructor with j3.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D7 extends Q6 {
    public D7(String s, P6 p) {
        super(j3.b.a(), s, p);
    }
}
