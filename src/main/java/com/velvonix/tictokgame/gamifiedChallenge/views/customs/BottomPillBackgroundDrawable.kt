/*
 * Fills and strokes a bottom-anchored shape with rounded bottom corners and a top edge whose
 * centre is raised above its sides by sloped shoulders. The shape's height scales with `progress`,
 * so it grows upward from the bottom edge. Shape sizes are either pixel values or fractions of the
 * body, chosen by `enableFractionalProgress`. The fill uses a radial gradient and the stroke a
 * horizontal white glow. Both shaders depend on bounds and are rebuilt only in `onBoundsChange`,
 * while the setters just invalidate.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views.customs

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class BottomPillBackgroundDrawable(
    colors: IntArray,
    progressColor: Int,
    strokeWidth: Float,
    radius: Float,
    private var insetX: Float = 0f,
    private var insetY: Float = 0f,
    private var progress: Float = 1f,
    private var glowEnabled: Boolean = true,
    private var glowAlpha: Float = 0.3f,
    private var topHeight: Float = 40f,
    private var midHeight: Float = 24f,
    private var sideInset: Float = 22f,
) : Drawable() {

    /**
     * When true, `draw` sizes the top edge from the `frac*` fields as fractions of the body's
     * height and width; otherwise it uses `topHeight`, `midHeight` and `sideInset` in pixels.
     */
    private var fractional = false

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val pillPath = Path()
    private val bodyRect = RectF()
    private val cornerRect = RectF()

    // Fractional shape fields
    private var fracTopHeight = 0.4550562f
    private var fracMidHeight = 0.2752809f
    private var fracSideWidth = 0.061074793f
    private var fracLeftEnd = 0.14168698f
    private var fracRightStart = 0.85608864f
    private var fracRightInset = 0.9367008f

    /**
     * An empty array falls back to black, so `gradientColors.first()` in `updateShaders` always
     * has an element.
     */
    private var gradientColors: IntArray =
        if (colors.isEmpty()) intArrayOf(Color.BLACK) else colors
    private var strokeColor: Int = progressColor
    private var strokeWidth: Float = strokeWidth
    private var cornerRadius: Float = radius

    init {
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        // At construction the bounds are usually empty, so this sets a solid first colour; the
        // gradients only appear once `onBoundsChange` runs.
        updateShaders()
    }

    fun enableFractionalProgress(value: Boolean) {
        fractional = value
        invalidateSelf()
    }

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 1f)
        invalidateSelf()
    }
    fun setInsets(x: Float, y: Float) {
        insetX = x
        insetY = y
        invalidateSelf()
    }


    /**
     * Arguments map by position: `width` becomes `topHeight`, `height` becomes `midHeight` and
     * `cornerRadius` becomes `sideInset`. The `cornerRadius` field used for the bottom arcs is not
     * changed.
     */
    fun setShape(width: Float, height: Float, cornerRadius: Float) {
        topHeight = width
        midHeight = height
        sideInset = cornerRadius
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // Zero-size bounds draw nothing.
        if (b.width() == 0 || b.height() == 0) return

        val h = b.height().toFloat()

        val left = b.left.toFloat() + insetX
        val right = b.right.toFloat() - insetX
        val bottom = b.bottom.toFloat() - insetY
        // Example: bounds height 200 with bottom at 200, insetY 10, progress 0.5 gives bottom 190
        // and fullTop 190 − 180 × 0.5 = 100.
        val fullTop = bottom - ((h - insetY * 2) * progress)

        bodyRect.set(left, fullTop, right, bottom)
        pillPath.reset()

        val topPx = if (fractional) bodyRect.height() * fracTopHeight
        else topHeight.coerceIn(0f, bodyRect.height())

        val yTop = fullTop + topPx

        // In pixel mode the centre depth is clamped to the side depth, so the centre never sits
        // lower than the sides. With the defaults 40, 24 and 22, the sides lie 40 px below
        // `fullTop`, the centre 24 px below, and each shoulder rises across 22 px, from `left` +
        // 22 to `left` + 44.
        val midPx = if (fractional) bodyRect.height() * fracMidHeight
        else (midHeight.coerceIn(0f, yTop - fullTop))

        val yMid = fullTop + midPx

        val leftTopX = left + (if (fractional) bodyRect.width() * fracSideWidth else sideInset)
        val rightTopX = right - (if (fractional) bodyRect.width() * (1f - fracRightInset) else sideInset)
        val leftMidX = if (fractional) left + bodyRect.width() * fracLeftEnd else leftTopX + sideInset
        val rightMidX = if (fractional) left + bodyRect.width() * fracRightStart else rightTopX - sideInset

        // If the notch collapses onto the top edge, draw a flat top only
        val isRect = yTop <= fullTop + 0.5f || yMid <= fullTop + 0.5f
        // A flat top is used when either edge height is within half a pixel of `fullTop`, for
        // example when the heights are 0 or the body has shrunk to almost nothing.
        if (isRect) {
            pillPath.moveTo(left, fullTop)
            pillPath.lineTo(right, fullTop)
        } else {
            pillPath.moveTo(left, yTop)
            pillPath.lineTo(leftTopX, yTop)
            pillPath.lineTo(leftMidX, yMid)
            pillPath.lineTo(rightMidX, yMid)
            pillPath.lineTo(rightTopX, yTop)
            pillPath.lineTo(right, yTop)
        }

        // `arcTo` joins the current point to the arc start with a line. The first arc sweeps the
        // bottom-right corner from 0° to 90°; the second sweeps the bottom-left corner from 90° to
        // 180°.
        cornerRect.set(right - cornerRadius * 2f, bottom - cornerRadius * 2f, right, bottom)
        pillPath.lineTo(right, bottom - cornerRadius)
        pillPath.arcTo(cornerRect, 0f, 90f)
        pillPath.lineTo(left + cornerRadius, bottom)

        cornerRect.set(left, bottom - cornerRadius * 2f, left + cornerRadius * 2f, bottom)
        pillPath.arcTo(cornerRect, 90f, 90f)

        pillPath.lineTo(left, yTop)
        pillPath.close()

        canvas.drawPath(pillPath, fillPaint)
        // The stroke pass is skipped when it has no width or its colour is transparent.
        if (strokePaint.strokeWidth > 0 && strokePaint.color != Color.TRANSPARENT) {
            canvas.drawPath(pillPath, strokePaint)
        }
    }


    private fun updateShaders() {
        val b = bounds
        // A single colour, or bounds with no height, gives a solid fill with no shader.
        if (gradientColors.size == 1 || b.height() == 0) {
            fillPaint.shader = null
            fillPaint.color = gradientColors.first()
            return
        }

        val cx = b.exactCenterX()
        // The centre sits 7% of the height below the top, with a radius of three heights. With
        // height 100, the bottom edge is 93 px from the centre, about 31% of the 300 px radius, so
        // only the first third of the evenly spaced colour ramp shows.
        val cy = b.top + b.height() * 0.07f
        val radius = b.height() * 3f

        fillPaint.shader =
            RadialGradient(
                cx, cy, radius, gradientColors, null, Shader.TileMode.CLAMP
            )

        if (glowEnabled && strokePaint.strokeWidth > 0) {
            // Example: a `glowAlpha` of 0.3 gives (255 × 0.3).toInt() = 76.
            val a = (255 * glowAlpha).toInt().coerceIn(0, 255)
            // With its alpha removed, the stroke colour is fully transparent at both ends. The
            // stroke therefore fades in to translucent white across the 15%–85% span of the
            // bounds' width.
            val solid = strokeColor and 0x00FFFFFF
            val white = Color.WHITE withAlpha a
            strokePaint.shader =
                LinearGradient(
                    b.left.toFloat(),
                    b.top.toFloat(),
                    b.right.toFloat(),
                    b.top.toFloat(),
                    intArrayOf(
                        solid, white, white, white,
                        solid
                    ),
                    floatArrayOf(0f, 0.15f, 0.5f, 0.85f, 1f),
                    Shader.TileMode.CLAMP
                )
        } else strokePaint.shader = null
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateShaders()
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(cf: ColorFilter?) {
        fillPaint.colorFilter = cf
        strokePaint.colorFilter = cf
        invalidateSelf()
    }

    /**
     * Always reports translucent, since the gradients, corners and top edge leave see-through
     * pixels.
     */
    @Suppress("Deprecation")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
