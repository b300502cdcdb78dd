/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class F4 extends I5 {
    public static final F4 b = new F4();
}
