/*
 * Sets a gradient ring as the view's foreground on the first call; later calls replace only its
 * colours, keeping stroke width and direction.
 */
package com.cydeno.uitoolkit.customDrawables

import android.view.View

fun View.applyCircularForeground(pathGradient: IntArray, strokeWidth: Float, horizontalGradient: Boolean = false){
    if (foreground == null){
        foreground = CircularDrawable(pathGradient, strokeWidth, horizontalGradient)
    } else {
        (foreground as CircularDrawable).setColors(pathGradient)
    }
}
