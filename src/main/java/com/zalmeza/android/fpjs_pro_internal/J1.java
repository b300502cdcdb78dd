/*
 * Exposes a single shared instance of this M1 subclass as a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class J1 extends M1 {
    public static final J1 a = new J1();
}
