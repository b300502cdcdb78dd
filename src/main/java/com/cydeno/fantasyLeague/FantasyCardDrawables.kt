package com.cydeno.fantasyleague

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.fantasyLeague.R

/** The match card's rounded body: a solid fill with 8dp corners. */
fun roundedCardDrawable(): Drawable = GradientDrawable().apply {
    cornerRadius = dpToPx(8f)
    setColor(getColorCompat(R.color.fantasy_card_fill))
}

/** The card's plain outline: a 1dp stroke with 8dp corners and no fill. */
fun borderDrawable(): Drawable = GradientDrawable().apply {
    cornerRadius = dpToPx(8f)
    setColor(Color.TRANSPARENT)
    setStroke(dpToPx(1f).toInt(), getColorCompat(R.color.fantasy_card_border))
}

/** The card's highlighted outline: a 1dp gradient stroke with 8dp corners. */
fun gradientBorderDrawable(): Drawable = GradientBorderDrawable(
    dpToPx(1f),
    dpToPx(8f),
    intArrayOf(getColorCompat(R.color.fantasy_card_gradient_start), getColorCompat(R.color.fantasy_card_gradient_end))
)

/** A left-to-right gradient with 4dp corners. */
fun gradientCornerDrawable(): Drawable = GradientDrawable(
    GradientDrawable.Orientation.LEFT_RIGHT,
    intArrayOf(getColorCompat(R.color.fantasy_card_gradient_start), getColorCompat(R.color.fantasy_card_gradient_end))
).apply { cornerRadius = dpToPx(4f) }

/** A divider that fades in from the left and out to the right. */
fun horizontalGradientDrawable(): Drawable = GradientDrawable(
    GradientDrawable.Orientation.LEFT_RIGHT,
    intArrayOf(Color.TRANSPARENT, getColorCompat(R.color.fantasy_divider_center), Color.TRANSPARENT)
)

/** The selected state's mark: a solid highlight fill with 8dp corners. */
fun highlightDrawable(): Drawable = GradientDrawable().apply {
    cornerRadius = dpToPx(8f)
    setColor(getColorCompat(R.color.fantasy_highlight))
}

/** The inactive state: a solid muted fill. */
fun disabledDrawable(): Drawable = GradientDrawable().apply {
    setColor(getColorCompat(R.color.fantasy_disabled))
}

/** A 1dp outline with 8dp corners and no fill. */
fun outlineDrawable(): Drawable = GradientDrawable().apply {
    cornerRadius = dpToPx(8f)
    setColor(Color.TRANSPARENT)
    setStroke(dpToPx(1f).toInt(), getColorCompat(R.color.fantasy_outline))
}
