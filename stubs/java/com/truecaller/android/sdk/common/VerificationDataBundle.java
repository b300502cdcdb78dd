// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk), which Maven Central does not serve.
package com.truecaller.android.sdk.common;

import android.os.Bundle;

import com.truecaller.android.sdk.common.models.TrueProfile;

/** The data of a verification step: string values by key, and the profile once verified. */
public class VerificationDataBundle {
    private final Bundle bundle;
    private final TrueProfile profile;

    public VerificationDataBundle(Bundle bundle, TrueProfile profile) {
        this.bundle = bundle;
        this.profile = profile;
    }

    public String getString(String key) {
        return bundle == null ? null : bundle.getString(key);
    }

    public TrueProfile getProfile() {
        return profile;
    }
}
