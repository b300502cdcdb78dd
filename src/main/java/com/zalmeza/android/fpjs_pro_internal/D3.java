/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class D3 extends I5 {
    public static final D3 b = new D3();
}
