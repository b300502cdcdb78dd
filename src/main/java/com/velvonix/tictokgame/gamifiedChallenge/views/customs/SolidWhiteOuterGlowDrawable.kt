/*
 * Fills a white circle centred in its bounds, with a diameter equal to the shorter side. The
 * centre and radius are computed in `onBoundsChange`, and `draw` reuses them. Alpha and
 * colour-filter requests are ignored.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views.customs

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.min

class SolidWhiteOuterGlowDrawable : Drawable() {
    private val glowPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private var centerX = -1f
    private var centerY = -1f
    private var radius = -1f

    override fun draw(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, glowPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        centerX = bounds.exactCenterX()
        centerY = bounds.exactCenterY()
        // Example: 120×80 bounds give a radius of 40, centred at (60, 40) relative to the bounds.
        radius = min(bounds.width(), bounds.height()) / 2f
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) { /* No-op */
    }

    override fun setColorFilter(colorFilter: ColorFilter?) { /* No-op */
    }
}
