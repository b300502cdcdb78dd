/*
 * Builds the background for CardStates.CardSelected: a left-to-right fill between two colors
 * inside a border that runs between two other colors, with corner radius and stroke width read
 * from dimension resources.
 */
package com.cydeno.authentication.auth.intelligentLogin

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

fun getSelectedBackground(): Drawable {
    return buildGradientBackground()
}

fun buildGradientBackground(): Drawable {
    val gradient = intArrayOf(getColorCompat(R.color.y9), getColorCompat(R.color.Mb))
    val direction = GradientDrawable.Orientation.LEFT_RIGHT
    val gradientBorder = intArrayOf(getColorCompat(R.color.z9), getColorCompat(R.color.Nb))
    val radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0)
    val borderStroke = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q)
    // Each call creates a new drawable, and the same left-to-right orientation is passed for both
    // the fill and the border.
    return GradientBorderDrawable(
        gradient,
        direction,
        gradientBorder,
        direction,
        borderStroke,
        radius
    )
}
