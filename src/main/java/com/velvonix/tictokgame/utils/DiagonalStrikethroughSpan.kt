/*
 * Draws its text normally, then a line in the given color from lower left to upper right across
 * it, inset at each end by 30% of the line height.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class DiagonalStrikethroughSpan(private val color: Int) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas, text: CharSequence?,
        start: Int, end: Int,
        x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        if (text == null) return

        canvas.drawText(text, start, end, x, y.toFloat(), paint)

        val textWidth = paint.measureText(text, start, end)
        // For example, with top 0 and bottom 40 the offset is 12, so the line runs from y 28 up to
        // y 12.
        val verticalOffset = (bottom - top) * 0.3f // controls how "tall" the strike line is

        // A copy, so setting the color and stroke does not change the paint used for the text.
        val linePaint = Paint(paint)
        linePaint.color = color
        linePaint.strokeWidth = paint.textSize * 0.08f
        linePaint.style = Paint.Style.STROKE

        canvas.drawLine(
            x, bottom - verticalOffset,
            x + textWidth, top + verticalOffset,
            linePaint
        )
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return paint.measureText(text, start, end).toInt()
    }
}
