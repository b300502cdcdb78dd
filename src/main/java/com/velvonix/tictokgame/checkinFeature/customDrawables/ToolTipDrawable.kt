/*
 * Draws a tooltip bubble: a rounded rectangle that leaves the bottom 30 px of the bounds free for
 * a small downward triangle near the right edge. Both shapes share one paint, whose vertical
 * two-colour gradient spans the full bounds height, so the tail carries on the body's gradient.
 * The shader and the geometry are rebuilt on every bounds change.
 */
package com.velvonix.tictokgame.checkinFeature.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

class ToolTipDrawable : Drawable() {
    private val fillPaint = Paint()
    /**
     * Assigned a new RectF on each bounds change rather than updated in place.
     */
    var bodyRect = RectF()
    private val cornerRadius = 32f
    private var tailPath = Path()

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(bodyRect, cornerRadius, cornerRadius, fillPaint)
        canvas.drawPath(tailPath, fillPaint)
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return 0
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateShader()
        updateGeometry()
    }


    /**
     * The gradient runs from y = 0 to the bounds height, not from bounds.top to bounds.bottom.
     */
    private fun updateShader() {
        fillPaint.setShader(
            LinearGradient(
                0F, 0F, 0F, bounds.height().toFloat(),
                intArrayOf(
                    getColorCompat(R.color.very_light_pink_6),
                    getColorCompat(R.color.very_light_pink_7)
                ),
                null,
                Shader.TileMode.CLAMP
            )

        )
    }

    /**
     * For example, bounds (0, 0, 300, 130) give a body ending at y = 100 and a tail 40 px wide and
     * 30 px tall, spanning y = 100 to 130, centred 24dp in from the right edge.
     */
    private fun updateGeometry() {
        bodyRect = RectF(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom - 30f
        )
        // Tail sits near the right edge of the body
        val centerX = bodyRect.right - getDimensionPx(R.dimen.dimen_24dp)
        // Equals the 30 px taken off the body, so the tail tip lands on bounds.bottom.
        val pointerHeight = 30f
        val pointerHalfWidth = 20f

        tailPath.apply {
            reset()
            moveTo(centerX - pointerHalfWidth, bodyRect.bottom)
            lineTo(centerX + pointerHalfWidth, bodyRect.bottom)
            lineTo(centerX, bodyRect.bottom + pointerHeight)
            close()
        }
    }
}
