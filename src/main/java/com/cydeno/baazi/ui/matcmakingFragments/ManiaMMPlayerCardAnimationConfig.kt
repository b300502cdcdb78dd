/*
 * Describes one player-card animation: its duration, key times, an interpolator that defaults to
 * linear, and optional arrays of translation, rotation and alpha values.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

/**
 * As a data class, it compares its FloatArray fields by reference in equals.
 */
data class ManiaMMPlayerCardAnimationConfig (
    val duration : Long,
    val keyTimes : FloatArray,
    val interpolator  : TimeInterpolator = LinearInterpolator(),
    val translationXValues : FloatArray? = null,
    val translationYValues : FloatArray? = null,
    val rotationValues : FloatArray? = null,
    val alphaValues : FloatArray? = null)
