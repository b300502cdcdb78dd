/*
 * Keeps one ContentResolver in a final field; ProbeResolvers holds this type as its secondary
 * resolver.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.ContentResolver;

/**
 * Holder for a {@link ContentResolver}.
 */
public final class SettingsResolver {

    public final ContentResolver resolver;

    public SettingsResolver(ContentResolver resolver) {
        this.resolver = resolver;
    }

}
