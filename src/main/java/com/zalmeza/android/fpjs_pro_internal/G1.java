/*
 * Calls the Q6 constructor with S2.b.a(), then the given String and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class G1 extends Q6 {
    public G1(String s, P6 p) {
        super(S2.b.a(), s, p);
    }
}
