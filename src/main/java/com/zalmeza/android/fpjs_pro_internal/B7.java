/*
 * Calls the Q6 constructor with r3.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B7 extends Q6 {
    public B7(String s, P6 p) {
        super(r3.b.a(), s, p);
    }
}
