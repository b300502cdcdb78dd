/*
 * Calls the Q6 constructor with Q2.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class E1 extends Q6 {
    public E1(String s, P6 p) {
        super(Q2.b.a(), s, p);
    }
}
