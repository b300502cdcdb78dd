/*
 * Builds the game's gradient drawables from color resources, each with corner radius 8f.
 * createLayeredGradient makes a top-to-bottom two-color gradient and a left-to-right three-color
 * gradient. It wraps each one in a LayerListDrawable and passes both, first before second, to
 * toLayerDrawable. createRightLeftGradient returns a single three-color gradient with no layering.
 */
package com.velvonix.tictokgame.gradientDrawables

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.cydeno.uitoolkit.R

fun createLayeredGradient(): Drawable {
    val firstLayer = createGradientDrawable(
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        startColorRes = R.color.i9,
        endColorRes = R.color.x5,
        cornerRadius = 8f
    )

    val secondLayer = createGradientDrawable(
        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        startColorRes = R.color.Rb,
        centerColorRes = R.color.y5,
        endColorRes = R.color.u0,
        cornerRadius = 8f
    )

    val firstLayerListDrawable = LayerListDrawable(firstLayer)
    // Only the second layer is given explicit LayerDrawableBounds, all four values 1f; the first
    // layer takes whatever LayerListDrawable uses when no bounds are passed.
    val secondLayerListDrawable = LayerListDrawable(
        secondLayer,
        LayerDrawableBounds(1f, 1f, 1f, 1f)
    )

    return toLayerDrawable(listOf(firstLayerListDrawable, secondLayerListDrawable))
}

/**
 * Colors run right to left from R.color.b through R.color.a to R.color.bd.
 */
fun createRightLeftGradient(): Drawable {
    return createGradientDrawable(
        orientation = GradientDrawable.Orientation.RIGHT_LEFT,
        startColorRes = R.color.b,
        centerColorRes = R.color.a,
        endColorRes = R.color.bd,
        cornerRadius = 8f
    )
}
