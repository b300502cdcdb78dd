package com.cydeno.uitoolkit.customDrawables.shimmer

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.max
import kotlin.math.min

/**
 * Settings of one shimmer: a highlight band of highlightColor sweeping over baseColor. Built
 * through AlphaHighlightBuilder (white at two alphas) or ColorHighlightBuilder.
 */
class Shimmer private constructor() {
    @ColorInt var baseColor: Int = 0x4cffffff
        private set
    @ColorInt var highlightColor: Int = Color.WHITE
        private set
    /** 0 = linear band, 1 = radial glow. */
    var shape: Int = SHAPE_LINEAR
        private set
    /** 0 = left to right, 1 = top to bottom, 2 = right to left, 3 = bottom to top. */
    var direction: Int = DIRECTION_LEFT_TO_RIGHT
        private set
    /** Degrees the band is rotated from its sweep direction. */
    var tilt: Float = 20f
        private set
    /** Share of the band (0..1) painted fully in the highlight colour. */
    var intensity: Float = 0f
        private set
    var clipToChildren: Boolean = true
        private set
    var autoStart: Boolean = true
        private set
    var repeatCount: Int = ValueAnimator.INFINITE
        private set
    var repeatDelay: Long = 0L
        private set
    var duration: Long = 1000L
        private set
    var startDelay: Long = 0L
        private set

    /** Width of the fade from highlight to base on each side, as set by setDropoff (null: derived from intensity). */
    var dropoff: Float? = null
        private set

    /** The band's colour stops: base, highlight, highlight, base. */
    val colors: IntArray get() = intArrayOf(baseColor, highlightColor, highlightColor, baseColor)

    /**
     * Stop positions of [colors]: the highlight core is intensity wide at the centre and fades to
     * the base colour over half of what is left on each side.
     */
    val positions: FloatArray
        get() {
            val core = intensity / 2f
            val fade = dropoff?.let { it / 2f } ?: ((1f - intensity) / 4f)
            return floatArrayOf(
                max(0.5f - core - fade, 0f), max(0.5f - core, 0f),
                min(0.5f + core, 1f), min(0.5f + core + fade, 1f)
            )
        }

    abstract class Builder<T : Builder<T>> {
        internal val shimmer = Shimmer()
        protected abstract val self: T

        fun setDuration(millis: Long): T = self.also { shimmer.duration = millis }
        fun setStartDelay(millis: Long): T = self.also { shimmer.startDelay = millis }
        fun setRepeatDelay(millis: Long): T = self.also { shimmer.repeatDelay = millis }
        fun setRepeatCount(count: Int): T = self.also { shimmer.repeatCount = count }
        fun setDirection(direction: Int): T = self.also { shimmer.direction = direction }
        fun setShape(shape: Int): T = self.also { shimmer.shape = shape }
        fun setTilt(tilt: Float): T = self.also { shimmer.tilt = tilt }
        fun setIntensity(intensity: Float): T = self.also { shimmer.intensity = intensity.coerceIn(0f, 1f) }
        fun setDropoff(dropoff: Float): T = self.also { shimmer.dropoff = dropoff.coerceAtLeast(0f) }
        fun setClipToChildren(clip: Boolean): T = self.also { shimmer.clipToChildren = clip }
        fun setAutoStart(autoStart: Boolean): T = self.also { shimmer.autoStart = autoStart }

        /** Alpha (0..1) of the base colour, keeping its RGB. */
        fun setBaseAlpha(alpha: Float): T = self.also { shimmer.baseColor = withAlpha(shimmer.baseColor, alpha) }

        /** Alpha (0..1) of the highlight colour, keeping its RGB. */
        fun setHighlightAlpha(alpha: Float): T =
            self.also { shimmer.highlightColor = withAlpha(shimmer.highlightColor, alpha) }

        fun build(): Shimmer = shimmer
    }

    /** Base and highlight are white; only their alphas are set. */
    class AlphaHighlightBuilder : Builder<AlphaHighlightBuilder>() {
        override val self get() = this
    }

    class ColorHighlightBuilder : Builder<ColorHighlightBuilder>() {
        override val self get() = this

        /** Takes the RGB of color; the base keeps the alpha set through setBaseAlpha. */
        fun setBaseColor(@ColorInt color: Int) =
            also { shimmer.baseColor = (shimmer.baseColor and 0xff000000.toInt()) or (color and 0x00ffffff) }

        fun setHighlightColor(@ColorInt color: Int) = also { shimmer.highlightColor = color }
    }

    companion object {
        const val SHAPE_LINEAR = 0
        const val SHAPE_RADIAL = 1
        const val DIRECTION_LEFT_TO_RIGHT = 0
        const val DIRECTION_TOP_TO_BOTTOM = 1
        const val DIRECTION_RIGHT_TO_LEFT = 2
        const val DIRECTION_BOTTOM_TO_TOP = 3

        private fun withAlpha(color: Int, alpha: Float): Int =
            ((alpha.coerceIn(0f, 1f) * 255f).toInt() shl 24) or (color and 0x00ffffff)
    }
}
