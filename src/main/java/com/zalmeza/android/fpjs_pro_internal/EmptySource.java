package com.zalmeza.android.fpjs_pro_internal;

/**
 * {@link ProbeSource} variant for an empty result.
 */
public final class EmptySource extends ProbeSource {

    /**
     * Singleton instance.
     */
    public static final EmptySource INSTANCE = new EmptySource();

}
