package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

/**
 * Helpers for {@link ProbeOutcome}.
 *
 * <p>Provides convenience methods for safely extracting values
 * from {@link ProbeOutcome} instances without requiring explicit
 * branching.
 *
 * <p>Both helpers handle failure outcomes by returning either
 * <code>null</code> or a caller-supplied default.
 */
public abstract class ResultUtils {

    /**
     * Extracts the successful value from a {@link ProbeOutcome} or
     * returns <code>null</code> if the value is a failure.
     *
     * @return the successful value or <code>null</code> on failure
     */
    public static Object getOrNull(ProbeOutcome outcome) {
        // An OkResult holding null also yields null, so null cannot tell success from failure.
        if (outcome instanceof OkResult) {
            return ((OkResult) outcome).getValue();
        }
        if (outcome instanceof FailureResult) {
            return null;
        }

        // A null outcome or any other ProbeOutcome subtype ends up here and throws.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Extracts the successful value or returns the provided default.
     *
     * @param value the value to return in case of failure
     * @return the successful value or {@code value}
     */
    public static Object getOrDefault(ProbeOutcome outcome, Object value) {
        if (outcome instanceof OkResult) {
            // The default applies only to failures; an OkResult holding null still returns null.
            return ((OkResult) outcome).getValue();
        }
        if (outcome instanceof FailureResult) {
            return value;
        }
        throw new NoWhenBranchMatchedException();
    }

}
