package com.cydeno.baazi.ui.newMatchMaking.result

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.baazi.R

/**
 * Backgrounds of the result screen's widgets and buttons. Each call builds a new drawable, so a
 * view may change its own copy. Radii and strokes are in dp.
 */
private fun roundedGradient(
    colors: IntArray,
    radiusDp: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    strokeColor: Int? = null,
    strokeDp: Int = 1
): GradientDrawable = GradientDrawable(orientation, colors).apply {
    cornerRadius = dipIntToPx(radiusDp)
    if (strokeColor != null) setStroke(dipIntToPx(strokeDp).toInt(), strokeColor)
}

/** The self player's score card while it is highlighted. */
fun scoreCardHighlightDrawable(): Drawable = roundedGradient(
    intArrayOf(getColorCompat(R.color.D0), getColorCompat(R.color.Z2)), 12,
    GradientDrawable.Orientation.LEFT_RIGHT, getColorCompat(R.color.H0)
)

/** The strip shown once both players have agreed to a rematch; wider corners in landscape. */
fun rematchConfirmedDrawable(landscape: Boolean): Drawable = roundedGradient(
    intArrayOf(getColorCompat(R.color.d0), getColorCompat(R.color.e0)), if (landscape) 16 else 10
)

/** The round backdrop behind the hourglass animation. */
fun hourglassDrawable(): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(getColorCompat(R.color.E0))
}

/** The result screen's main card: light, under the amounts and texts at its top. */
fun resultBackgroundDrawable(): Drawable = roundedGradient(
    intArrayOf(getColorCompat(R.color.e0), getColorCompat(R.color.e0)), 14
)

/** The quit button: a light card with a dark rim, under its dark text. */
fun quitButtonDrawable(): Drawable = roundedGradient(
    intArrayOf(getColorCompat(R.color.e0), getColorCompat(R.color.e0)), 12, strokeColor = getColorCompat(R.color.t0)
)

/** The challenge link under the play-again buttons of a past result. */
fun challengeButtonDrawable(): Drawable = roundedGradient(
    intArrayOf(getColorCompat(R.color.k), getColorCompat(R.color.j)), 10, GradientDrawable.Orientation.LEFT_RIGHT
)

/** The prize-pool pill at the top of the screen. */
fun prizePoolBackgroundDrawable(): Drawable = roundedGradient(
    intArrayOf(getColorCompat(R.color.E0), getColorCompat(R.color.D0)), 20, GradientDrawable.Orientation.LEFT_RIGHT
)

/** The coin shown before the prize-pool amount. */
fun prizePoolCurrencyDrawable(): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(getColorCompat(R.color.H0))
}

/** The nudge card behind the sign-up nudge: the top half rounds its top corners, the bottom its bottom ones. */
fun nudgeBackgroundDrawable(top: Boolean): Drawable = GradientDrawable(
    GradientDrawable.Orientation.TOP_BOTTOM,
    intArrayOf(getColorCompat(R.color.d0), getColorCompat(R.color.e0))
).apply {
    val r = dipIntToPx(12)
    cornerRadii = if (top) floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f) else floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
}

/** The primary amount of the winnings widget: green while winning, plain otherwise. */
fun winningAmountPrimaryDrawable(winning: Boolean): Drawable = roundedGradient(
    if (winning) intArrayOf(getColorCompat(R.color.k), getColorCompat(R.color.j))
    else intArrayOf(getColorCompat(R.color.E0), getColorCompat(R.color.E0)),
    8, GradientDrawable.Orientation.LEFT_RIGHT
)

/** The secondary (bonus) amount of the winnings widget. */
fun winningAmountSecondaryDrawable(): Drawable = roundedGradient(
    intArrayOf(getColorCompat(R.color.D0), getColorCompat(R.color.Z2)), 8, GradientDrawable.Orientation.LEFT_RIGHT
)

/** The thin line between the two amounts of the winnings widget. */
fun winningAmountSeparatorDrawable(): Drawable = GradientDrawable().apply {
    setColor(getColorCompat(R.color.t0))
    setSize(dipIntToPx(1).toInt(), dipIntToPx(16).toInt())
}

/** The new-game button beside rematch. */
fun newGameButtonDrawable(): Drawable = roundedGradient(
    intArrayOf(getColorCompat(R.color.k), getColorCompat(R.color.j)), 12, strokeColor = getColorCompat(R.color.H0)
)

/** The yes button of the rematch pop-up: the two-layer card in the accent colours. */
fun createAlternateTwoLayerDrawable(): LayerDrawable = LayerDrawable(
    arrayOf(
        roundedGradient(intArrayOf(getColorCompat(R.color.H0), getColorCompat(R.color.H0)), 14),
        roundedGradient(intArrayOf(getColorCompat(R.color.k), getColorCompat(R.color.j)), 12)
    )
).apply {
    val inset = dipIntToPx(1).toInt() + 1
    setLayerInset(1, inset, inset, inset, inset)
}

/** The game-summary link of a score card: a transparent box with a gradient-coloured rim. */
fun createGradientBorderBackground(): Drawable = GradientDrawable().apply {
    cornerRadius = dipIntToPx(8)
    setColor(android.graphics.Color.TRANSPARENT)
    setStroke(dipIntToPx(1).toInt(), getColorCompat(R.color.H0))
}
