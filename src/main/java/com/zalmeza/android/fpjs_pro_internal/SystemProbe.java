/*
 * Singleton PropertyKey with no members besides its shared INSTANCE.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SystemProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final SystemProbe INSTANCE = new SystemProbe();

}
