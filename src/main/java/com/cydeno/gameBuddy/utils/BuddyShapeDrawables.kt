package com.cydeno.gameBuddy.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.velvonix.tictokgame.utils.dpToPx

/*
 * Shape backgrounds of the game-buddy screens (call sheet, host dashboard, host card, buddy
 * widget). Each call builds a new drawable, so changing one returned drawable leaves the others
 * untouched. Corner sizes are dp; "tenCorner" shapes have 10dp corners.
 */

private fun roundedRect(
    cornerDp: Float,
    fillColor: Int? = null,
    strokeColor: Int? = null,
    strokeDp: Float = 1f,
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = dpToPx(cornerDp)
    fillColor?.let { setColor(it) }
    strokeColor?.let { setStroke(dpToPx(strokeDp).toInt(), it) }
}

/** 10dp corners filled with the dark card colour. */
fun tenCornerDrawable(): Drawable = roundedRect(10f, fillColor = Color.parseColor("#FF1E1E1E"))

/** 10dp corners, the translucent rating background. */
fun tenCornerQDrawable(): Drawable = roundedRect(10f, fillColor = Color.parseColor("#33FFFFFF"))

/** 10dp corners, amber fill with a lighter amber stroke. */
fun tenCornerAmberDrawable(): Drawable = roundedRect(
    10f,
    fillColor = Color.parseColor("#33FFB300"),
    strokeColor = Color.parseColor("#FFFFB300"),
)

/** 10dp corners in the accent (purple) colour, behind a buddy's picture. */
fun tenCornerAccentDrawable(): Drawable = roundedRect(10f, fillColor = Color.parseColor("#FF5E35B1"))

/** The host page's background (the base fragment paints getIcon behind the page): light, under its texts. */
fun xFilledDrawable(): Drawable = roundedRect(0f, fillColor = Color.parseColor("#FFEDE7F6"))

/** A thin divider painted left to right in three colours. */
fun tricolorBorderDrawable(): Drawable = GradientDrawable(
    GradientDrawable.Orientation.LEFT_RIGHT,
    intArrayOf(
        Color.parseColor("#00FFFFFF"),
        Color.parseColor("#80FFFFFF"),
        Color.parseColor("#00FFFFFF"),
    ),
)

/** A ring (oval stroke, no fill) drawn over a round profile picture. */
fun strokedRingDrawable(): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(Color.TRANSPARENT)
    setStroke(dpToPx(2f).toInt(), Color.WHITE)
}

/** The same ring as a foreground of the small and big profile images of the call sheet. */
fun circleImageForegroundDrawable(): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(Color.TRANSPARENT)
    setStroke(dpToPx(1.5f).toInt(), Color.parseColor("#80FFFFFF"))
}

/** Outlined rectangle with 12dp corners, the call sheet's panel background. */
fun strokeRectDrawableBuilder(): Drawable = roundedRect(
    12f,
    fillColor = Color.parseColor("#FF141414"),
    strokeColor = Color.parseColor("#33FFFFFF"),
)

/** Pill behind the rating text. */
fun ratingBackgroundDrawable(): Drawable = roundedRect(500f, fillColor = Color.parseColor("#33FFFFFF"))

/** Filled shape of the sheet's primary panels. */
fun primaryButtonDrawable(): Drawable = roundedRect(8f, fillColor = Color.parseColor("#FF1E1E1E"))

/** Background of the offer line: translucent green with a green stroke. */
fun offerBackgroundDrawable(): Drawable = roundedRect(
    6f,
    fillColor = Color.parseColor("#3322C55E"),
    strokeColor = Color.parseColor("#FF22C55E"),
)

/** Background of the details block. */
fun detailsBackgroundDrawable(): Drawable = roundedRect(8f, fillColor = Color.parseColor("#FF181818"))

/** Small pill behind a count. */
fun chipBackgroundDrawable(): Drawable = roundedRect(500f, fillColor = Color.parseColor("#FF2A2A2A"))

/**
 * The sheet background: the primary colours left to right, with the secondary colours laid over
 * them top to bottom.
 */
fun gradientOverlayDrawable(primaryColors: IntArray, secondaryColors: IntArray): Drawable {
    val base = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, primaryColors.atLeastTwo())
    val overlay = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, secondaryColors.atLeastTwo())
    return LayerDrawable(arrayOf(base, overlay))
}

/** GradientDrawable wants two colours or more: a single colour is repeated, none is transparent. */
private fun IntArray.atLeastTwo(): IntArray = when (size) {
    0 -> intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
    1 -> intArrayOf(this[0], this[0])
    else -> this
}
