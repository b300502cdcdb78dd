package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Provides safe access to the current system time in milliseconds.
 *
 * <p>This utility wraps {@link System#currentTimeMillis()} with exception
 * handling and returns <code>null</code> if the call fails.
 */
public abstract class TimeUtils2 {

    public static final Long currentTimeMillis() {
        Object result;
        try {
            result = Result.b(System.currentTimeMillis());
        } catch (Throwable e) {
            result = Result.b(ResultKt.createFailure(e));
        }
        // Any throwable from the clock read ends up as null, so callers must handle a null return.
        return (Long) ResultUtils.getOrNull(OutcomeFactory.fromResult(result));
    }

}
