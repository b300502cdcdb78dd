/*
 * Singleton PropertyKey whose inherited name is the request id of ListProbeResultAlt.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class AbiProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final AbiProbe INSTANCE = new AbiProbe();

}
