package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base for types built from a byte array.
 */
public abstract class ByteProbeResult extends ByteArrayBase {

    public ByteProbeResult(byte[] data) {
        // Hands the array straight to the ByteArrayBase constructor, with nothing else done.
        super(data);
    }

}
