/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class A5 extends I5 {
    public static final A5 b = new A5();
}
