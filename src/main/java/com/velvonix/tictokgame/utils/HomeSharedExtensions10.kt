package com.velvonix.tictokgame.utils

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.ViewPropertyAnimator
import android.widget.TextView

/** Runs [action] when the animation ends (the hardware layer of withLayer() is dropped by then). */
fun ViewPropertyAnimator.withLayerWith(context: Context, action: () -> Unit): ViewPropertyAnimator =
    withEndAction { action() }

/**
 * Paints the text with [gradientColors] (one colour is a plain colour): left to right for
 * [shape] 0, top to bottom otherwise.
 */
fun TextView.applyTextGradient(gradientColors: List<Int>, shape: Int) {
    if (gradientColors.isEmpty()) return
    if (gradientColors.size == 1) {
        paint.shader = null
        setTextColor(gradientColors[0])
    } else {
        val colors = gradientColors.toIntArray()
        paint.shader = if (shape == 0) {
            LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, 0f, height.toFloat(), colors, null, Shader.TileMode.CLAMP)
        }
    }
    invalidate()
}
