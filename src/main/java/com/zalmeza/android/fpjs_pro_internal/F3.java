/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class F3 extends I5 {
    public static final F3 b = new F3();
}
