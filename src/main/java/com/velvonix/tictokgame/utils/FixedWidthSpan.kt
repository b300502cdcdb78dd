package com.velvonix.tictokgame.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Lays out the spanned text in a box [widthPx] wide, whatever its own width, so a changing text
 * (a ticking timer) doesn't move what follows it. The text is drawn at the start of the box.
 */
class FixedWidthSpan(private val widthPx: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val metrics = paint.fontMetricsInt
            fm.top = metrics.top
            fm.ascent = metrics.ascent
            fm.descent = metrics.descent
            fm.bottom = metrics.bottom
            fm.leading = metrics.leading
        }
        return widthPx
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
