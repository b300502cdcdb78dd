package com.velvonix.tictokgame.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

/**
 * Gives the view a rounded background of [colors] (colour ints; one colour is a solid fill, more
 * a gradient along [orientation]) with corners of [solidRadius] px, and returns it.
 */
fun View.createGradientDrawable(
    colors: List<Int>,
    solidRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
): GradientDrawable {
    val drawable = if (colors.size == 1) {
        GradientDrawable().apply { setColor(colors[0]) }
    } else {
        GradientDrawable(orientation, colors.toIntArray())
    }
    drawable.cornerRadius = solidRadius
    background = drawable
    return drawable
}

/** Puts the button in its loading state: shows [text] and takes no clicks until its text is set again. */
fun TextView.setLoadingText(text: String) {
    this.text = text
    isClickable = false
}

/** Shows the remote drawable id (or url) at the start of the text. */
fun TextView.updateDrawable(startResId: String?) = setRemoteCompoundDrawables(this, startResId)

/** The dimension resource in pixels (getDimensionPx). */
fun dimen(@androidx.annotation.DimenRes resId: Int): Float = getDimensionPx(resId)
