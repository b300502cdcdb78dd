package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.tan

/**
 * A trapezium whose right side slants in by [inclination] degrees towards the bottom, with its
 * top corners and its bottom corners rounded. It is filled with [gradientColors] (a horizontal
 * gradient, or a solid colour when only one is given); when [shadowGradientColors] holds colours
 * (or [hasBorders] is set) its outline is stroked with them. [isFlipped] mirrors it horizontally,
 * [angleDeg] turns the whole shape about its centre and [gradientAngleDeg] turns the fill
 * gradient. The shadow offsets move the outline stroke.
 *
 * The secondary constructors take the same values under the other names its callers use.
 */
class HalfRoundedTrapezium(
    private val gradientColors: IntArray,
    private val shadowGradientColors: IntArray,
    private val inclination: Float,
    private val radiusBottom: Float,
    private val radiusTopLeft: Float,
    private val radiusTopRight: Float,
    private val isFlipped: Boolean = false,
    private val hasBorders: Boolean = false,
    private val shadowOffsetX: Float = 0f,
    private val shadowOffsetY: Float = 0f,
    private val angleDeg: Float = 0f,
    private val gradientAngleDeg: Float = 0f,
    private val strokeWidth: Float = 2f,
) : Drawable() {

    constructor(
        isFlipped: Boolean,
        fillColor: IntArray,
        innerFillColor: IntArray,
        inclinationAngle: Float,
        topRadius: Float,
        leftRadius: Float,
        bottomRadius: Float,
    ) : this(fillColor, innerFillColor, inclinationAngle, bottomRadius, leftRadius, topRadius, isFlipped)

    constructor(
        topHeightPercentage: Float,
        solidColors: IntArray,
        solidColorOffsets: IntArray,
        radiusBottom: Float,
        radiusTopLeft: Float,
        radiusTopRight: Float,
        rotation: Float = 0f,
        hasBorders: Boolean = false,
    ) : this(
        solidColors, solidColorOffsets, topHeightPercentage, radiusBottom, radiusTopLeft, radiusTopRight,
        hasBorders = hasBorders, angleDeg = rotation
    )

    constructor(
        cornerRadius: Float,
        gradient: IntArray,
        strokeColors: IntArray,
        strokeSize: Float,
        shadowOffset: Float,
        shadowRadius: Float,
        inverted: Boolean,
    ) : this(
        gradient, strokeColors, shadowRadius, cornerRadius, cornerRadius, cornerRadius, inverted,
        hasBorders = true, shadowOffsetX = shadowOffset, shadowOffsetY = shadowOffset, strokeWidth = strokeSize
    )

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@HalfRoundedTrapezium.strokeWidth
    }
    private val path = Path()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        buildPath(bounds)
        fillPaint.shader = shaderFor(gradientColors, bounds)
        strokePaint.shader = shaderFor(shadowGradientColors, bounds)
        if (shadowGradientColors.size == 1) strokePaint.color = shadowGradientColors[0]
        if (gradientColors.size == 1) fillPaint.color = gradientColors[0]
    }

    private fun shaderFor(colors: IntArray, bounds: Rect): Shader? {
        if (colors.size < 2 || bounds.isEmpty) return null
        val rad = gradientAngleDeg * PI / 180
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        val dx = (cos(rad) * bounds.width() / 2).toFloat()
        val dy = (sin(rad) * bounds.height() / 2).toFloat()
        return LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, colors, null, Shader.TileMode.CLAMP)
    }

    private fun buildPath(bounds: Rect) {
        path.reset()
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        if (w <= 0f || h <= 0f) return
        val inset = min(w / 2, (h * tan(inclination * PI / 180)).toFloat().let { max(0f, it) })
        val tl = min(radiusTopLeft, min(w, h) / 2)
        val tr = min(radiusTopRight, min(w, h) / 2)
        val b = min(radiusBottom, min(w, h) / 2)
        // Clockwise: top edge, slanted right side, bottom edge, straight left side.
        path.moveTo(tl, 0f)
        path.lineTo(w - tr, 0f)
        path.quadTo(w, 0f, w - inset * (tr / h), tr)
        path.lineTo(w - inset * ((h - b) / h), h - b)
        path.quadTo(w - inset, h, w - inset - b, h)
        path.lineTo(b, h)
        path.quadTo(0f, h, 0f, h - b)
        path.lineTo(0f, tl)
        path.quadTo(0f, 0f, tl, 0f)
        path.close()
        if (isFlipped) {
            val m = android.graphics.Matrix()
            m.setScale(-1f, 1f, w / 2, h / 2)
            path.transform(m)
        }
        path.offset(bounds.left.toFloat(), bounds.top.toFloat())
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        if (angleDeg != 0f) canvas.rotate(angleDeg, bounds.exactCenterX(), bounds.exactCenterY())
        canvas.drawPath(path, fillPaint)
        if (hasBorders || shadowGradientColors.isNotEmpty()) {
            canvas.translate(shadowOffsetX, shadowOffsetY)
            canvas.drawPath(path, strokePaint)
        }
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
