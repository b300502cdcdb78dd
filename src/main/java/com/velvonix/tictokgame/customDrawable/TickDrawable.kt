/*
 * Draws a rounded, stroked check mark scaled to the drawable's size. The path is built lazily:
 * bounds changes, alpha or color-filter changes and invalidateSelf set pathDirty, and draw
 * rebuilds the path only when that flag is set or the cached size no longer matches bounds.
 */
package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import com.velvonix.tictokgame.utils.getColorCompat

class TickDrawable(@ColorRes val colorRes: Int, @Dimension val strokeWidth: Float) : Drawable() {

    private var width = 0f
    private var height = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorCompat(colorRes)
        // this@TickDrawable is needed because inside apply the bare name is the Paint's own
        // strokeWidth.
        strokeWidth = this@TickDrawable.strokeWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val path: Path = Path()
    private var pathDirty: Boolean = true
    private val pathBounds = RectF()

    private fun updatePath() {
        path.reset()

        // Points are fractions of the size: 100x100 bounds give (20,55), (45,85), (90,30).
        path.moveTo(width * 0.2f, height * 0.55f)
        path.lineTo(width * 0.45f, height * 0.85f)
        path.lineTo(width * 0.9f, height * 0.3f)
    }

    override fun draw(canvas: Canvas) {
        if (width != bounds.width().toFloat() || height != bounds.height().toFloat()) {
            pathBounds.set(0f, 0f, width, height)
            pathDirty = true
        }
        if (pathDirty) {
            updatePath()
            pathDirty = false
        }
        canvas.drawPath(path, paint)
    }

    /**
     * Marks the path for rebuild before asking the callback to redraw.
     */
    override fun invalidateSelf() {
        pathDirty = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        pathDirty = true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        // Only the stroke is painted, so the rest stays transparent.
        return PixelFormat.TRANSLUCENT
    }
}
