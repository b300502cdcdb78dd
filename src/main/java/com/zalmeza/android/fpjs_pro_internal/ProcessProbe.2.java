/*
 * Singleton PropertyKey whose inherited name is the request id of ListProbeResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ProcessProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final ProcessProbe INSTANCE = new ProcessProbe();

}
