/*
 * Draws a stroked ring centred in the bounds, coloured solid or with a linear gradient. The shader
 * depends on the bounds size, so it is rebuilt lazily: setGradient, invalidateSelf and
 * onBoundsChange set needsUpdate, and the next draw rebuilds it before drawing.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class CircularDrawable(
    var pathGradient: IntArray,
     var strokeWidth: Float,
    var horizontalGradient: Boolean = false
) : Drawable() {

    private var width = 0f
    private var height = 0f
    private val strokePaint: Paint
    private var needsUpdate = true

    init {
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircularDrawable.strokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
        }
        needsUpdate = true
    }


    /**
     * Two or more colours make a gradient. It runs across the full width at y 0 when
     * horizontalGradient is set, otherwise top to bottom through the centre. One colour gives a
     * solid stroke, and an empty array makes first() throw.
     */
    private fun updateShader() {

        if (pathGradient.size > 1) {

           val gradientShader =  if (horizontalGradient)  {
               LinearGradient(
                   0f, 0f,
                   width, 0f,
                   pathGradient, null, Shader.TileMode.CLAMP
               )
            } else {
                LinearGradient(
                    width * 0.5f, 0f,
                    width * 0.5f, height,
                    pathGradient, null, Shader.TileMode.CLAMP
                )
            }

            strokePaint.shader = gradientShader
        } else {
            strokePaint.shader = null
            strokePaint.color = pathGradient.first()
        }
    }

    /**
     * Updates the colours and, optionally, the stroke width on both the field and the paint, then
     * invalidates so the shader is rebuilt.
     */
    fun setGradient(pathGradient: IntArray, newStrokeWidth: Float = strokeWidth) {
        this.pathGradient = pathGradient
        strokeWidth = newStrokeWidth
        strokePaint.strokeWidth = newStrokeWidth
        invalidateSelf()
    }

    fun setColors(pathGradient: IntArray) = setGradient(pathGradient)

    override fun draw(canvas: Canvas) {
        if (needsUpdate) {
            updateShader()
            needsUpdate = false
        }
        canvas.apply {
            // The radius comes from width alone, minus half the stroke, so the stroke's outer edge
            // meets the left and right bounds. For example, width 100 with stroke 8 gives radius
            // 46.
            drawCircle(width / 2f, height / 2f, width / 2f - strokeWidth * 0.5f, strokePaint)
        }
    }

    override fun invalidateSelf() {
        needsUpdate = true
        super.invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}


    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()
        needsUpdate = true
    }


}
