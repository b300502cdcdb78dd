package com.velvonix.tictokgame.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

/**
 * Loads [imageUrl] into this view. A bottom background image ([isBtmBg]) is stretched to fill the
 * view; other images keep the view's scale type.
 */
fun ImageView.loadUrlIntoImage(imageUrl: String?, isBtmBg: Boolean = false) {
    if (isBtmBg) scaleType = ImageView.ScaleType.FIT_XY
    loadImage(imageUrl)
}

/** Tints the image white when [enable] is true; otherwise removes the tint. */
fun ImageView.setTint(enable: Boolean) {
    imageTintList = if (enable) ColorStateList.valueOf(Color.WHITE) else null
}

/**
 * Gives a badge a solid (one colour) or gradient (several colours, left to right) background of
 * the GradientDrawable [shape] (0 rectangle, 1 oval). No colours leaves the background as it is.
 */
fun View.applyBadgeBackground(colors: List<Int>, shape: Int = GradientDrawable.OVAL) {
    if (colors.isEmpty()) return
    background = GradientDrawable().apply {
        this.shape = shape
        if (colors.size == 1) setColor(colors[0])
        else {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            this.colors = colors.toIntArray()
        }
    }
}

/** Shows [placeholder] (when given) until the remote image [resId] loads over it. */
fun ImageView.setRemoteImageSrc(resId: String?, placeholder: android.graphics.drawable.Drawable?) {
    if (placeholder != null) setImageDrawable(placeholder)
    setRemoteImageSrc(resId)
}
