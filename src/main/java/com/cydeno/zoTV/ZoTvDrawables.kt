package com.cydeno.zoTV

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.velvonix.tictokgame.utils.dpToPx
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

/**
 * The TV module's drawables, built in code. Each call returns a new instance, except the cached
 * properties at the end, which callers share.
 */

private fun c(hex: String): Int = Color.parseColor(hex)

private fun solid(color: Int, radiusDp: Float): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setColor(color)
    cornerRadius = dpToPx(radiusDp)
}

private fun stroked(fill: Int, stroke: Int, radiusDp: Float, strokeDp: Float = 1f): GradientDrawable =
    solid(fill, radiusDp).apply { setStroke(dpToPx(strokeDp).toInt().coerceAtLeast(1), stroke) }

private fun gradient(
    colors: IntArray,
    orientation: GradientDrawable.Orientation,
    radiusDp: Float = 0f
): GradientDrawable = GradientDrawable(orientation, colors).apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = dpToPx(radiusDp)
}

private fun border(
    background: IntArray,
    borderColors: IntArray,
    radiusDp: Float,
    borderDp: Float = 1f
): GradientBorderDrawable = GradientBorderDrawable(
    background,
    GradientDrawable.Orientation.TOP_BOTTOM,
    borderColors,
    GradientDrawable.Orientation.LEFT_RIGHT,
    dpToPx(borderDp),
    dpToPx(radiusDp)
)

private val ACCENT = c("#FFC83D")
private val ACCENT_DARK = c("#E08A00")
private val CARD = c("#1E1E24")
private val CARD_DARK = c("#121216")
private val SURFACE = c("#2A2A32")
private val SHIMMER = c("#33333B")
private val STROKE = c("#3D3D47")
private val STROKE_LIGHT = c("#5C5C66")
private val TRANSPARENT = Color.TRANSPARENT

/** Bottom strip of a card: accent fading to transparent, bottom corners rounded. */
fun accentCorneredGradientAlt(): GradientDrawable =
    gradient(intArrayOf(TRANSPARENT, CARD_DARK), GradientDrawable.Orientation.TOP_BOTTOM).apply {
        val r = dpToPx(8f)
        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
    }

fun accentCorneredGradientDrawable(): GradientDrawable =
    gradient(intArrayOf(ACCENT, ACCENT_DARK), GradientDrawable.Orientation.LEFT_RIGHT).apply {
        val r = dpToPx(8f)
        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
    }

fun alphaStrokedGradientDrawable(): GradientDrawable =
    gradient(intArrayOf(c("#33FFFFFF"), c("#0DFFFFFF")), GradientDrawable.Orientation.TOP_BOTTOM, 8f)
        .apply { setStroke(dpToPx(1f).toInt(), c("#4DFFFFFF")) }

fun borderGradientB0D0Drawable(): Drawable = border(intArrayOf(CARD, CARD), intArrayOf(c("#B0B0B0"), c("#D0D0D0")), 8f)

fun borderGradientBeDrawable(): Drawable = border(intArrayOf(CARD, CARD_DARK), intArrayOf(STROKE_LIGHT, STROKE), 8f)

fun borderGradientFromColors(colors: IntArray): Drawable {
    // One colour or none still needs two stops for the border gradient.
    val stops = when (colors.size) {
        0 -> intArrayOf(STROKE, STROKE)
        1 -> intArrayOf(colors[0], colors[0])
        else -> colors
    }
    return border(intArrayOf(TRANSPARENT, TRANSPARENT), stops, 4f)
}

fun borderGradientIjDrawable(): Drawable = border(intArrayOf(SURFACE, CARD), intArrayOf(ACCENT, ACCENT_DARK), 12f)

fun borderGradientUaTaDrawable(): Drawable = border(intArrayOf(CARD, CARD_DARK), intArrayOf(STROKE_LIGHT, TRANSPARENT), 8f)

fun borderGradientVaWaDrawable(): Drawable = border(intArrayOf(CARD_DARK, CARD), intArrayOf(ACCENT, STROKE), 8f)

/** Top corners cut by a chamfer: a rectangle whose top corners are rounded with a short radius. */
fun chamferDrawableDefault(): GradientDrawable = solid(CARD, 0f).apply {
    val r = dpToPx(12f)
    cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
}

/** The TV sheets' top-rounded backdrop (the unlock sheet's among them): light, under their dark texts. */
fun chamferDrawableW1Drawable(): GradientDrawable = solid(c("#F2F2F6"), 0f).apply {
    val r = dpToPx(16f)
    cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
}

fun chamferDrawableWithStroke(): GradientDrawable = chamferDrawableDefault().apply {
    setStroke(dpToPx(1f).toInt(), STROKE)
}

fun curveNotchDrawable(): GradientDrawable = solid(CARD_DARK, 0f).apply {
    val r = dpToPx(20f)
    cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
}

fun customCorneredBorderDrawable(): Drawable = border(intArrayOf(CARD, CARD), intArrayOf(ACCENT, ACCENT_DARK), 10f)

/** Background and border colours from the caller; null falls back to the card colours. */
fun defaultGradientBorderDrawable(backgroundColors: IntArray?, borderColors: IntArray?): Drawable =
    border(
        backgroundColors?.takeIf { it.size >= 2 } ?: intArrayOf(SURFACE, SURFACE),
        borderColors?.takeIf { it.size >= 2 } ?: intArrayOf(STROKE, STROKE),
        4f
    )

/** A separator that fades in from the side it stands on. */
fun directionalGradientDrawable(isLeftSeparator: Boolean): GradientDrawable =
    gradient(
        intArrayOf(TRANSPARENT, STROKE_LIGHT),
        if (isLeftSeparator) GradientDrawable.Orientation.RIGHT_LEFT else GradientDrawable.Orientation.LEFT_RIGHT
    )

fun episodesBottomBarDrawable(): GradientDrawable =
    gradient(intArrayOf(TRANSPARENT, CARD_DARK), GradientDrawable.Orientation.TOP_BOTTOM)

fun freeEpisodeTagDrawable(): GradientDrawable =
    gradient(intArrayOf(c("#2BB673"), c("#16854F")), GradientDrawable.Orientation.LEFT_RIGHT, 4f)

fun gradientCornerQrsDrawable(): GradientDrawable =
    gradient(intArrayOf(SURFACE, CARD_DARK), GradientDrawable.Orientation.TL_BR, 12f)

/** Colour strings (#RRGGBB or #AARRGGBB), top to bottom; one colour gives a solid fill. */
fun List<String>.gradientFromColorList(): GradientDrawable {
    val colors = map { Color.parseColor(it) }
    return if (colors.size <= 1) {
        solid(colors.getOrElse(0) { TRANSPARENT }, 0f)
    } else {
        gradient(colors.toIntArray(), GradientDrawable.Orientation.TOP_BOTTOM)
    }
}

fun gradientInsetRadius14Drawable(): Drawable = InsetDrawable(
    gradient(intArrayOf(SURFACE, CARD), GradientDrawable.Orientation.TOP_BOTTOM, 14f),
    dpToPx(2f).toInt()
)

fun gradientRoundedRkDrawable(): GradientDrawable =
    gradient(intArrayOf(ACCENT, ACCENT_DARK), GradientDrawable.Orientation.LEFT_RIGHT, 20f)

fun insetGradientT7U7Drawable(): Drawable = InsetDrawable(
    gradient(intArrayOf(CARD, CARD_DARK), GradientDrawable.Orientation.TOP_BOTTOM, 8f),
    dpToPx(1f).toInt()
)

/** Seek bar: track, buffered (secondary) and played (progress) layers, each clipped by level. */
fun layeredClipDrawable(): LayerDrawable {
    val track = solid(c("#4DFFFFFF"), 2f)
    val buffered = ClipDrawable(solid(c("#99FFFFFF"), 2f), Gravity.START, ClipDrawable.HORIZONTAL)
    val played = ClipDrawable(solid(ACCENT, 2f), Gravity.START, ClipDrawable.HORIZONTAL)
    return LayerDrawable(arrayOf(track, buffered, played)).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.secondaryProgress)
        setId(2, android.R.id.progress)
    }
}

/** A selected option: a solid accent square inside a stroked box. */
fun layeredInsetDrawable(): LayerDrawable {
    val box = stroked(TRANSPARENT, ACCENT, 4f)
    val fill = InsetDrawable(solid(ACCENT, 2f), dpToPx(4f).toInt())
    return LayerDrawable(arrayOf(box, fill))
}

/** Progress bar: rounded track with the played part clipped by level. */
fun layeredProgressDrawable(): LayerDrawable {
    val track = solid(c("#4DFFFFFF"), 2f)
    val played = ClipDrawable(solid(ACCENT, 2f), Gravity.START, ClipDrawable.HORIZONTAL)
    return LayerDrawable(arrayOf(track, played)).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

fun leftRightGradientNbDrawable(): GradientDrawable =
    gradient(intArrayOf(CARD_DARK, TRANSPARENT), GradientDrawable.Orientation.LEFT_RIGHT)

fun leftRightGradientQrsDrawable(): GradientDrawable =
    gradient(intArrayOf(SURFACE, CARD_DARK), GradientDrawable.Orientation.LEFT_RIGHT, 12f)

fun loadingBackgroundDrawable(): GradientDrawable = solid(SHIMMER, 8f)

fun ovalSolidG5Drawable(): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(STROKE_LIGHT)
}

fun pillSolidZDrawable(): GradientDrawable = solid(SURFACE, 100f)

fun roundedSolid29StrokeDrawable(): GradientDrawable = stroked(TRANSPARENT, STROKE_LIGHT, 4f)

fun roundedSolid32Drawable(): GradientDrawable = solid(SURFACE, 32f)

fun roundedSolid6VDrawable(): GradientDrawable = solid(SURFACE, 6f)

fun roundedSolidBc6Drawable(): GradientDrawable = solid(SHIMMER, 6f)

fun roundedSolidBc8Drawable(): GradientDrawable = solid(SHIMMER, 8f)

fun roundedSolidBcDrawable(): GradientDrawable = solid(SHIMMER, 4f)

fun roundedSolidC7FiveDrawable(): GradientDrawable = solid(CARD, 5f)

fun roundedSolidD2Drawable(): GradientDrawable = solid(c("#D2D2D2"), 4f)

fun roundedSolidEcDrawable(): GradientDrawable = solid(c("#ECECEC"), 4f)

fun roundedSolidFbDrawable(): GradientDrawable = solid(c("#FBFBFB"), 4f)

fun roundedSolidFcDrawable(): GradientDrawable = solid(c("#99000000"), 4f)

fun roundedSolidHcDrawable(): GradientDrawable = solid(SURFACE, 12f)

fun roundedSolidKcDrawable(): GradientDrawable = solid(CARD, 12f)

fun roundedSolidNcDrawable(): GradientDrawable = solid(CARD_DARK, 12f)

fun roundedSolidO4Drawable(): GradientDrawable = solid(SURFACE, 4f)

/** The continue-watching card: light, under its title. */
fun roundedSolidRadius4Drawable(): GradientDrawable = solid(c("#D8D8E0"), 4f)

fun roundedSolidX4Drawable(): GradientDrawable = solid(c("#CC000000"), 4f)

fun roundedStrokeAccentDrawable(): GradientDrawable = stroked(TRANSPARENT, ACCENT, 8f)

fun roundedStrokeLightDrawable(): GradientDrawable = stroked(TRANSPARENT, STROKE_LIGHT, 8f)

fun roundedStrokedFgDrawable(): GradientDrawable = stroked(CARD, STROKE, 8f)

fun roundedStrokedG0QcDrawable(): GradientDrawable = stroked(SURFACE, STROKE_LIGHT, 12f)

fun roundedStrokedGDrawable(): GradientDrawable = stroked(CARD_DARK, STROKE, 4f)

fun roundedStrokedPuDrawable(): GradientDrawable = stroked(CARD, ACCENT, 12f)

fun roundedStrokedZEcDrawable(): GradientDrawable = stroked(SURFACE, c("#ECECEC"), 100f)

fun selectedBorderDrawable(): GradientDrawable = stroked(c("#1AFFC83D"), ACCENT, 8f)

fun solidRoundedC7Drawable(): GradientDrawable = solid(CARD, 8f)

/** A shimmer block with the given corner radius in pixels. */
fun solidRoundedFloatDrawable(cornerRadiusPx: Float): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setColor(SHIMMER)
    cornerRadius = cornerRadiusPx
}

fun solidRoundedGbDrawable(): GradientDrawable = solid(SURFACE, 8f)

fun solidRoundedKbDrawable(): GradientDrawable = solid(CARD_DARK, 8f)

fun solidRoundedW1Drawable(): GradientDrawable = solid(CARD_DARK, 16f)

fun strokedGradientRadius4Drawable(): GradientDrawable =
    gradient(intArrayOf(SURFACE, CARD), GradientDrawable.Orientation.TOP_BOTTOM, 4f)
        .apply { setStroke(dpToPx(1f).toInt(), STROKE) }

fun strokedLayeredLmDrawable(): LayerDrawable =
    LayerDrawable(arrayOf(solid(CARD_DARK, 8f), stroked(TRANSPARENT, STROKE, 8f)))

fun strokedRoundedEc2Drawable(): GradientDrawable = stroked(TRANSPARENT, c("#ECECEC"), 4f, 2f)

fun strokedRoundedEcDrawable(): GradientDrawable = stroked(TRANSPARENT, c("#ECECEC"), 4f)

fun strokedRoundedIDrawable(): GradientDrawable = stroked(CARD, STROKE_LIGHT, 20f)

fun strokedSolidIconDrawable(): GradientDrawable = stroked(SURFACE, STROKE_LIGHT, 100f)

/** Cached instances that every caller shares. */
val borderGradientUaTaDrawable: Drawable by lazy { borderGradientUaTaDrawable() }

val roundedSolidFcDrawable: GradientDrawable by lazy { roundedSolidFcDrawable() }

/** Built anew on each read: each progress bar keeps its own level. */
val layeredProgressDrawable: LayerDrawable get() = layeredProgressDrawable()

val roundedSolidRadius4Drawable: GradientDrawable by lazy { roundedSolidRadius4Drawable() }

val roundedSolidX4Drawable: GradientDrawable by lazy { roundedSolidX4Drawable() }

fun leftRightGradientDrawable(): GradientDrawable =
    gradient(intArrayOf(SURFACE, TRANSPARENT), GradientDrawable.Orientation.LEFT_RIGHT)

fun multiColorBorderDrawable(): Drawable =
    border(intArrayOf(CARD, CARD_DARK), intArrayOf(ACCENT, c("#FF5E9C"), c("#6C5CE7")), 12f)

fun topBottomGradientDrawable(): GradientDrawable =
    gradient(intArrayOf(CARD_DARK, TRANSPARENT), GradientDrawable.Orientation.TOP_BOTTOM)
