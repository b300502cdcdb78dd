/*
 * Exposes a single shared instance of this I5 subclass as b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class G3 extends I5 {
    public static final G3 b = new G3();
}
