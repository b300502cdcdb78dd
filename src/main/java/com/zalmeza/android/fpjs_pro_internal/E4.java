/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class E4 extends I5 {
    public static final E4 b = new E4();
}
