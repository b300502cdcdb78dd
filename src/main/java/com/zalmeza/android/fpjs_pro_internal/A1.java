/*
 * Calls the Q6 constructor with Y2.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class A1 extends Q6 {
    public A1(String s, P6 p) {
        super(Y2.b.a(), s, p);
    }
}
