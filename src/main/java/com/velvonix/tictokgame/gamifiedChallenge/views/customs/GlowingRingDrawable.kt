/*
 * Draws a blurred stroked circle centred in the bounds, then erases a blurred disc inside it,
 * leaving a soft ring with a hollow centre. By default the colour and sizes come from resources.
 * The geometry is set only in `onBoundsChange`, so `draw` relies on bounds having been set first.
 * Alpha and colour-filter requests are ignored.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views.customs

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R
import kotlin.math.min

class GlowingRingDrawable(
    @ColorInt private val ringColor: Int = getColorCompat(R.color.purple),
    private val blurRadius: Float = getDimensionPx(R.dimen.dimen_14),
    private val ringWidth: Float = getDimensionPx(R.dimen.dimen_12),
    ) : Drawable() {
    private val ringPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = ringColor
        maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
    }

    private val clearPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
        // CLEAR erases every pixel under the disc in the current layer, including anything drawn
        // beneath this drawable there.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
    }
    private var centerX = -1f
    private var centerY = -1f
    private var radius = -1f
    override fun draw(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius - ringWidth, ringPaint)
        canvas.drawCircle(centerX, centerY, radius - (2 * ringWidth), clearPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        centerX = bounds.exactCenterX()
        centerY = bounds.exactCenterY()
        // Example: 200×200 bounds with `ringWidth` 12 give a radius of (200 − 24) / 2 = 88. The
        // ring's centre line then sits at 76, so its stroke spans 70–82, and the cleared disc
        // reaches 64 before blur.
        radius = (min(bounds.width(), bounds.height()) - 2 * ringWidth) / 2f
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    override fun setAlpha(alpha: Int) {
        // No-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // No-op
    }
}
