package com.velvonix.tictokgame.utils

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/*
 * View and drawable helpers that the social part (game buddy) calls: a struck-through old price
 * inside a button text, a start drawable loaded from a URL, and the ring ratios of a
 * GradientDrawable.
 */

/**
 * Sets [text] on the view with [slashedText] (its first occurrence) struck through and drawn in
 * [color]. When [slashedText] is not part of [text], the text is set as it is.
 */
fun TextView.applyDiagonalSlash(text: String, slashedText: String, @ColorInt color: Int) {
    val spannable = SpannableString(text)
    val start = text.indexOf(slashedText)
    if (start != -1 && slashedText.isNotEmpty()) {
        val end = start + slashedText.length
        spannable.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
}

/**
 * Loads the image at [url] and shows it at the start of the text, sized to the text size. A null
 * or empty URL leaves the drawables as they are.
 */
fun TextView.setStartDrawableFromUrl(url: String?) {
    setStartDrawableFromUrlSized(url, textSize, textSize)
}

/**
 * The ring's thickness as a ratio of its width (used with shape RING). Android 10 and later have
 * a setter; earlier versions set the drawable state's field.
 */
fun GradientDrawable.setThicknessRatioCompat(ratio: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        thicknessRatio = ratio
    } else {
        setGradientStateField("mThicknessRatio", ratio)
    }
    invalidateSelf()
}

/**
 * The ring's inner radius as a ratio of its width (used with shape RING). Android 10 and later
 * have a setter; earlier versions set the drawable state's field.
 */
fun GradientDrawable.setInnerRadiusRatioCompat(ratio: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        innerRadiusRatio = ratio
    } else {
        setGradientStateField("mInnerRadiusRatio", ratio)
    }
    invalidateSelf()
}

private fun GradientDrawable.setGradientStateField(name: String, value: Float) {
    runCatching {
        val state = constantState ?: return
        val field = state.javaClass.getDeclaredField(name)
        field.isAccessible = true
        field.setFloat(state, value)
    }
}
