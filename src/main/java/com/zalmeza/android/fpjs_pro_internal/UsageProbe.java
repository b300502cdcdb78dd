/*
 * Singleton PropertyKey; everything except INSTANCE is inherited from PropertyKey.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class UsageProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final UsageProbe INSTANCE = new UsageProbe();

}
