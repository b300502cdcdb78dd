/*
 * Keeps one PackageManager reference in a final field, which the constructor sets once from its
 * argument as given.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.pm.PackageManager;

/**
 * Holder for the system {@link PackageManager}.
 */
public final class PackageManagerHolder {

    public final PackageManager packageManager;

    public PackageManagerHolder(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

}
