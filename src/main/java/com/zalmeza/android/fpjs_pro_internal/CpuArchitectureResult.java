/*
 * Builds a BaseRequest with PrimaryTask's name as its id, passing the Integer and handler through
 * unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CpuArchitectureResult extends BaseRequest {

    public CpuArchitectureResult(Integer value, ResponseHandler status) {
        super(PrimaryTask.INSTANCE.getName(), value, status);
    }

}
