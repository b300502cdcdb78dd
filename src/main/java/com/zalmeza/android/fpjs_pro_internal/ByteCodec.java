/*
 * Declares a pair of byte-array transforms named decode and encode.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ByteCodec {
    byte[] decode(byte[] serialized);

    byte[] encode(byte[] bytes);
}
