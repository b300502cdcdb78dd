package com.zalmeza.android.fpjs_pro_internal;

/**
 * Default {@link ProbeSource}.
 */
public final class DefaultSource extends ProbeSource {

    /**
     * Singleton instance.
     */
    public static final DefaultSource INSTANCE = new DefaultSource();

}
