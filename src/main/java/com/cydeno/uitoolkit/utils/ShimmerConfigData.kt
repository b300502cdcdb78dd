package com.cydeno.uitoolkit.utils

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

/**
 * Alphas are floats and colors are packed ARGB ints. By default shimmerDirection is 0 and
 * repeatCount is null.
 */
data class ShimmerConfigData (
    val duration: Long,
    @FloatRange val baseAlpha: Float,
    @ColorInt val baseColor: Int,
    @FloatRange val highlightAlpha: Float,
    @ColorInt val highlightColor: Int,
    val cornerRadius: Int,
    val repeatDelay: Long,
    val highlightTiltByAngle: Float,
    val highlightIntensity: Float,
    val shimmerDirection: Int = 0,
    val repeatCount: Int? = null
)
