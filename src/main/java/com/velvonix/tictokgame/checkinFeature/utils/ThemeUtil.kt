/*
 * Styles check-in views from one theme color: text with a white fill and a colored stroke, a
 * remote image tinted at half opacity with an optional alpha pulse, and a channel-scaling
 * darkener.
 */
package com.velvonix.tictokgame.checkinFeature.utils

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import com.velvonix.tictokgame.animation.pulseAlpha
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setTint
import com.zoplay.entertainment.R
import kotlin.math.min

/**
 * Both fill colors are white, so the fill is solid white and only the stroke, using color at both
 * ends, carries the theme. The text is assigned after update.
 */
fun applyGradientText(color: Int, tvView: GradientTextView, text: String?) {
    val startColor = intArrayOf(
        getColorCompat(R.color.kit_white),
        getColorCompat(R.color.kit_white)
    )

    // Create gradient colors based on the theme color
    val gradientColors = intArrayOf(
        color,
        color
    )

    val borderWidth = getDimensionPx(R.dimen.dimen_2)

    tvView.update(
        gradientDirection = 1,
        gradientType = 1,
        textGradient = startColor,
        strokeGradient = gradientColors,
        strokeWidth = borderWidth
    )

    // Set the text after applying gradient
    tvView.text = text
}

/**
 * The tint keeps the color but sets its alpha to 127 of 255, about half opaque. The pulse runs
 * only when animate is true.
 */
fun tintRemoteDrawable(
    color: Int,
    view: AppCompatImageView,
    drawableRes: String,
    animate: Boolean = true
) {
    setRemoteImageSrc(view, drawableRes, null)
    val colorStates = ColorStateList.valueOf(color).withAlpha(127)
    setTint(view, true, colorStates)
    if (animate)
        view.pulseAlpha()
}

/**
 * Scales each channel and keeps alpha. For example, 0xFF6496C8 (100, 150, 200) at 0.7 becomes (70,
 * 105, 140). The 255 clamp only takes effect when factor is above 1.
 */
fun Int.darkenColor(factor: Float = 0.7f): Int {
    val a = Color.alpha(this)
    val r = Math.round(Color.red(this) * factor)
    val g = Math.round(Color.green(this) * factor)
    val b = Math.round(Color.blue(this) * factor)
    return Color.argb(a, min(r.toDouble(), 255.0).toInt(), min(g.toDouble(), 255.0).toInt(), min(b.toDouble(), 255.0).toInt())
}
