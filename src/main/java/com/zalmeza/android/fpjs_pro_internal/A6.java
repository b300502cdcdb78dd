/*
 * Exposes a single shared instance of this E6 subclass as a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class A6 extends E6 {
    public static final A6 a = new A6();
}
