package com.zalmeza.android.fpjs_pro_internal;

/**
 * Holds a single string value.
 */
public final class StringHolder {

    public final String value;

    /**
     * Stores the string as given; null is accepted without a check.
     */
    public StringHolder(String value) {
        this.value = value;
    }

}
