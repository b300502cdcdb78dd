/*
 * Builds the app's reusable background drawables as top-level factory functions. Most go through
 * createGradientDrawable with colour resource ids, corner radii and strokes. A few build
 * GradientDrawable directly, wrap the toolkit's GunShapeDrawable or
 * CustomCorneredGradientBorderDrawable, or stack two layers through toLayerDrawable. Colours that
 * arrive as strings go through Constants.toGradientColors first.
 */
package com.velvonix.tictokgame

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.zoplay.entertainment.R

fun orangeGradient(): GradientDrawable{
    return  createGradientDrawable(
         1,
         solidColorRes = R.color.kit_orange
    )
}

/**
 * Three colour stops, light brown 2 through 4, with no orientation given, so the direction is
 * createGradientDrawable's default.
 */
fun brownGradient(): GradientDrawable {
    return  createGradientDrawable(
        1,
        startColorRes =  R.color.kit_light_brown_2,
        centerColorRes = R.color.kit_light_brown_3,
        endColorRes = R.color.kit_light_brown_4
    )
}

/**
 * Resolves two colour ints from resources each time it is called; they are GunShapeDrawable's
 * background stops.
 */
fun purpleGradientColors(): IntArray {
    return intArrayOf(getColorCompat(R.color.purple_72), getColorCompat(R.color.kit_light_violet_3))
}

/**
 * Both border stops are the same colour, so the border is solid while the body is the purple
 * gradient; halfStroke tracks strokeWidth / 2, so a 3px dimen_1 gives 1.5f, and borderRadius 0f
 * leaves the corners square.
 */
fun gunShapeDrawable(): Drawable {
    return GunShapeDrawable(
        backgroundColors = purpleGradientColors(),
        borderColors = intArrayOf(
            getColorCompat(R.color.kit_purple_haze_2),
            getColorCompat(R.color.kit_purple_haze_2)
        ),
        rightGunWidth = getDimensionPx(R.dimen.margin_16),
        rightGunHeight = getDimensionPx(R.dimen.dimen_6),
        halfStroke = getDimensionPx(R.dimen.dimen_1) / 2f,
        strokeWidth = getDimensionPx(R.dimen.dimen_1),
        borderRadius = 0f
    )
}


/**
 * Only the bottom corners are rounded (16f each), with a 1f stroke in a second royal-purple shade.
 */
fun royalPurpleGradient(): GradientDrawable {
    return createGradientDrawable(
        solidColorRes = R.color.kit_royal_purple_light,
        bottomLeftRadius = 16f,
        bottomRightRadius = 16f,
        strokeWidth = 1f,
        strokeColorRes = R.color.kit_royal_purple_light_2
    )
}

/**
 * Uses a single cornerRadius of 20f and a thin 0.72f stroke.
 */
fun blackOverlayGradient(): GradientDrawable {
    return createGradientDrawable(
        solidColorRes = R.color.kit_black_40,
        cornerRadius = 20f,
        strokeWidth = 0.72f,
        strokeColorRes = R.color.kit_black_30
    )
}

/**
 * Runs from black through dark brown to yellow-brown, left to right, rounded 8f and outlined with
 * a 0.5f light brown stroke.
 */
fun darkBrownGradient(): GradientDrawable {
    return createGradientDrawable(
        startColorRes = R.color.kit_black,
        centerColorRes = R.color.kit_dark_brown_2,
        endColorRes = R.color.kit_yellow_brown,
        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        cornerRadius = 8f,
        strokeWidth = 0.5f,
        strokeColorRes = R.color.kit_light_brown
    )
}

/**
 * fillColor and strokeColor are passed as the Res parameters, so callers supply colour resource
 * ids, not resolved colour ints.
 */
fun strokeGradient(fillColor: Int, strokeColor: Int): GradientDrawable {
    return createGradientDrawable(
        1,
        solidColorRes = fillColor,
        strokeColorRes = strokeColor,
        strokeWidth = 2f
    )
}

/**
 * The second layer is drawn over the first with bounds LayerDrawableBounds(1f, 1f, 1f, 0f) and top
 * radii one less (15f against 16f), so its curve sits inside the violet layer, which shows as an
 * edge around the cherry-to-black gradient.
 */
fun layeredGradientDrawable(): LayerDrawable{
    return toLayerDrawable(listOf(
        LayerListDrawable(
            createGradientDrawable(
                topLeftRadius = 16f,
                topRightRadius = 16f,
                solidColorRes = R.color.violet_traditional
            )
        ),
        LayerListDrawable(
            createGradientDrawable(
                topLeftRadius = 15f,
                topRightRadius = 15f,
                startColorRes = R.color.cherry_pie,
                endColorRes = R.color.mystic_black
            ),
            layerDrawableBounds = LayerDrawableBounds(1f, 1f, 1f, 0f)
        )
    ))
}

/**
 * Both stops are kit_black_25, so the result is a flat fill rounded by dimen_28; each call builds
 * a new GradientDrawable.
 */
fun motionLayoutBackground() = GradientDrawable().apply {
    setColors(intArrayOf(
        getColorCompat(R.color.kit_black_25),
        getColorCompat(R.color.kit_black_25)
    ))
    cornerRadius = getDimensionPx(R.dimen.dimen_28)

}

/**
 * Builds the same drawable as motionLayoutBackground, as a separate instance.
 */
fun botImageGradient() = GradientDrawable().apply {
    setColors(intArrayOf(
        getColorCompat(R.color.kit_black_25),
        getColorCompat(R.color.kit_black_25)
    ))
    cornerRadius = getDimensionPx(R.dimen.dimen_28)

}



/**
 * A null list reaches Constants.toGradientColors as null, and that function decides the colours
 * for that case.
 */
fun coinBackgroundGradient(colorListStr: List<String>?): GradientDrawable{
    val gradientBackground = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        Constants.toGradientColors(colorListStr?.toArrayList())
    )
    return gradientBackground
}

fun fadeGradient(): GradientDrawable{
    return createGradientDrawable(
        startColorRes = R.color.black_0,
        endColorRes = R.color.black_80,
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    )
}

/**
 * The unnamed 0f arguments fill the border width and both bottom radii, so with a zero-width
 * transparent border only the gradient and the dimen_12 top corners show.
 */
fun borderGradientDrawable(colorList: List<String>? = null): CustomCorneredGradientBorderDrawable {
    return CustomCorneredGradientBorderDrawable(
        backgroundGradientColors = Constants.toGradientColors(colorList?.toArrayList()),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(getColorCompat(R.color.transparent), getColorCompat(R.color.transparent)),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        0f,
        topLeftRadius = getDimensionPx(R.dimen.dimen_12),
        topRightRadius = getDimensionPx(R.dimen.dimen_12),
        0f,
        0f
    )
}

/**
 * A top-to-bottom gradient of the given colour strings; a single colour fills it plainly and no
 * colour leaves it transparent.
 */
fun gradientFromColors(colors: List<String>?): Drawable {
    val parsed = Constants.toGradientColors(colors)
    return GradientDrawable().apply {
        // A gradient needs at least two colours, so one parsed colour is set as a plain fill;
        // three give a three-stop top-to-bottom gradient.
        when (parsed.size) {
            0 -> setColor(getColorCompat(R.color.transparent))
            1 -> setColor(parsed[0])
            else -> {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                setColors(parsed)
            }
        }
    }
}

/**
 * A transparent box with a gradient border and the top corners rounded; the border colours are
 * set later through update (they start transparent).
 */
fun cornerGradientBorderDrawable(): CustomCorneredGradientBorderDrawable {
    // Resolved once and reused for all four background and border stops.
    val transparent = getColorCompat(R.color.transparent)
    // The border width is converted from 1dp when built, so it keeps one dp on any screen density.
    return CustomCorneredGradientBorderDrawable(
        backgroundGradientColors = intArrayOf(transparent, transparent),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(transparent, transparent),
        borderGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
        borderWidth = com.velvonix.tictokgame.utils.dpToPx(1f),
        topLeftRadius = getDimensionPx(R.dimen.dimen_12),
        topRightRadius = getDimensionPx(R.dimen.dimen_12),
        bottomRightRadius = 0f,
        bottomLeftRadius = 0f
    )
}
