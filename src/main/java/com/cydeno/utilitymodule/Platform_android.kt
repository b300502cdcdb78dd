/*
 * Gives screen width and height in pixels from system Resources display metrics.
 */
package com.cydeno.utilitymodule

import android.content.res.Resources

internal fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

internal fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}
