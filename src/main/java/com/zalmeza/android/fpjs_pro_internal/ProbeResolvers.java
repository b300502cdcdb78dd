/*
 * Bundles three resolver dependencies in final fields that the constructor sets once; none of them
 * is checked, so each may be null if null was passed.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * Holds three resolver dependencies together.
 */
public final class ProbeResolvers {

    public final ContentResolverHolder primaryResolver;
    public final SettingsResolver secondaryResolver;
    public final MediaDrmDeviceIdHasher tertiaryResolver;

    public ProbeResolvers(
            ContentResolverHolder primaryResolver,
            SettingsResolver secondaryResolver,
            MediaDrmDeviceIdHasher tertiaryResolver) {
        this.primaryResolver = primaryResolver;
        this.secondaryResolver = secondaryResolver;
        this.tertiaryResolver = tertiaryResolver;
    }

}
