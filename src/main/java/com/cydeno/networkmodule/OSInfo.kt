/*
 * Exposes the device's Android API level as a string, read on first use.
 */
package com.cydeno.networkmodule

import android.os.Build

object OSInfo {
    val sdkVersion = Build.VERSION.SDK_INT.toString()
}
