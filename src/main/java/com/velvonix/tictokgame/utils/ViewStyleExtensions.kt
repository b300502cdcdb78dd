package com.velvonix.tictokgame.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.widget.TextViewCompat

/**
 * Gives the view a gradient background through the given colours (resolved colour ints), first
 * colour at the start of the orientation. A single colour gives a plain fill.
 */
fun View.setGradientBackground(
    @ColorInt colors: List<Int>,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
) {
    background = if (colors.size == 1) {
        GradientDrawable().apply { setColor(colors[0]) }
    } else {
        GradientDrawable(orientation, colors.toIntArray())
    }
}

/** Tints the text view's compound drawables with the colour resource. */
fun setCompoundDrawableTint(textView: TextView, @ColorRes colorRes: Int) {
    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(getColorCompat(colorRes)))
}

/** The drawable of the view's vertical scrollbar track. */
fun setVerticalScrollbarTrack(view: View, drawable: Drawable) {
    view.verticalScrollbarTrackDrawable = drawable
}

/** The drawable of the view's vertical scrollbar thumb. */
fun setVerticalScrollbarThumb(view: View, drawable: Drawable) {
    view.verticalScrollbarThumbDrawable = drawable
}
