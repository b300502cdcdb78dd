/*
 * Builds a BaseRequest with ProcessProbe's name as its id, wrapping the list and always using
 * SuccessStatus.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class ListProbeResult extends BaseRequest {

    public ListProbeResult(ArrayList processes) {
        super(ProcessProbe.INSTANCE.getName(), processes, SuccessStatus.INSTANCE);
    }

}
