/*
 * Returns an Outcome unchanged unless it is a Failure whose error is an InterruptedException. That
 * error is rethrown unchecked, so an interrupt is not treated as an ordinary failure. An Outcome
 * that is neither Success nor Failure raises NoWhenBranchMatchedException.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

public abstract class ExceptionUtils {
    public static final Outcome rethrowIfInterrupted(Outcome result) {
        Throwable throwable = null;
        if (result instanceof Success) {
            throwable = null;
        } else if (result instanceof Failure) {
            throwable = ((Failure) result).error;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (throwable != null && throwable instanceof InterruptedException)
            throw sneakyThrow(throwable);
        return (result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
