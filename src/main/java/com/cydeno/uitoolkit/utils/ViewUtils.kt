/*
 * Holds helpers for turning gradient settings and the device's configured density value into the
 * toolkit's own types. Each function works only on its arguments and resources, keeps no state and
 * can be called in any order.
 */
package com.cydeno.uitoolkit.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.cydeno.uitoolkit.R

object ViewUtils {

    /**
     * Builds start and end points from one orientation: y0 only ever fills the X fields and x0
     * only the Y fields, and the rest stay 0. For example, TL_BR with x0 = 10 and y0 = 20 gives
     * start (0, 0) and end (20, 10).
     */
    fun toGradientDirection(
        x0: Float,
        y0: Float,
        orientation: GradientDrawable.Orientation
    ): GradientDirection {
        var radStartX = 0f
        var radStartY = 0f
        var radEndX = 0f
        var radEndY = 0f

        // Only the coordinates along the orientation are set; the others stay 0
        when (orientation) {
            GradientDrawable.Orientation.LEFT_RIGHT -> {
                radEndX = y0
            }
            GradientDrawable.Orientation.RIGHT_LEFT -> {
                radStartX = y0
            }
            GradientDrawable.Orientation.TOP_BOTTOM -> {
                radEndY = x0
            }
            GradientDrawable.Orientation.BOTTOM_TOP -> {
                radStartY = x0
            }
            GradientDrawable.Orientation.BL_TR -> {
                radStartY = x0
                radEndX = y0
            }
            GradientDrawable.Orientation.TR_BL -> {
                radStartX = y0
                radEndY = x0
            }
            GradientDrawable.Orientation.TL_BR -> {
                radEndX = y0
                radEndY = x0
            }
            GradientDrawable.Orientation.BR_TL -> {
                radStartX = y0
                radStartY = x0
            }
        }
        return GradientDirection(radStartX.toFloat(), radStartY.toFloat(), radEndX.toFloat(), radEndY.toFloat())
    }

    /**
     * Maps the integer resource values 1 to 6 to the buckets in order from LDPI to XXXHDPI. Any
     * other value, such as 0 or 7, falls back to HDPI.
     */
    fun getDensityBucket(context: Context): DensityBucket {
        return when (context.resources.getInteger(R.integer.a)) {
            1 -> DensityBucket.LDPI
            2 -> DensityBucket.MDPI
            3 -> DensityBucket.HDPI
            4 -> DensityBucket.XHDPI
            5 -> DensityBucket.XXHDPI
            6 -> DensityBucket.XXXHDPI
            else -> DensityBucket.HDPI
        }
    }
}
