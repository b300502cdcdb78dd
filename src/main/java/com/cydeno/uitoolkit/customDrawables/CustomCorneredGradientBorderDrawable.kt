/*
 * Replaces the inherited buildPath with a rounded rectangle whose four corners each take their own
 * radius.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable

class CustomCorneredGradientBorderDrawable(
    backgroundGradientColors: IntArray,
    backgroundGradientOrientation: GradientDrawable.Orientation,
    borderGradientColors: IntArray,
    borderGradientOrientation: GradientDrawable.Orientation,
    borderWidth: Float,
    topLeftRadius: Float,
    topRightRadius: Float,
    bottomRightRadius: Float,
    bottomLeftRadius: Float
) : GradientBorderDrawable(
    backgroundGradientColors = backgroundGradientColors,
    backgroundGradientOrientation = backgroundGradientOrientation,
    borderGradientColors = borderGradientColors,
    borderGradientOrientation = borderGradientOrientation,
    borderWidth = borderWidth
){

    private var backgroundColors2 = backgroundGradientColors
    private var backgroundOrientation2 = backgroundGradientOrientation
    private var borderColors2 = borderGradientColors
    private var borderOrientation2 = borderGradientOrientation
    private var borderWidth2 = borderWidth
    private var topLeftRadius = topLeftRadius
    private var topRightRadius = topRightRadius
    private var bottomRightRadius = bottomRightRadius
    private var bottomLeftRadius = bottomLeftRadius

    /**
     * The path is reset, so each call rebuilds it from the current width and height. The rectangle
     * is inset by halfBorderWidth on every side; for example, 100 × 40 with half width 2 gives 2,2
     * to 98,38. addRoundRect reads the radii as x,y pairs clockwise from top-left, so each corner
     * is circular.
     */
    override fun buildPath() {
        path.reset()

        val left = halfBorderWidth
        val top = halfBorderWidth
        val right = width - halfBorderWidth
        val bottom = height - halfBorderWidth

        // Radii: TL,TR,BR,BL (repeated as x,y pair)
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )

        val rect = RectF(left, top, right, bottom)
        path.addRoundRect(rect, radii, Path.Direction.CW)
    }

}
