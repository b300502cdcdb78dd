/*
 * Builds a BaseRequest with SettingsGlobalProbe's name as its id, carrying only the second element
 * of the pair.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SettingsGlobalProbeResult extends BaseRequest {

    public SettingsGlobalProbeResult(ListPair entries, ResponseHandler handler) {
        super(SettingsGlobalProbe.INSTANCE.getName(), entries.getSecond(), handler);
    }

}
