/*
 * Calls the Q6 constructor with U2.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B1 extends Q6 {
    public B1(String s, P6 p) {
        super(U2.b.a(), s, p);
    }
}
