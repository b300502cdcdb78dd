/*
 * Keeps one ActivityManager in a final field, which the constructor sets once from its argument as
 * given, including null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.ActivityManager;

/**
 * Holder for the system {@link ActivityManager}.
 */
public final class ActivityManagerHolder {

    public final ActivityManager activityManager;

    public ActivityManagerHolder(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

}
