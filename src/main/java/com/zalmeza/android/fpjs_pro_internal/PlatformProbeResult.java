/*
 * Builds a BaseRequest with AudioProbe's name as its id, carrying the string and handler as
 * passed.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class PlatformProbeResult extends BaseRequest {

    public PlatformProbeResult(String result, ResponseHandler handler) {
        super(AudioProbe.INSTANCE.getName(), result, handler);
    }

}
