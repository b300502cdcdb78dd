package com.velvonix.tictokgame.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Wraps a view and draws a growing, fading circle from its centre behind the children, used to
 * draw the eye to the wrapped view.
 */
class RippleWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var radius = 0f
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    /**
     * Starts the ripple: it grows from radius 0 to [maxRadius] past the view's half width while
     * fading out, after [startDelay] ms, over [duration] ms, and repeats [repeatCount] times
     * (ValueAnimator.INFINITE: until [stopRipple]).
     */
    fun startRipple(
        color: Int, maxRadius: Float, startDelay: Long, duration: Long,
        repeatCount: Int = ValueAnimator.INFINITE,
    ) {
        stopRipple()
        paint.color = color
        val baseAlpha = paint.alpha
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.startDelay = startDelay
            this.duration = duration
            this.repeatCount = repeatCount
            addUpdateListener {
                val fraction = it.animatedValue as Float
                radius = (width / 2f + maxRadius) * fraction
                paint.alpha = (baseAlpha * (1f - fraction)).toInt()
                invalidate()
            }
            start()
        }
    }

    /** The ripple without a start delay, one second a wave, repeated [repeatCount] times. */
    fun startRipple(color: Int, maxRadius: Float, repeatCount: Int) =
        startRipple(color, maxRadius, 0L, 1000L, repeatCount)

    fun stopRipple() {
        animator?.cancel()
        animator = null
        radius = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stopRipple()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0f) canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        super.onDraw(canvas)
    }
}
