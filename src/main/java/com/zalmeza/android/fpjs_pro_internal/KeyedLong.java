/*
 * An immutable pairing of a string key with a primitive long value.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class KeyedLong {
    public final String key;
    public final long value;

    public KeyedLong(final String key, final long value) {
        this.key = key;
        this.value = value;
    }
}
