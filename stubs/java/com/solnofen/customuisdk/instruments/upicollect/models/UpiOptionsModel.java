// Stand-in for the payments SDK's installed-UPI-app entry (the SDK is not in the repo).
package com.solnofen.customuisdk.instruments.upicollect.models;

import android.content.pm.ResolveInfo;

public class UpiOptionsModel {
    private final ResolveInfo resolveInfo;

    public UpiOptionsModel(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }
}
