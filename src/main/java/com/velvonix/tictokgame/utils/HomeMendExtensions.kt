package com.velvonix.tictokgame.utils

import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.cydeno.stringsModule.StringsHelper

/** Sets a drawable resource as the view's background. */
fun View.setBackgroundDrawableRes(@DrawableRes resId: Int) = setBackgroundResource(resId)

/**
 * A rounded background: the fill colours (one gives a solid fill, more a left-to-right gradient),
 * a stroke of the given width and colour, and the corner radius, all sizes in px.
 */
fun View.setCustomBackground(
    @ColorInt colors: List<Int>,
    strokeWidth: Float,
    @ColorInt strokeColor: Int,
    cornerRadius: Float
) {
    background = (if (colors.size > 1) {
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.toIntArray())
    } else {
        GradientDrawable().apply { colors.firstOrNull()?.let { setColor(it) } }
    }).apply {
        setStroke(strokeWidth.toInt(), strokeColor)
        this.cornerRadius = cornerRadius
    }
}

/** Whether the package with this name is installed on the device. */
fun String.isPackageInstalled(): Boolean = try {
    StringsHelper.getContext().packageManager.getPackageInfo(this, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
