/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class F2 extends I5 {
    public static final F2 b = new F2();
}
