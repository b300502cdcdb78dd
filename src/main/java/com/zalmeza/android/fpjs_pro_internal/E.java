/*
 * Holds the given Certificate array reference in a final field, uncopied.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.security.cert.Certificate;

public final class E {
    public final Certificate[] a;

    public E(Certificate[] a) {
        this.a = a;
    }
}
