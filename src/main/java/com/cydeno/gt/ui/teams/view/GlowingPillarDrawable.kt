package com.cydeno.gt.ui.teams.view

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.tan

/**
 * A glowing pillar over the team tower: a column whose sides lean in at angle degrees (90 is
 * upright), rounded by radius at the top and blurred outwards by spread. The column starts
 * topOffset px below the top of the bounds; path is its outline, which the user education
 * highlights.
 */
class GlowingPillarDrawable(
    private val angle: Float = 90f,
    private val glowColor: Int = Color.WHITE,
    private val glowAlpha: Float = 1f,
    private val spread: Float = 0f,
    private val radius: Float = 0f
) : Drawable() {

    val path = Path()
    private var topOffset = 0f
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = glowColor
        alpha = (glowAlpha.coerceIn(0f, 1f) * 255).toInt()
    }

    fun setTopOffset(offset: Float) {
        topOffset = offset
        invalidateSelf()
    }

    private fun buildPath() {
        path.reset()
        val top = bounds.top + topOffset
        val bottom = bounds.bottom.toFloat()
        val height = (bottom - top).coerceAtLeast(0f)
        // Upright at 90 degrees; a smaller angle draws the top edge in on both sides.
        val lean = if (angle in 0.1f..89.9f) (height / tan(Math.toRadians(angle.toDouble())).toFloat()) else 0f
        val inset = lean.coerceAtMost(bounds.width() / 2f)
        rect.set(bounds.left + inset, top, bounds.right - inset, top + 2 * radius)
        path.moveTo(bounds.left.toFloat(), bottom)
        path.lineTo(bounds.left + inset, top + radius)
        if (radius > 0f) path.arcTo(RectF(rect.left, rect.top, rect.left + 2 * radius, rect.top + 2 * radius), 180f, 90f)
        if (radius > 0f) path.arcTo(RectF(rect.right - 2 * radius, rect.top, rect.right, rect.top + 2 * radius), 270f, 90f)
        else path.lineTo(bounds.right - inset, top)
        path.lineTo(bounds.right.toFloat(), bottom)
        path.close()
    }

    override fun draw(canvas: Canvas) {
        buildPath()
        paint.maskFilter = if (spread > 0f) BlurMaskFilter(spread, BlurMaskFilter.Blur.NORMAL) else null
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
