/*
 * Supplies the device model string from Build.MODEL.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal object ModelProvider : () -> String {
    override fun invoke(): String {
        return Build.MODEL
    }
}
