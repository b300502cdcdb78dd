package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;

/**
 * Alternate holder for an Android {@link Context}, shaped like
 * {@link ContextHolder}.
 */
public final class ContextHolderAlt {

    public final Context context;

    /**
     * Stores the context as given; no null check is made here.
     */
    public ContextHolderAlt(Context context) {
        this.context = context;
    }

}
