/*
 * Keeps one ContentResolver in a final field; ProbeResolvers holds this type as its primary
 * resolver.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.ContentResolver;

/**
 * Holder for a system {@link ContentResolver}.
 */
public final class ContentResolverHolder {

    public final ContentResolver resolver;

    public ContentResolverHolder(ContentResolver resolver) {
        this.resolver = resolver;
    }

}
