package com.cydeno.uitoolkit.customDrawables.shimmer

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.max

/**
 * Paints a Shimmer's band sweeping across its bounds, clipped to a rounded rectangle of
 * cornerRadius. With autoStart the sweep starts at the first draw after setShimmer. As a lifecycle observer it
 * starts on ON_START (autoStart only) and stops on ON_STOP.
 */
class ShimmerDrawable : Drawable(), DefaultLifecycleObserver {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private val drawRect = RectF()
    private var cornerRadius = 0f
    private var shimmer: Shimmer? = null
    private var animator: ValueAnimator? = null
    private var autoStarted = false

    val isShimmerStarted: Boolean get() = animator?.isStarted == true

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        invalidateSelf()
    }

    fun setShimmer(shimmer: Shimmer?) {
        this.shimmer = shimmer
        autoStarted = false
        updateShader()
        updateAnimator()
        invalidateSelf()
    }

    fun startShimmer() {
        val anim = animator ?: return
        if (!anim.isStarted && callback != null) anim.start()
    }

    fun stopShimmer() {
        animator?.takeIf { it.isStarted }?.cancel()
    }

    private fun updateAnimator() {
        val s = shimmer ?: run {
            stopShimmer()
            animator = null
            return
        }
        val wasStarted = isShimmerStarted
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        // The sweep takes duration; the pause after it is part of each cycle.
        val cycle = s.duration + s.repeatDelay
        animator = ValueAnimator.ofFloat(0f, 1f + s.repeatDelay.toFloat() / max(s.duration, 1L)).apply {
            interpolator = LinearInterpolator()
            duration = cycle
            startDelay = s.startDelay
            repeatCount = s.repeatCount
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { invalidateSelf() }
        }
        if (wasStarted) animator?.start()
    }

    private fun updateShader() {
        val s = shimmer ?: run {
            paint.shader = null
            return
        }
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        if (width <= 0f || height <= 0f) return
        val vertical = s.direction == Shimmer.DIRECTION_TOP_TO_BOTTOM || s.direction == Shimmer.DIRECTION_BOTTOM_TO_TOP
        paint.shader = if (s.shape == Shimmer.SHAPE_RADIAL) {
            RadialGradient(width / 2f, height / 2f, max(width, height) / 2f, s.colors, s.positions, Shader.TileMode.CLAMP)
        } else if (vertical) {
            LinearGradient(0f, 0f, 0f, height, s.colors, s.positions, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, width, 0f, s.colors, s.positions, Shader.TileMode.CLAMP)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)
        updateShader()
    }

    override fun draw(canvas: Canvas) {
        val s = shimmer ?: return
        if (paint.shader == null) return
        if (s.autoStart && !autoStarted && callback != null) {
            autoStarted = true
            startShimmer()
        }
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        val progress = (animator?.animatedValue as? Float) ?: 0f
        // The band starts one bounds-length before the bounds and ends one after them.
        val offset = -1f + 2f * progress.coerceAtMost(1f)
        shaderMatrix.reset()
        shaderMatrix.setRotate(s.tilt, width / 2f, height / 2f)
        when (s.direction) {
            Shimmer.DIRECTION_RIGHT_TO_LEFT -> shaderMatrix.postTranslate(-offset * width, 0f)
            Shimmer.DIRECTION_TOP_TO_BOTTOM -> shaderMatrix.postTranslate(0f, offset * height)
            Shimmer.DIRECTION_BOTTOM_TO_TOP -> shaderMatrix.postTranslate(0f, -offset * height)
            else -> shaderMatrix.postTranslate(offset * width, 0f)
        }
        shaderMatrix.postTranslate(bounds.left.toFloat(), bounds.top.toFloat())
        paint.shader.setLocalMatrix(shaderMatrix)
        canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, paint)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (shimmer?.autoStart == true) startShimmer()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopShimmer()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
