package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base type for probe source kinds such as {@link DefaultSource}
 * and {@link EmptySource}.
 */
public abstract class ProbeSource {

}
