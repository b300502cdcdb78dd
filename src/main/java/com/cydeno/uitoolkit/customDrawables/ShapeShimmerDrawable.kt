package com.cydeno.uitoolkit.customDrawables

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A shimmer made of two shapes (e.g. a wide and a narrow slanted band) that sweep across the
 * container. Each caller names its settings its own way, so several parameters mean the same
 * thing (see the resolved values below); the first one given wins.
 *
 * Shape 1 ([shimmerLeftPath]) is filled with the base colours, shape 2 ([shimmerRightPath]) with
 * the highlight colours, [shimmerWidth] px after it. They move from [startX] (default: just off
 * the left edge) to [endX] (default: the right edge) over the duration, clipped to the container
 * (its size, or [containerWidth]/[maxWidth] x [containerHeight]/[maxHeight], from [marginTop])
 * with corners of [cornerRadius] px.
 */
data class ShapeShimmerAnimationProperty(
    val shimmerLeftPath: Path,
    val shimmerRightPath: Path,
    val cornerRadius: Float = 0f,
    val containerHeight: Float? = null,
    val shimmerWidth: Float = 0f,
    val gradientColors: IntArray? = null,
    val shapeGradientColors: IntArray? = null,
    val shimmerBaseColorGradient: IntArray? = null,
    val shimmerColors: IntArray? = null,
    val colorArray: IntArray? = null,
    val shape2GradientColors: IntArray? = null,
    val shimmerHighlightColorGradient: IntArray? = null,
    val isShape2ShimmerGradient: Boolean = true,
    val isHighlightRadial: Boolean = false,
    val isRepeating: Boolean = false,
    val startX: Float? = null,
    val endX: Float? = null,
    val containerWidth: Float? = null,
    val maxWidth: Float? = null,
    val maxHeight: Float? = null,
    val marginTop: Float = 0f,
    val strokeWidth: Float = 0f,
    val overlayDiff: Float = 0f,
    val duration: Long = 1000L,
    val animDuration: Long? = null,
    val interpolator: TimeInterpolator? = null,
    val updateListener: ((ValueAnimator) -> Unit)? = null,
    val onAnimationEnd: (() -> Unit)? = null,
    val onEnd: (() -> Unit)? = null,
) {
    val baseColors: IntArray get() = gradientColors ?: shapeGradientColors ?: shimmerBaseColorGradient ?: intArrayOf(0, 0)
    val highlightColors: IntArray get() = shimmerColors ?: colorArray ?: shape2GradientColors ?: shimmerHighlightColorGradient ?: baseColors
    val animationDuration: Long get() = animDuration ?: duration
    val endAction: (() -> Unit)? get() = onAnimationEnd ?: onEnd
}

/** The view that draws a [ShapeShimmerAnimationProperty] shimmer; set it with setValues. */
class ShapeShimmerDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var property: ShapeShimmerAnimationProperty? = null
    private var animator: ValueAnimator? = null
    private var offsetX = 0f
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val bounds = RectF()

    /** Starts the shimmer described by [value], replacing any running one. */
    fun setValues(value: ShapeShimmerAnimationProperty) {
        animator?.cancel()
        property = value
        if (width > 0 && height > 0) start(value) else post { if (property === value) start(value) }
    }

    private fun start(value: ShapeShimmerAnimationProperty) {
        val leftBounds = RectF().also { value.shimmerLeftPath.computeBounds(it, true) }
        val rightBounds = RectF().also { value.shimmerRightPath.computeBounds(it, true) }
        basePaint.shader = gradient(value.baseColors, leftBounds, false)
        highlightPaint.shader = if (value.isShape2ShimmerGradient || value.isHighlightRadial)
            gradient(value.highlightColors, rightBounds, value.isHighlightRadial) else null
        highlightPaint.color = value.highlightColors.firstOrNull() ?: 0
        if (value.strokeWidth > 0f) {
            highlightPaint.style = Paint.Style.STROKE
            highlightPaint.strokeWidth = value.strokeWidth
        } else highlightPaint.style = Paint.Style.FILL
        val shapesWidth = leftBounds.width() + value.shimmerWidth + rightBounds.width()
        val from = value.startX ?: -shapesWidth
        val to = value.endX ?: containerWidth(value)
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = value.animationDuration
            interpolator = value.interpolator ?: LinearInterpolator()
            if (value.isRepeating) repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                offsetX = it.animatedValue as Float
                value.updateListener?.invoke(it)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    value.endAction?.invoke()
                }
            })
            start()
        }
    }

    private fun gradient(colors: IntArray, area: RectF, radial: Boolean): Shader {
        val c = if (colors.size >= 2) colors else intArrayOf(colors.firstOrNull() ?: 0, colors.firstOrNull() ?: 0)
        return if (radial) RadialGradient(area.centerX(), area.centerY(), maxOf(area.width(), area.height(), 1f) / 2f, c, null, Shader.TileMode.CLAMP)
        else LinearGradient(area.left, area.top, area.right, area.top, c, null, Shader.TileMode.CLAMP)
    }

    private fun containerWidth(value: ShapeShimmerAnimationProperty) = value.containerWidth ?: value.maxWidth ?: width.toFloat()

    private fun containerHeight(value: ShapeShimmerAnimationProperty) = value.containerHeight ?: value.maxHeight ?: height.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val value = property ?: return
        bounds.set(0f, value.marginTop, containerWidth(value), value.marginTop + containerHeight(value) - value.overlayDiff)
        clipPath.reset()
        clipPath.addRoundRect(bounds, value.cornerRadius, value.cornerRadius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.translate(offsetX, value.marginTop)
        canvas.drawPath(value.shimmerLeftPath, basePaint)
        val leftBounds = RectF().also { value.shimmerLeftPath.computeBounds(it, true) }
        canvas.translate(leftBounds.width() + value.shimmerWidth, 0f)
        canvas.drawPath(value.shimmerRightPath, highlightPaint)
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
