package com.velvonix.tictokgame.spinnerV2

import android.animation.TimeInterpolator
import android.view.View

/** The base of the spinner's animation helpers. */
abstract class BaseAnimation

/**
 * One keyframed animation of [property] on [target]: [firstValues] are the keyframe fractions and
 * [secondValues] the values at them.
 */
data class SpinnerAnimationConfig(
    val target: View,
    val property: String,
    val firstValues: List<Float>,
    val secondValues: List<Float>,
    val duration: Long,
    val startDelay: Long,
    val repeatCount: Int,
    val repeatMode: Int,
    val interpolator: TimeInterpolator
)
