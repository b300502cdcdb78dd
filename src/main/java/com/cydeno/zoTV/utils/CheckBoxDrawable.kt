/*
 * Draws a 16dp white circle with a check mark cut out of it, so whatever lies beneath shows
 * through the tick. draw opens an offscreen layer and fills the background. It then paints the
 * tick path with a CLEAR transfer mode, which erases those pixels before the layer is drawn back.
 * Alpha and color filter go to both paints.
 */
package com.cydeno.zoTV.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.cydeno.uitoolkit.R

class CheckBoxDrawable : Drawable() {
    private val clearPaint = Paint().apply {
        color = getColorCompat(R.color.nb)
        style = Paint.Style.FILL
        isAntiAlias = true
        // CLEAR makes every pixel this paint covers fully transparent in the layer.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val backgroundPaint = Paint().apply {
        color = android.graphics.Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getDisplayMetrics2())

    /**
     * At 50dp against a 16dp square, the radius is more than half the side, so the rounded
     * rectangle comes out as a circle.
     */
    private val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, getDisplayMetrics2())

    /**
     * The tick outline, in its own units; draw moves and scales it to fit the drawable.
     */
    private val checkPath = Path().apply {
        moveTo(6.47f, 11.232f)
        lineTo(5.98f, 11.217f)
        lineTo(3.49f, 8.502f)
        lineTo(4.127f, 7.92f)
        lineTo(6.061f, 10.04f)
        lineTo(6.453f, 10.052f)
        lineTo(11.897f, 4.821f)
        lineTo(12.491f, 5.439f)
        close()
    }

    override fun draw(canvas: Canvas) {
        // The offscreen layer keeps CLEAR erasing only the circle; without it, the tick would
        // punch through to whatever the canvas already held.
        val circleBounds = canvas.saveLayer(0f, 0f, size, size, null)
        val rect = RectF(0f, 0f, size, size)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        val tickBounds = RectF()
        checkPath.computeBounds(tickBounds, true)

        val transformMatrix = Matrix().apply {
            setTranslate(-tickBounds.left, -tickBounds.top)
        }

        // transform changes checkPath itself, so after the first draw its bounds already start at
        // zero and later translations are zero.
        checkPath.transform(transformMatrix)

        val tickHeight = 0.7f * size // 70% of full circle size
        // The ratio uses the tick's width, so the width becomes 70% of size. At density 1, size is
        // 16, the width is 9.001 and scale is 11.2 / 9.001 ≈ 1.244.
        val scale = tickHeight / tickBounds.width()
        val dx = (size - tickBounds.width() * scale) / 2
        // Centres the scaled tick. In that example, dx = (16 − 11.2) / 2 = 2.4 and dy = (16 −
        // 6.411 × 1.244) / 2 ≈ 4.01.
        val dy = (size - tickBounds.height() * scale) / 2

        canvas.save()
        canvas.translate(dx, dy)
        canvas.scale(scale, scale)
        canvas.drawPath(checkPath, clearPaint)
        // restore undoes the translate and scale so they do not carry into later drawing.
        canvas.restore()

        // Drawing the layer back onto the canvas applies the erased tick to the final image.
        canvas.restoreToCount(circleBounds)
    }

    override fun setAlpha(alpha: Int) {
        clearPaint.alpha = alpha
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        clearPaint.colorFilter = colorFilter
        backgroundPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * toInt truncates: at density 1.33, size is 21.28px and the intrinsic size is 21.
     */
    override fun getIntrinsicWidth(): Int = size.toInt()
    override fun getIntrinsicHeight(): Int = size.toInt()
}
