package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function1;

/**
 * Helpers that turn a {@link ProbeValue} into a {@link BaseRequest}.
 *
 * <p>If the check matches the probe's value, the request carries no value
 * and an error status; otherwise it carries the transformed value and a
 * success status.
 */
public abstract class ProbeRunner {

    public static BaseRequest probe(ProbeValue value, String requestId, Function1 transform) {
        return probeWith(value, requestId, DefaultErrorCheck.INSTANCE, new TransformAdapter(transform));
    }

    public static final BaseRequest probeWith(ProbeValue probe,String requestId,Function1 errorCheck,Function1 transform) {
        // The value is read once for the check and again for the transform; the check must return
        // a non-null Boolean.
        if ((Boolean) errorCheck.invoke(probe.getValue())) {
            // An error request always carries a null value.
            return new BaseRequest(requestId, null, ErrorStatus.INSTANCE);
        }
        Object method = transform.invoke(probe.getValue());
        return new BaseRequest(requestId, method, SuccessStatus.INSTANCE);
    }

}
