/*
 * Builds a BaseRequest with AbiProbe's name as its id; the list is always reported with
 * SuccessStatus.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class ListProbeResultAlt extends BaseRequest {

    public ListProbeResultAlt(ArrayList abis) {
        super(AbiProbe.INSTANCE.getName(), abis, SuccessStatus.INSTANCE);
    }

}
