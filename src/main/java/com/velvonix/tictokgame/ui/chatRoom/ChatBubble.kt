/*
 * Draws a chat bubble: a rounded rectangle with a tail at its top right, filled with one color and
 * outlined with a solid or vertical gradient border. Both outlines are cached in paths and rebuilt
 * in draw only when needsUpdate is set, which bounds changes and invalidateSelf do. The stroke
 * outline is inset by half the border width so the border stays inside the bounds, while the fill
 * uses the full size.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.annotation.Dimension
import com.cydeno.uitoolkit.utils.PathUtils

class ChatBubble(
    private val borderGradient: IntArray,
    private val fillColor: Int,
    @Dimension private val tailWidth: Float,
    @Dimension private val tailY: Float,
    @Dimension private val radius: Float,
    @Dimension private val borderWidth: Float,
) : android.graphics.drawable.Drawable() {

    private val fillPaint = android.graphics.Paint().apply {
        style = android.graphics.Paint.Style.FILL_AND_STROKE
        isDither = true
        isAntiAlias = true
    }

    private val strokePaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        style = android.graphics.Paint.Style.STROKE
        strokeWidth = borderWidth
        strokeJoin = android.graphics.Paint.Join.ROUND
        strokeCap = android.graphics.Paint.Cap.ROUND
        isDither = true
        isAntiAlias = true
    }

    private var height = 0f
    private var width = 0f
    /**
     * Cleared once draw has rebuilt the paths and paints.
     */
    private var needsUpdate = true
    private val fillPath = android.graphics.Path()
    private val strokePath = android.graphics.Path()

    private fun updatePaints() {
        // One color gives a solid border, none keeps the paint's default color, and two or more
        // make a top-to-bottom gradient over the current height.
        if (borderGradient.size < 2) {
            borderGradient.firstOrNull()?.let {
                strokePaint.color = it
            }
        } else {
            strokePaint.shader = android.graphics.LinearGradient(
                0f,
                0f,
                0f,
                height,
                borderGradient,
                null,
                android.graphics.Shader.TileMode.CLAMP
            )
        }
        fillPaint.color = fillColor
    }

    // Outline of a rounded bubble with a tail at the top right, shrunk by the inset
    private fun buildPath(path: android.graphics.Path, inset: Float) {
        path.reset()
        path.moveTo(radius, 0f + inset)
        // The tail tip sits at the far right edge, and the body's right side is tailWidth further
        // in: width 200 and tailWidth 10 put it at x 190 for the fill.
        path.lineTo(width, inset)
        path.lineTo(width - tailWidth - inset, tailY)
        path.lineTo((width - tailWidth - inset), height - radius)
        PathUtils.drawCorner(
            path,
            width - tailWidth - inset,
            height - radius,
            width - tailWidth - inset - radius + inset,
            height - inset,
            radius - inset
        )
        path.lineTo(radius, height - inset)
        PathUtils.drawCorner(
            path,
            radius,
            height - inset,
            0f + inset,
            height - radius,
            radius - inset
        )
        path.lineTo(0f + inset, radius)
        // Corner radii shrink by the inset so the stroke outline stays parallel to the fill
        // outline.
        PathUtils.drawCorner(path, 0f + inset, radius, radius, 0f + inset, radius - inset)
        path.close()
    }

    override fun draw(canvas: android.graphics.Canvas) {
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()
        if (needsUpdate) {
            // The stroke is centred on its path, so an inset of half the width, such as 2 for a
            // width of 4, keeps the whole border inside the bounds.
            buildPath(strokePath, borderWidth / 2)
            buildPath(fillPath, 0f)
            updatePaints()
            needsUpdate = false
        }
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(strokePath, strokePaint)
    }

    override fun invalidateSelf() {
        needsUpdate = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        needsUpdate = true
    }

    /**
     * Alpha and color filters are ignored, so the bubble always draws with its own colors.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return android.graphics.PixelFormat.UNKNOWN
    }
}
