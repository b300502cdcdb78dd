package com.velvonix.tictokgame.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A row of waveform bars for a playing recording: the bars up to the progress fraction are drawn
 * bright, the rest dim; while started the bars pulse.
 */
class WaveformProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barHeights = floatArrayOf(0.35f, 0.6f, 0.9f, 0.5f, 0.75f, 1f, 0.55f, 0.8f, 0.4f, 0.7f, 0.95f, 0.45f, 0.65f, 0.3f)
    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val pendingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(110, 255, 255, 255) }
    private var progress = 0f
    private var pulse = 1f
    private var animator: ValueAnimator? = null

    /** Fraction played, 0..1. */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun start() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0.7f, 1f).apply {
            duration = 400
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                pulse = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        pulse = 1f
        progress = 0f
        invalidate()
    }

    /** Back to the idle state: no pulse and nothing played. */
    fun reset() = stop()

    /** Starts the pulse (start). */
    fun startAnimation() = start()

    /** Stops the pulse and clears the progress (stop). */
    fun stopAnimation() = stop()

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = barHeights.size
        if (width == 0 || height == 0) return
        val slot = width.toFloat() / count
        val barWidth = slot * 0.5f
        val centerY = height / 2f
        val playedBars = progress * count
        for (i in 0 until count) {
            val h = height * barHeights[i] * pulse / 2f
            val left = i * slot + (slot - barWidth) / 2f
            val paint = if (i < playedBars) playedPaint else pendingPaint
            canvas.drawRoundRect(left, centerY - h, left + barWidth, centerY + h, barWidth / 2f, barWidth / 2f, paint)
        }
    }
}
