/*
 * Shared NullSourceBase instance; like NullSource, it declares nothing except INSTANCE.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NullSourceAlt extends NullSourceBase {

    /**
     * Singleton instance.
     */
    public static final NullSourceAlt INSTANCE = new NullSourceAlt();

}
