package com.zalmeza.android.fpjs_pro_internal;

/**
 * Exposes a single raw value collected by a probe.
 *
 * <p>Values of this type are read by the {@link ProbeRunner} helpers.
 */
public abstract class ProbeValue {

    /**
     * Returns the raw value collected by the probe.
     *
     * @return the underlying value
     */
    public abstract Object getValue();

}
