/*
 * Singleton PropertyKey whose inherited name is the request id of PlatformProbeResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class AudioProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final AudioProbe INSTANCE = new AudioProbe();

}
