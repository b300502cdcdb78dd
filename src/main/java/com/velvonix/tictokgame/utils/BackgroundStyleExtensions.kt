package com.velvonix.tictokgame.utils

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * A GradientDrawable filled with [colors] (solid for one, a left-to-right gradient for more,
 * transparent for none), with an optional stroke, one corner radius or per-corner radii.
 */
internal fun styledBackground(
    colors: List<Int>,
    cornerRadius: Float = 0f,
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
    cornerRadii: DrawableCornerRadii? = null,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    this.orientation = orientation
    when (colors.size) {
        0 -> setColor(Color.TRANSPARENT)
        1 -> setColor(colors[0])
        else -> this.colors = colors.toIntArray()
    }
    if (cornerRadii != null) {
        this.cornerRadii = floatArrayOf(
            cornerRadii.topLeftRadii, cornerRadii.topLeftRadii,
            cornerRadii.topRightRadii, cornerRadii.topRightRadii,
            cornerRadii.bottomRightRadii, cornerRadii.bottomRightRadii,
            cornerRadii.bottomLeftRadii, cornerRadii.bottomLeftRadii,
        )
    } else {
        this.cornerRadius = cornerRadius
    }
    if (strokeColor != null && strokeWidth > 0f) setStroke(strokeWidth.toInt(), strokeColor)
}

/**
 * Gives the view a rounded background filled with [color] and, when [borderColors] is given, a
 * border in its first colour. On a text view, [txtSize] (px) and [txtColor] style the text too.
 * [corner] stands for [cornerRadius].
 */
fun View.applyBackgroundStyle(
    color: List<Int> = emptyList(),
    borderColors: List<Int> = emptyList(),
    cornerRadius: Float = 0f,
    corner: Float? = null,
    txtSize: Float? = null,
    txtColor: Int? = null,
    borderWidth: Float = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
) {
    background = styledBackground(
        colors = color,
        cornerRadius = corner ?: cornerRadius,
        strokeWidth = if (borderColors.isEmpty()) 0f else borderWidth,
        strokeColor = borderColors.firstOrNull(),
    )
    if (this is TextView) {
        txtSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        txtColor?.let { setTextColor(it) }
    }
}

/**
 * Background filled with [colors] (or [backgroundColors]), with a stroke of [strokeWidth] px in
 * [strokeColor] and either one [cornerRadius] or per-corner [cornerRadii].
 */
fun View.setBackgroundStyle(
    colors: List<Int> = emptyList(),
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
    cornerRadius: Float = 0f,
    cornerRadii: DrawableCornerRadii? = null,
    backgroundColors: List<Int>? = null,
    gradientColors: List<Int>? = null,
    radius: Float? = null,
) {
    background = styledBackground(backgroundColors ?: gradientColors ?: colors, radius ?: cornerRadius, strokeWidth, strokeColor, cornerRadii)
}

/** A top-to-bottom gradient of [colors] with a corner radius and an optional stroke (px). */
fun View.applyGradientBackground(
    colors: List<Int>,
    radiusPx: Float = 0f,
    strokeWidthPx: Float = 0f,
    strokeColor: Int? = null,
) {
    background = styledBackground(
        colors, radiusPx, strokeWidthPx, strokeColor,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
    )
}

/** A background outlined in the first of [strokeColor], filled with [backgroundColor]. */
fun View.setStrokeBackground(
    strokeColor: List<Int>,
    strokeWidth: Float = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
    cornerRadius: Float = 0f,
    backgroundColor: Int = Color.TRANSPARENT,
) {
    background = styledBackground(listOf(backgroundColor), cornerRadius, strokeWidth, strokeColor.firstOrNull())
}

/**
 * A background filled with the colour resource [strokeColor], outlined by
 * [gradientDrawableStroke] (its width in px and colour resource), with corner radius [radius]
 * (callers pass it under the name fillColor too).
 */
fun View.setStrokeBackground(
    @ColorRes strokeColor: Int,
    gradientDrawableStroke: GradientDrawableStroke,
    fillColor: Float = 0f,
    radius: Float = fillColor,
) {
    background = styledBackground(
        listOf(getColorCompat(strokeColor)), radius,
        gradientDrawableStroke.stroke.toFloat(), getColorCompat(gradientDrawableStroke.strokeColor)
    )
}

/** Bold text for the selected state (a selected tab), normal text otherwise. */
fun TextView.applyTextStyle(isSelected: Boolean) {
    setTypeface(typeface, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    if (!isSelected) setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    alpha = if (isSelected) 1f else 0.7f
}

/**
 * Gives the text view a background filled with [bg], a stroke of [stroke] px in [strokeColor]
 * and a corner radius of [radius] px.
 */
fun TextView.applyTextStyle(
    bg: List<Int>,
    stroke: Float = 0f,
    strokeColor: Int? = null,
    radius: Float = 0f,
) {
    background = styledBackground(bg, radius, stroke, strokeColor)
}

/**
 * Gives [view] a background filled with [colors] (a gradient along [orientation] for two or
 * more), with a stroke of [strokeWidth] px in [strokeColor] and a corner radius of [cornerRadius]
 * px, or per-corner [cornerRadii].
 */
fun setGradientBackground(
    view: View,
    colors: List<Int>,
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
    cornerRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    cornerRadii: DrawableCornerRadii? = null,
) {
    view.background = styledBackground(colors, cornerRadius, strokeWidth, strokeColor, cornerRadii, orientation)
}

/**
 * A rounded background filled with [gradientColors] and outlined in [strokeColor]
 * ([strokeWidth] px, one dp by default); [padding] px keeps the content inside the outline.
 */
fun View.setGradientBackgroundWithStroke(
    gradientColors: List<Int>,
    cornerRadius: Float = 0f,
    strokeColor: Int,
    padding: Float = 0f,
    strokeWidth: Float = dpToPx(1f),
) {
    background = styledBackground(gradientColors, cornerRadius, strokeWidth, strokeColor)
    val p = padding.toInt()
    setPadding(p, p, p, p)
}

/** A background filled with [colors], with one corner radius or per-corner [radii], and a stroke. */
fun View.applyStyledBackground(
    colors: List<Int> = emptyList(),
    cornerRadius: Float = 0f,
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
    radii: DrawableCornerRadii? = null,
) {
    background = styledBackground(colors, cornerRadius, strokeWidth, strokeColor, radii)
}

/** A background filled with [colors], with one corner radius or per-corner radii, and a stroke. */
fun View.applyRoundedBackground(
    colors: List<Int> = emptyList(),
    cornerRadius: Float = 0f,
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
    drawableCornerRadii: DrawableCornerRadii? = null,
) {
    background = styledBackground(colors, cornerRadius, strokeWidth, strokeColor, drawableCornerRadii)
}

/** A background filled with [bgColors] along [orientation], with corners of [radius] px and a stroke. */
fun View.setStyledBackground(
    bgColors: List<Int> = emptyList(),
    radius: Float = 0f,
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
) {
    background = styledBackground(bgColors, radius, strokeWidth, strokeColor, orientation = orientation)
}

/** A card background filled with [fillColors], with corners of [cornerRadius] px and a stroke. */
fun View.applyCardStyle(
    fillColors: List<Int> = emptyList(),
    cornerRadius: Float = 0f,
    strokeWidth: Float = 0f,
    strokeColor: Int? = null,
) {
    background = styledBackground(fillColors, cornerRadius, strokeWidth, strokeColor)
}

/**
 * A [shape] (GradientDrawable shape) drawable filled with the colour resource [color], with
 * corners of [radius] dp and a [strokeWidth] dp border in the colour resource [strokeColor].
 */
fun createBackgroundDrawable(
    shape: Int,
    @ColorRes color: Int,
    radius: Float = 0f,
    strokeWidth: Float = 0f,
    @ColorRes strokeColor: Int? = null,
): GradientDrawable = styledBackground(
    listOf(getColorCompat(color)), dpToPx(radius), dpToPx(strokeWidth), strokeColor?.let { getColorCompat(it) }
).apply { this.shape = shape }
