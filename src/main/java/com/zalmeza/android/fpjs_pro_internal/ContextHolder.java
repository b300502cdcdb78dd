package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;

/**
 * Holder for an Android {@link Context}.
 */
public final class ContextHolder {

    public final Context context;

    /**
     * Stores the context as given; no null check is made here.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }

}
