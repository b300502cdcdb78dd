/*
 * Wraps a byte array reference; the array itself is not copied.
 */
package com.zalmeza.android.fpjs_pro_internal;

public class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(final byte[] bytes) {
        this.bytes = bytes;
    }
}
