/*
 * Builds two backgrounds for the blocker sheet: a solid grey-purple rounded shape and a layered
 * ChamferDrawable. Each call creates a new Drawable and resolves its colors and sizes from
 * resources at that moment.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.zoplay.entertainment.R

/**
 * Solid fill with all four corner radii set to 8f.
 */
fun createGreyPurpleChamfer(): Drawable {
    return createGradientDrawable(
        solidColorRes = R.color.kit_grey_purple_6,
        topLeftRadius = 8f,
        topRightRadius = 8f,
        bottomRightRadius = 8f,
        bottomLeftRadius = 8f,
    )
}

fun createGradientChamfer(): Drawable {
    val borderWidth = getDimensionPx(R.dimen.dimen_16)
    val strokeWidth = getDimensionPx(R.dimen.dimen_1)
    // Resource ids become color ints; barbie pink appears twice among the three colors.
    val gradientColors = intArrayOf(R.color.kit_hot_pink, R.color.kit_barbie_pink, R.color.kit_barbie_pink).map { getColorCompat(it) }.toIntArray()
    // A one-color array for the end3Colors parameter.
    val end3 = intArrayOf(R.color.kit_mauve).map { getColorCompat(it) }.toIntArray()
    val gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
    // Shine sizes pass through dpToPx rather than staying raw 16 and 90.
    val shineHeightDp = dpToPx(16f)
    val shineWidthDp = dpToPx(90f)
    val shineAlpha = 28f
    // These purple shades feed strokeGradientColors.
    val centerButtonGradientColors = intArrayOf(R.color.kit_purple, R.color.kit_purple_two, R.color.darkish_purple_three_1).map { getColorCompat(it) }.toIntArray()

    return ChamferDrawable(
        borderWidth = borderWidth,
        strokeWidth = strokeWidth,
        gradientColors = gradientColors,
        end3Colors = end3,
        strokeGradientColors = centerButtonGradientColors,
        shineHeightDp = shineHeightDp,
        shineWidthDp = shineWidthDp,
        shineAlphaPercentage = shineAlpha,
        rotationAngle = 40f,
        gradientDirection = gradientDirection
    )
}
