/*
 * Keeps the TelephonyManager it was given, which may be null when that lookup yielded nothing.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.telephony.TelephonyManager;

public final class TelephonyHolder {
    public final TelephonyManager telephonyManager;

    public TelephonyHolder(final TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }
}
