/*
 * Singleton PropertyKey; all behaviour except INSTANCE comes from PropertyKey.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LocaleProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final LocaleProbe INSTANCE = new LocaleProbe();

}
