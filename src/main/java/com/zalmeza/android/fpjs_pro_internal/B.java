/*
 * Exposes a single shared instance of this D subclass as a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class B extends D {
    public static final B a = new B();
}
