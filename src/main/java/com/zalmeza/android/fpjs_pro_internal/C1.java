/*
 * Calls the Q6 constructor with W2.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class C1 extends Q6 {
    public C1(String s, P6 p) {
        super(W2.b.a(), s, p);
    }
}
