package com.velvonix.tictokgame.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/*
 * View helpers in the forms the wallet screens (com.cydeno.bridaVik) call them.
 */

/** Draws the image in grey: its colours with the saturation taken out. */
fun ImageView.setGrayscale() {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}

/** Sets the given margins (px) of this view's layout params; a null side keeps its margin. */
fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}

/** Sets the given paddings (px); a null side keeps its padding. */
fun View.setPaddings(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

/**
 * A transparent background with a dashed border: dashes of [dashLengthSize] px with gaps of
 * [dashGapSize] px, [dashStrokeSize] px wide in [dashStrokeColor], rounded by [cornerRadius] px.
 */
fun View.setDashedBorder(
    dashStrokeSize: Float,
    dashStrokeColor: Int,
    dashGapSize: Float,
    dashLengthSize: Float,
    cornerRadius: Float = 0f,
) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setStroke(dashStrokeSize.toInt(), dashStrokeColor, dashLengthSize, dashGapSize)
    }
}

/**
 * Runs [block] (a parse) and returns its result; when it ran on the main thread, the time it took
 * is reported through logMainThreadParsingTime(ms), as the other parsing call sites do.
 */
fun <T> logMainThreadParsingTime(block: () -> T): T {
    val startTime = System.currentTimeMillis()
    val isMainThread = android.os.Looper.getMainLooper() == android.os.Looper.myLooper()
    val result = block()
    if (isMainThread) {
        logMainThreadParsingTime(System.currentTimeMillis() - startTime)
    }
    return result
}
