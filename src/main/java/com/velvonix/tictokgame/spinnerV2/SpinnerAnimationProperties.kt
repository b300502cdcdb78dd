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
