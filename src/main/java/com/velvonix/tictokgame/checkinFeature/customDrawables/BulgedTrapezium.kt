/*
 * Draws a gradient-filled card whose top edge bulges upward, with a solid outline and a thin white
 * glint arc near the top. onBoundsChange must run before draw shows anything: it sizes both
 * gradients to the new bounds in initPaints and rebuilds both paths in buildPath. draw only
 * replays those cached paths and paints. Shape points are fractions of width and height, plus one
 * fixed bulge taken from resources.
 */
package com.velvonix.tictokgame.checkinFeature.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

class BulgedTrapezium : Drawable() {

    private val fillPaint = Paint()
    private val borderPaint = Paint()
    private val highlightPaint = Paint()

    private val trapeziumPath = Path()
    private val highlightPath = Path()

    /**
     * How far above y = 0 the curve control points sit, for both the top edge and the glint, so
     * the bulge does not scale with the bounds; with both controls at -bulgeHeight the top edge
     * peaks 0.75 × bulgeHeight above the top.
     */
    private val bulgeHeight = getDimensionPx(R.dimen.dimen_8)

    private fun initPaints(width: Float, height: Float) {
        fillPaint.style = Paint.Style.FILL
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = getDimensionPx(R.dimen.dimen_4)
        borderPaint.color = getColorCompat(R.color.bright_yellow_3)

        highlightPaint.style = Paint.Style.STROKE
        highlightPaint.strokeCap = Paint.Cap.ROUND
        highlightPaint.strokeWidth = getDimensionPx(R.dimen.dimen_1)

        // With null positions the three colours are spread evenly along the diagonal from (0,0) to
        // (width,height): pink at the corners, orange at the centre.
        val bgColors = intArrayOf(
            getColorCompat(R.color.kit_pink_5),
            getColorCompat(R.color.orange_3),
            getColorCompat(R.color.kit_pink_5)
        )
        fillPaint.shader = LinearGradient(
            0f, 0f, width, height,
            bgColors, null, Shader.TileMode.CLAMP
        )

        // Of the five evenly spaced stops only the middle one, at half the diagonal, is opaque, so
        // the glint fades in and out and is brightest near the centre.
        val highlightColors = intArrayOf(
            getColorCompat(R.color.transparent),
            getColorCompat(R.color.transparent),
            getColorCompat(R.color.kit_white),
            getColorCompat(R.color.transparent),
            getColorCompat(R.color.transparent)
        )
        highlightPaint.shader = LinearGradient(
            0f, 0f, width, height,
            highlightColors, null, Shader.TileMode.CLAMP
        )
    }

    private fun buildPath(width: Float, height: Float) {
        trapeziumPath.reset()
        highlightPath.reset()
        trapeziumPath.apply {
            moveTo(width * 0.05f, width * 0.05f)
            quadTo(width * 0.05f, 0f, width * 0.05f * 2, 0f)
            cubicTo(
                width * 0.3f, -bulgeHeight,
                width * 0.7f, -bulgeHeight,
                width * 0.95f - width * 0.05f, 0f
            )
            quadTo(width * 0.95f, 0f, width * 0.95f, width * 0.05f)
            // The right side bows inward: with width 200 and height 100 it runs from (190,10) to
            // (190,100) through controls (190,30) and (180,50); the left side below bows toward x
            // = 20 the same way.
            cubicTo(
                width * 0.95f, height * 0.3f,
                width * 0.9f, height * 0.5f,
                width * 0.95f, height
            )
            lineTo(width * 0.05f, height)
            cubicTo(
                width * 0.05f, height * 0.9f,
                width * 0.1f, height * 0.5f,
                width * 0.05f, height * 0.22f
            )
            lineTo(width * 0.05f, width * 0.05f)
            close()
        }

        highlightPath.apply {
            moveTo(width * 0.1f, height * 0.2f)
            cubicTo(
                width * 0.1f, height * 0.2f,
                width * 0.5f, -bulgeHeight,
                width * 0.9f, height * 0.2f
            )
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()

        initPaints(width, height)
        buildPath(width, height)
    }

    override fun draw(canvas: Canvas) {
        // The stroke is drawn first and the fill over it, so the fill hides the stroke's inner
        // half and only the outer half shows as the border.
        canvas.drawPath(trapeziumPath, borderPaint)
        canvas.drawPath(trapeziumPath, fillPaint)
        canvas.drawPath(highlightPath, highlightPaint)
    }

    override fun setAlpha(alpha: Int) {
        // Implementation not needed
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Implementation not needed
    }

    @Deprecated("Old")
    override fun getOpacity(): Int {
        return 0
    }
}
