/*
 * Builds drawables in code for a horizontal progress bar and a two-layer ring.
 * createProgressDrawable puts a rounded background under a ClipDrawable that wraps a gradient
 * layer with an inset solid fill. It tags the two layers with the android.R.id.background and
 * android.R.id.progress ids, which a ProgressBar looks up to find the part it clips by progress.
 * createRotatingGradientDrawable puts a solid ring under a sweep-gradient ring held in a
 * RotateDrawable. Colors and sizes come from getColorCompat and getDimensionPx.
 */
package com.velvonix.tictokgame.utils

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorRes
import com.cydeno.uitoolkit.R

fun createProgressDrawable(
    hasStroke: Boolean = false,
    @ColorRes strokeColorRes: Int = R.color.z8,
    @ColorRes fillColorRes: Int = R.color.Y1,
): LayerDrawable {
    val backgroundDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(getColorCompat(R.color.k0))
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0)
            // setStroke takes an Int width, so toInt truncates the dimension to whole pixels.
            if (hasStroke) {
                setStroke(
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt(),
                    getColorCompat(strokeColorRes),
                )
            }
        }

    val fillGradient =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            colors = intArrayOf(getColorCompat(R.color.Cc), getColorCompat(R.color.hc))
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0)
        }

    // Solid color progress overlay
    val progressDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(getColorCompat(fillColorRes))
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0)
        }

    // Combine gradient and solid progress
    val progressLayerDrawable = LayerDrawable(arrayOf(fillGradient, progressDrawable)).apply { setLayerInset(1, 2, 2, 2, 2) }

    // The clip shows a share of the width from the start edge equal to level divided by 10000, so
    // level 5000 draws the start half.
    val clipDrawable =
        android.graphics.drawable.ClipDrawable(
            progressLayerDrawable,
            android.view.Gravity.START,
            android.graphics.drawable.ClipDrawable.HORIZONTAL,
        )

    // The 2 px insets on layer 1 keep the clipped fill inside the background and its stroke.
    return LayerDrawable(arrayOf(backgroundDrawable, clipDrawable)).apply {
        setLayerInset(1, 2, 2, 2, 2)
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

fun createRotatingGradientDrawable(): LayerDrawable {
    val backgroundElement =
        GradientDrawable().apply {
            shape = GradientDrawable.RING
            setColor(getColorCompat(com.velvonix.tictokgame.core.R.color.A2))
        }

    val ringDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RING
            gradientType = GradientDrawable.SWEEP_GRADIENT
            colors =
                intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.T2),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.U2),
                )
        }

    val rotatedRingDrawable =
        android.graphics.drawable.RotateDrawable().apply {
            drawable = ringDrawable
            fromDegrees = 0f
            toDegrees = 360f
            // The pivot values are fractions of the bounds, so 0.5 on both axes turns the ring
            // about its centre.
            pivotX = 0.5f
            pivotY = 0.5f
        }

    // The ring turns only when the level of the returned drawable changes, because LayerDrawable
    // passes its level on to every layer.
    return LayerDrawable(arrayOf(backgroundElement, rotatedRingDrawable))
}
