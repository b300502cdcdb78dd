package com.velvonix.tictokgame.spinnerV2

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator

// Names of the animated values of the spinner animations. The ones an ObjectAnimator applies to a
// view directly are that view's property names.
const val TRANSLATE_MOVE_USING_X = "translationX"
const val TRANSLATE_MOVE_USING_Y = "translationY"
const val ALPHA = "alpha"
const val SCALE = "scale"
const val FRONT_SCALE_X = "scaleX"
const val FRONT_SCALE_Y = "scaleY"
const val BACK_SCALE_X = "backScaleX"
const val BACK_SCALE_Y = "backScaleY"

/** A keyframed holder for [propertyName]: value [values][i] at fraction [fractions][i]. */
fun createPropertyHolder(propertyName: String, fractions: List<Float>, values: List<Float>): PropertyValuesHolder =
    PropertyValuesHolder.ofKeyframe(
        propertyName,
        *fractions.indices.map { Keyframe.ofFloat(fractions[it], values[it]) }.toTypedArray()
    )

/** The current value of [propertyName] in [animator]. */
fun getAnimatedFloat(animator: ValueAnimator, propertyName: String): Float =
    animator.getAnimatedValue(propertyName) as Float

// Keyframes of the card flip: the front face (a negative value, shown at its absolute value)
// folds away in the first half, after which the back face follows its own frames.
val FLIP_FRONT_FRACTIONS: List<Float> = listOf(0f, 0.5f, 1f)
val FLIP_FRONT_SCALE_X: List<Float> = listOf(-1f, 0f, 0f)

// Keyframes of the glow over the spinner before the full-screen reveal: fade in, hold, fade out.
val GLOW_FRACTIONS: List<Float> = listOf(0f, 0.4f, 0.6f, 1f)
val GLOW_ALPHA_VALUES: List<Float> = listOf(0f, 1f, 1f, 0f)
const val GLOW_DURATION: Long = 600L
const val GLOW_START_DELAY: Long = 0L
