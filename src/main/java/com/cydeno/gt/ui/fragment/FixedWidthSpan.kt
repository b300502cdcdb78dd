package com.cydeno.gt.ui.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Gives every character of the spanned text the same width (in px), drawn centred in its cell, so
 * a ticking number does not shift the text around it.
 */
class FixedWidthSpan(private val charWidth: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return charWidth * (end - start)
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        for (i in start until end) {
            val w = paint.measureText(text, i, i + 1)
            val cellX = x + (i - start) * charWidth + (charWidth - w) / 2f
            canvas.drawText(text, i, i + 1, cellX, y.toFloat(), paint)
        }
    }
}
