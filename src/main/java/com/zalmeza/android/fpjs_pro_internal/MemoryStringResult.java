/*
 * Builds a BaseRequest with MemoryStringProbe's name as its id, carrying the string and handler as
 * passed.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MemoryStringResult extends BaseRequest {

    public MemoryStringResult(String state, ResponseHandler status) {
        super(MemoryStringProbe.INSTANCE.getName(), state, status);
    }

}
