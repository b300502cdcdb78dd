/*
 * Bundles what one flying Lottie animation needs: its view, a PathMeasure for sampling positions
 * along a path, a start point, an interpolator and a highlight callback.
 */
package com.velvonix.tictokgame.signupAnimation.models

import android.graphics.PathMeasure
import android.graphics.PointF
import android.view.animation.BaseInterpolator

import com.airbnb.lottie.LottieAnimationView

/**
 * The benefitsLottieType is kept beside the view, and highLightAnimation is a no-argument callback
 * that the holder invokes.
 */
data class FlyLottieData(
    val lottieView: LottieAnimationView,
    val pathMeasure: PathMeasure,
    val benefitsLottieType: BenefitsLottieType,
    val initialPoint: PointF,
    val interpolator: BaseInterpolator,
    val highLightAnimation: () -> Unit,
)
