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
    val repeatCount: Int? = null,
    val startHexSymbol: Int? = null
) {
    /**
     * The same settings under the names other screens use: the base layer is leftShade or
     * backgroundColor (at leftShadeAlphaF or backgroundAlpha), the highlight highlightColor or
     * shimmerColor, tilt and intensity the highlight's tilt and intensity, delay the pause between
     * runs, cornerRadius in px (an Int or a Float; shimmerCornerRadiusTopRight when not given).
     * maskWidth and shimmerWidthFraction (the highlight's width as a fraction of the view),
     * topPadding and shimmerAlphaTopColor are taken but this shimmer draws a fixed-width highlight.
     */
    constructor(
        duration: Long,
        highlightColor: Int? = null,
        cornerRadius: Number? = null,
        repeatCount: Int? = null,
        tilt: Float? = null,
        leftShade: Int? = null,
        leftShadeAlphaF: Float? = null,
        shimmerColor: Int? = null,
        delay: Long? = null,
        intensity: Float? = null,
        maskWidth: Float? = null,
        topPadding: Float? = null,
        backgroundColor: Int? = null,
        backgroundAlpha: Float? = null,
        shimmerAlphaTopColor: Int? = null,
        shimmerWidthFraction: Float? = null,
        shimmerCornerRadiusTopRight: Int? = null,
    ) : this(
        duration = duration,
        baseAlpha = leftShadeAlphaF ?: backgroundAlpha ?: 1f,
        baseColor = leftShade ?: backgroundColor ?: android.graphics.Color.TRANSPARENT,
        highlightAlpha = 1f,
        highlightColor = highlightColor ?: shimmerColor ?: android.graphics.Color.WHITE,
        cornerRadius = cornerRadius?.toInt() ?: shimmerCornerRadiusTopRight ?: 0,
        repeatDelay = delay ?: 0L,
        highlightTiltByAngle = tilt ?: 0f,
        highlightIntensity = intensity ?: 0f,
        repeatCount = repeatCount,
    )
}
