package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Exception that wraps a {@link TimeoutException} cause and carries a list
 * of results alongside it. Its message is always empty.
 */
public final class PartialResultException extends Exception {

    public final List partialResults;

    public PartialResultException(TimeoutException cause, List partialResults) {
        super((Throwable) cause);
        this.partialResults = partialResults;
    }

    @Override
    public final String getMessage() {
        // Always empty, whatever the cause says; read the TimeoutException through getCause()
        // instead.
        return "";
    }

}
