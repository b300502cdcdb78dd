/*
 * Builds GradientDrawable backgrounds in code: solid rounded fills, a resource-based background
 * restyled with a tint, stroke and per-corner radii, and a dashed line. Colours and dimensions are
 * looked up through the getColorCompat and getDimensionPx helpers, and styleDrawable is the single
 * path through which createMutableDrawable sets its 1 px stroke.
 */
package com.cydeno.rendavik.utils

import android.graphics.drawable.GradientDrawable
import androidx.annotation.DrawableRes
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.cydeno.rendavik.R

/**
 * Only three corners are passed, so the bottom-left radius is whatever createGradientDrawable uses
 * by default.
 */
internal fun createSolidRoundedDrawable(color: Int): GradientDrawable {
    val cornerRadius = 6f
    val drawable = createGradientDrawable(
        0,
        topLeftRadius = cornerRadius,
        topRightRadius = cornerRadius,
        bottomRightRadius = cornerRadius
    )
    drawable.setColor(color)
    return drawable
}

/**
 * The resource must inflate to a GradientDrawable, or the cast throws. mutate() gives this result
 * its own state, so the colour, radii and stroke set below do not change other drawables loaded
 * from the same resource.
 */
internal fun styleDrawable(
    @DrawableRes drawableRes: Int = R.drawable.rounded_gradient_bg,
    strokeWidth: Int = 0,
    strokeColorRes: Int = com.velvonix.tictokgame.core.R.color.default_tint,
    tintColorRes: Int = com.velvonix.tictokgame.core.R.color.default_tint,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f
): GradientDrawable = (getDrawableCompat(drawableRes)?.mutate() as GradientDrawable).apply {
    setColor(getColorCompat(tintColorRes))
    // The eight values are x/y radius pairs, clockwise from the top-left corner. Each radius is
    // converted from dp to px, so a corner left at 0 stays square.
    cornerRadii = floatArrayOf(
        dpToPx(topLeftRadius), dpToPx(topLeftRadius),
        dpToPx(topRightRadius), dpToPx(topRightRadius),
        dpToPx(bottomRightRadius), dpToPx(bottomRightRadius),
        dpToPx(bottomLeftRadius), dpToPx(bottomLeftRadius)
    )

    // The stroke width goes to setStroke in pixels without dp conversion. The default of 0 draws
    // no visible stroke.
    setStroke(strokeWidth, getColorCompat(strokeColorRes))
}

internal fun createOvalStrokeDrawable(): GradientDrawable = GradientDrawable().apply {
    // The LINE shape draws a single horizontal stroke through the vertical centre of the bounds,
    // not an outline.
    shape = GradientDrawable.LINE
    val strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.line_stroke_width).toInt()
    val strokeColor = getColorCompat(com.cydeno.uitoolkit.R.color.dashed_line_color)
    val sizeResID = com.velvonix.tictokgame.core.R.dimen.dash_length
    val strokeSize = getDimensionPx(sizeResID)
    // Dashed stroke: dash width and gap share the same dimension.
    setStroke(strokeWidth, strokeColor, strokeSize, strokeSize)
}

/**
 * A single radius is applied to all four corners before the fill colour is set.
 */
internal fun createCornerRadiusDrawable(cornerRadius: Float, backgroundColor: Int): GradientDrawable {
    val drawable = createGradientDrawable(0, cornerRadius = cornerRadius)
    drawable.setColor(backgroundColor)
    return drawable
}

/**
 * A mutable copy of the rounded background with a 1 px stroke in storkColor (a colour resource)
 * and the given corner radii in dp; corners not given stay square.
 */
internal fun createMutableDrawable(
    storkColor: Int,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f
): GradientDrawable = styleDrawable(
    strokeWidth = 1,
    strokeColorRes = storkColor,
    topLeftRadius = topLeftRadius,
    topRightRadius = topRightRadius,
    bottomRightRadius = bottomRightRadius,
    bottomLeftRadius = bottomLeftRadius
)
