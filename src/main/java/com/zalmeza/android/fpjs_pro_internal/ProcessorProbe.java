/*
 * Singleton PropertyKey whose inherited name is the request id of IntegerProbeResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ProcessorProbe extends PropertyKey {

    /**
     * Singleton instance.
     */
    public static final ProcessorProbe INSTANCE = new ProcessorProbe();

}
