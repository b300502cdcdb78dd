package com.velvonix.tictokgame.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/*
 * View helpers that the profile, settings and rank kings screens call (start part).
 */

/** The app's display metrics (the same as getDisplayMetrics2()). */
val displayMetrics2: DisplayMetrics get() = getDisplayMetrics2()

/** Shows [message] in a long toast. */
fun showLongToast(message: String?, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * A rectangle filled with the [colors] gradient (colour strings, top to bottom) and the given
 * corner radii in dp.
 */
fun buildRoundedBackground(
    colors: List<String>,
    topLeftRadius: Float,
    topRightRadius: Float,
    bottomLeftRadius: Float,
    bottomRightRadius: Float,
): Drawable = createGradientDrawable(colors, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)

/** A rectangle with a two-colour gradient from [colorStart] to [colorEnd] (colour resources). */
fun createDefaultGradientDrawable(
    @ColorRes colorStart: Int,
    @ColorRes colorEnd: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
): Drawable = createGradientDrawable(startColorRes = colorStart, endColorRes = colorEnd, orientation = orientation)

/** Loads a background image url into [view], with [placeholder] shown until it arrives. */
fun loadBackgroundImage(view: ImageView, url: String?, @DrawableRes placeholder: Int? = null) =
    view.loadImage(url, placeholder = placeholder)

/** Loads a player's picture url into this view. */
fun ImageView.loadPlayerImage(url: String?) = loadImage(url)

/** Loads the bar-graph icon url into this view. */
fun ImageView.loadBarGraphIcon(url: String?) = loadImage(url)

/**
 * Sets the margins given (in px); a margin not given keeps its current value. Does nothing when
 * the view's layout params carry no margins.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}
