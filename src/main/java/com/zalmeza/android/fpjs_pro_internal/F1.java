/*
 * Calls the Q6 constructor with T2.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class F1 extends Q6 {
    public F1(String s, P6 p) {
        super(T2.b.a(), s, p);
    }
}
