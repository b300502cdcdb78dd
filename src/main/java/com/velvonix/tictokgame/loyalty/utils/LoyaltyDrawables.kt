/*
 * Builds the background drawables for the loyalty screens from toolkit and core colors, with sizes
 * given in dp.
 */
package com.velvonix.tictokgame.loyalty.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

/**
 * Every length is in dp and converted through dipIntToPx on each call; border, background and
 * shadow each take two colors, with the shadow's colors taken from the core module's palette.
 */
fun createChamferBackground(): Drawable = ChamferDrawable(
    cornerRadius = 12.dipIntToPx(),
    strokeWidth = 1.dipIntToPx(),
    borderGradientColors = intArrayOf(R.color.J.getColorCompat(), R.color.I.getColorCompat()),
    backgroundGradientColors = intArrayOf(R.color.V.getColorCompat(), R.color.R.getColorCompat()),
    shadowGradientColors = intArrayOf(
        com.velvonix.tictokgame.core.R.color.X2.getColorCompat(),
        com.velvonix.tictokgame.core.R.color.a3.getColorCompat()
    ),
    gradientHeight = 16.dipIntToPx(),
    rightInset = 82.dipIntToPx(),
    shadowOffset = 10.dipIntToPx(),
    angle = 40f,
    gradientDirection = ChamferDrawable.GradientDirection.TopToBottom,
)

/**
 * Stacks a solid layer and a gradient layer, both rounded only on the top corners at radius 10f
 * and square at the bottom.
 */
fun createLayeredBackground(): Drawable {
    val layerDrawable1 = createGradientDrawable(
        solidColor = R.color.V,
        topRightRadius = 10f,
        topLeftRadius = 10f,
        bottomLeftRadius = 0f,
        bottomRightRadius = 0f
    )

    val layerDrawable1Final = LayerListDrawable(layerDrawable1)
    val layerDrawable2 = createGradientDrawable(
        gradientStartColor = R.color.u6,
        gradientEndColor = R.color.t6,
        topRightRadius = 10f,
        topLeftRadius = 10f,
        bottomLeftRadius = 0f,
        bottomRightRadius = 0f
    )

    // The gradient layer gets LayerDrawableBounds of 2f on all four sides while the solid layer
    // gets none, so their extents differ by that margin.
    return toLayerDrawable(listOf(
        layerDrawable1Final,
        LayerListDrawable(layerDrawable2, LayerDrawableBounds(2f, 2f, 2f, 2f))
    ))
}

fun createStrokedBackground(): Drawable = createGradientDrawable(
    gradientStartColor = R.color.x6,
    dashWidth = 5f,
    gradientEndColor = R.color.w6,
)

/**
 * BOTTOM_TOP runs the gradient upward from the bottom edge.
 */
fun createBottomTopGradient(): Drawable = createGradientDrawable(
    gradientStartColor = R.color.X, gradientEndColor = R.color.nb,
    gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
)
