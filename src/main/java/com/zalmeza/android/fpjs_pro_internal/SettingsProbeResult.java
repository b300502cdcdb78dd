/*
 * Builds a BaseRequest with the name of EmulatorInfoCollector.instance as its id, carrying only
 * the first element of the pair.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SettingsProbeResult extends BaseRequest {

    public SettingsProbeResult(ListPair settings, ResponseHandler handler) {
        super(EmulatorInfoCollector.instance.getName(), settings.getFirst(), handler);
    }

}
