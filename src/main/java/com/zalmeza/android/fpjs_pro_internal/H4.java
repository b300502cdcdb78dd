/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class H4 extends I5 {
    public static final H4 b = new H4();
}
