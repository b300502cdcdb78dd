/*
 * Replaces a range of text with the same characters drawn twice, first stroked with one vertical
 * gradient and then filled with another. Both gradients run from y 0 to gradientHeight. getSize
 * reports the plain measured width of the range and ignores the stroke width.
 */
package com.cydeno.uitoolkit.ui

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

class TextStrokeSpan(
    val colorGradient: IntArray,
    val strokeGradient: IntArray,
    val strokeWidth: Float,
    val gradientHeight: Float
) : ReplacementSpan() {

    private fun applyStrokeStyle(paint: Paint) {
        paint.apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
            strokeWidth = this@TextStrokeSpan.strokeWidth
            shader = LinearGradient(0f, 0f, 0f,
                this@TextStrokeSpan.gradientHeight, this@TextStrokeSpan.strokeGradient, null,
                Shader.TileMode.CLAMP)
        }
    }

    private fun applyFillStyle(paint: Paint) {
        paint.apply {
            style = Paint.Style.FILL
            strokeWidth = 0f
            shader = LinearGradient(0f, 0f, 0f,
                gradientHeight, colorGradient, null,
                Shader.TileMode.CLAMP)
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) return
        // Each pass is skipped when its width or height is zero or its colour array is empty; the
        // shared paint is changed in place and keeps the last style applied.
        if (strokeWidth > 0f && strokeGradient.isNotEmpty()) {
            applyStrokeStyle(paint)
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
        if (gradientHeight > 0f && colorGradient.isNotEmpty()) {
            applyFillStyle(paint)
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Example: start 2, end 5 measures characters 2 to 4; null text measures 0, and a
        // fractional width is truncated.
        val str = text?.toString()?.substring(IntRange(start, end - 1)) ?: ""
        return paint.measureText(str).toInt()
    }
}
