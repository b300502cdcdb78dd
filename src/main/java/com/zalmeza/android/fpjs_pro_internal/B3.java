/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B3 extends I5 {
    public static final B3 b = new B3();
}
