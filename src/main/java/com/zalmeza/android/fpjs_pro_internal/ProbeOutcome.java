package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base type of probe outcomes; values are read through {@link ResultUtils}.
 */
public abstract class ProbeOutcome {

}
