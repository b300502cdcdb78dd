package com.zalmeza.android.fpjs_pro_internal;

/**
 * Holds a shared {@link ThreadLocal}.
 */
public abstract class ThreadLocalHolder {

    /**
     * One ThreadLocal shared by all callers; each thread sees its own value.
     */
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

}
