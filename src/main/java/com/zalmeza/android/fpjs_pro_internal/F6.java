/*
 * Calls the Q6 constructor with i3.b.a(), then the given Integer and P6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class F6 extends Q6 {
    public F6(Integer integer, P6 p) {
        super(i3.b.a(), integer, p);
    }
}
