package com.zalmeza.android.fpjs_pro_internal;

/**
 * Alternate result type used by integer-based probes.
 *
 * <p>This class groups the probe identifier, the resolved integer value,
 * and a {@link ResponseHandler}.
 */
public final class IntegerProbeResultAlt extends BaseRequest {

    public IntegerProbeResultAlt(Integer count, ResponseHandler status) {
        // The request id comes from SecondaryIntegerProbe; the count may be null, unchecked.
        super(SecondaryIntegerProbe.INSTANCE.getName(), count, status);
    }

}
