/*
 * Exposes a single shared instance of this M1 subclass as a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class I1 extends M1 {
    public static final I1 a = new I1();
}
