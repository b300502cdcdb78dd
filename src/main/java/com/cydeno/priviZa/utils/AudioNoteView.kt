package com.cydeno.priviZa.utils

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import kotlin.math.abs
import kotlin.math.sin

/**
 * A voice-note waveform drawn as vertical bars. The part up to progress (0 to 1) is drawn in the
 * progress colour. startRecordingAnimation makes the bars move while recording;
 * startProgressAnimation runs progress from 0 to 1 over the given time (0 only resets it).
 *
 * Callers name the bar colour color/lineColor/activeColor, its width barWidth/strokeWidth/
 * activeProgress and the gap barGap/gapWidth/gapFactor (both in dp-free px per bar width unit).
 */
class AudioNoteView(
    color: Int? = null,
    barWidth: Float? = null,
    barGap: Float? = null,
    lineColor: Int? = null,
    strokeWidth: Float? = null,
    gapWidth: Float? = null,
    activeColor: Int? = null,
    activeProgress: Float? = null,
    gapFactor: Float? = null,
) : Drawable() {

    private val barColor: Int = color ?: lineColor ?: activeColor ?: Color.WHITE
    private val width: Float = (barWidth ?: strokeWidth ?: activeProgress ?: 1f) * BAR_UNIT
    private val gap: Float = (barGap ?: gapWidth ?: gapFactor ?: 2f) * BAR_UNIT

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = barColor }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = barColor }

    private var progress = 0f
    private var phase = 0f
    private var animator: ValueAnimator? = null

    /** Sets the part played; with animate the change is drawn over a short time. */
    fun setProgress(value: Float, animate: Boolean = false, progressColor: Int? = null) {
        progressColor?.let { progressPaint.color = it }
        val target = value.coerceIn(0f, 1f)
        if (!animate) {
            progress = target
            invalidateSelf()
            return
        }
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, target).apply {
            duration = PROGRESS_STEP_MS
            addUpdateListener { progress = it.animatedValue as Float; invalidateSelf() }
            start()
        }
    }

    fun startProgressAnimation(durationMs: Long) {
        animator?.cancel()
        progress = 0f
        if (durationMs <= 0L) {
            invalidateSelf()
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Float; invalidateSelf() }
            start()
        }
    }

    fun startRecordingAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, (2 * Math.PI).toFloat()).apply {
            duration = RECORDING_CYCLE_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { phase = it.animatedValue as Float; invalidateSelf() }
            start()
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        val step = width + gap
        val count = (b.width() / step).toInt()
        val centerY = b.exactCenterY()
        for (i in 0 until count) {
            val left = b.left + i * step
            val level = 0.3f + 0.7f * abs(sin(i * 0.7f + phase))
            val half = b.height() * level / 2f
            val paint = if ((i + 0.5f) / count <= progress) progressPaint else barPaint
            canvas.drawRect(left, centerY - half, left + width, centerY + half, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        barPaint.alpha = alpha
        progressPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        barPaint.colorFilter = colorFilter
        progressPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val BAR_UNIT = 3f
        const val PROGRESS_STEP_MS = 200L
        const val RECORDING_CYCLE_MS = 1200L
    }
}
