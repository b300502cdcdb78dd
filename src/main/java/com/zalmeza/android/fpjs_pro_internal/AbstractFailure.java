package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public abstract class AbstractFailure {}
