package com.cydeno.uitoolkit.customDrawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A rounded body with a "gun" tab sticking out of its right side (and, with leftGun, a matching
 * tab on the left). The tab is rightGunWidth wide and rightGunHeight tall, centred vertically;
 * with drawTopRightAsLine it becomes a bar topRightLineHeight thick along the top edge (isTopLine)
 * or the bottom edge, reaching topRightLineWidthDp dp back over the body. The outline is inset by
 * halfStroke so a stroke of twice that width stays inside the bounds.
 */
class GunShapeDrawable(
    private var backgroundColors: IntArray,
    private var borderColors: IntArray,
    private val rightGunWidth: Float,
    private val rightGunHeight: Float,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val borderRadius: Float,
    private val leftGunWidth: Float = 0f,
    private val rightGun: Boolean = true,
    private val leftGun: Boolean = false,
    private val drawTopRightAsLine: Boolean = false,
    private val topRightLineHeight: Float = 0f,
    private val isTopLine: Boolean = false,
    private val topRightLineWidthDp: Int = 0,
    private val gradientHorizontal: Boolean = false,
    private val bottomCornerRadius: Float = borderRadius
) : Drawable() {

    private val shapePath = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }
    private var needsUpdate = true
    private var drawableAlpha = 255

    private fun buildPath(width: Float, height: Float) {
        val top = halfStroke
        val bottom = height - halfStroke
        val bodyLeft = halfStroke + if (leftGun) leftGunWidth else 0f
        val bodyRight = width - halfStroke - if (rightGun) rightGunWidth else 0f
        shapePath.reset()
        val r = borderRadius
        val b = bottomCornerRadius
        shapePath.addRoundRect(bodyLeft, top, bodyRight, bottom, floatArrayOf(r, r, r, r, b, b, b, b), Path.Direction.CW)

        val tabRadius = minOf(borderRadius, rightGunHeight / 2f)
        val tabTop = (height - rightGunHeight) / 2f
        if (rightGun) {
            val tab = Path()
            if (drawTopRightAsLine) {
                val lineTop = if (isTopLine) top else bottom - topRightLineHeight
                val back = topRightLineWidthDp * Resources.getSystem().displayMetrics.density
                tab.addRect(bodyRight - back, lineTop, width - halfStroke, lineTop + topRightLineHeight, Path.Direction.CW)
            } else {
                tab.addRoundRect(
                    bodyRight - borderRadius, tabTop, width - halfStroke, tabTop + rightGunHeight,
                    tabRadius, tabRadius, Path.Direction.CW
                )
            }
            shapePath.op(tab, Path.Op.UNION)
        }
        if (leftGun) {
            val tab = Path()
            tab.addRoundRect(
                halfStroke, tabTop, bodyLeft + borderRadius, tabTop + rightGunHeight,
                tabRadius, tabRadius, Path.Direction.CW
            )
            shapePath.op(tab, Path.Op.UNION)
        }
    }

    private fun applyColors(paint: Paint, colors: IntArray, width: Float, height: Float) {
        if (colors.size > 1) {
            paint.shader = if (gradientHorizontal) LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
            else LinearGradient(0f, 0f, 0f, height, colors, null, Shader.TileMode.CLAMP)
        } else {
            paint.shader = null
            paint.color = colors.first()
            paint.alpha = Color.alpha(colors.first()) * drawableAlpha / 255
        }
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        if (needsUpdate) {
            buildPath(width, height)
            applyColors(fillPaint, backgroundColors, width, height)
            applyColors(strokePaint, borderColors, width, height)
            strokePaint.strokeWidth = strokeWidth
            needsUpdate = false
        }
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.drawPath(shapePath, fillPaint)
        if (strokeWidth > 0f) canvas.drawPath(shapePath, strokePaint)
        canvas.restoreToCount(save)
    }

    /**
     * Recolours the shape; arguments left out keep their current colours.
     */
    fun updateParams(
        backgroundColors: IntArray = this.backgroundColors,
        borderColors: IntArray = this.borderColors,
        /** The fill's and the border's colours under the names some screens use. */
        pStartColors: IntArray? = null,
        pEndColors: IntArray? = null,
        /** Gap of a dashed border; 0 draws it solid. */
        dashGap: Float = 0f,
    ) {
        this.backgroundColors = pStartColors ?: backgroundColors
        this.borderColors = pEndColors ?: borderColors
        strokePaint.pathEffect = if (dashGap > 0f) android.graphics.DashPathEffect(floatArrayOf(dashGap, dashGap), 0f) else null
        invalidateSelf()
    }

    override fun invalidateSelf() {
        needsUpdate = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        needsUpdate = true
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
