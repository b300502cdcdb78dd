/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D2 extends I5 {
    public static final D2 b = new D2();
}
