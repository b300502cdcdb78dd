package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base type for {@link NullSource} and {@link NullSourceAlt}.
 */
public abstract class NullSourceBase {

}
