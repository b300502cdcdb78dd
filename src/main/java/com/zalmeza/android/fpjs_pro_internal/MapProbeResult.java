/*
 * Builds a BaseRequest with TwentyFourthTask's name as its id, passing the map and handler through
 * unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

public final class MapProbeResult extends BaseRequest {

    public MapProbeResult(Map malware, ResponseHandler handler) {
        super(TwentyFourthTask.INSTANCE.getName(), malware, handler);
    }

}
