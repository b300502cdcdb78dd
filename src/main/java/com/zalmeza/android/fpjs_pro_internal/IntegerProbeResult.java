/*
 * Builds a BaseRequest with ProcessorProbe's name as its id, passing the Integer and handler
 * through unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntegerProbeResult extends BaseRequest {

    public IntegerProbeResult(Integer processTable, ResponseHandler ugh) {
        super(ProcessorProbe.INSTANCE.getName(), processTable, ugh);
    }

}
