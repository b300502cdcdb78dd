package com.velvonix.tictokgame.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2

/*
 * Keyframes of the sign-up benefit animation. Each fraction list (0..1 of the animator's
 * duration) goes with the value lists read beside it, index by index, so they share its length.
 * Scales are factors, alphas 0..1, translations px.
 */

/** Screen height over width, read once. */
val deviceAspectRatio: Float = getDisplayMetrics2().let { it.heightPixels.toFloat() / it.widthPixels.coerceAtLeast(1) }

/** Screens taller than this (height / width) count as long devices. */
const val longDeviceAspectRatio = 2.0f

// Main entrance: the title block grows in, fades in and rises into place; the sun rays fade in.
val mainScaleFractions = listOf(0f, 0.6f, 1f)
val mainScaleValues = listOf(0.6f, 1.05f, 1f)
val mainAlphaFractions = listOf(0f, 0.5f, 1f)
val mainAlphaValues = listOf(0f, 1f, 1f)
val mainTranslationFractions = listOf(0f, 1f)
val mainTranslationValues = listOf(40f.dpToPx(), 0f)
val mainSunRayFractions = listOf(0f, 1f)
val mainSunRayValues = listOf(0f, 1f)

// Total-benefit title: grows, fades in and rises a little.
val totalBenefitTitleFractions = listOf(0f, 0.5f, 1f)
val totalBenefitTitleScaleValues = listOf(0.8f, 1.05f, 1f)
val totalBenefitTitleAlphaValues = listOf(0f, 1f, 1f)
val totalBenefitTitleTranslationValues = listOf(24f.dpToPx(), 6f.dpToPx(), 0f)

// Sun-ray burst: the block swells while the rays fade in.
val srScaleFractions = listOf(0f, 0.5f, 1f)
val srScaleValues = listOf(1f, 1.15f, 1f)
val srSunRayFractions = listOf(0f, 1f)
val srSunRayValues = listOf(0f, 1f)

// Portal zoom: the portal fades out as the card zooms into it.
val portalZoomFractions = listOf(0f, 1f)
val portalAlphaValues = listOf(1f, 0f)

// Second entrance (same motion as the main one).
val entranceScaleFractions = mainScaleFractions
val entranceScaleValues = mainScaleValues
val entranceAlphaFractions = mainAlphaFractions
val entranceAlphaValues = mainAlphaValues
val entranceSunRayFractions = mainSunRayFractions
val entranceSunRayValues = mainSunRayValues
val entranceTranslationFractions = mainTranslationFractions
val entranceTranslationValues = mainTranslationValues

// Card nudge: a small bump up and back.
val cardNudgeFractions = listOf(0f, 0.5f, 1f)
val cardNudgeScaleValues = listOf(1f, 1.05f, 1f)
val cardNudgeTranslationValues = listOf(0f, (-8f).dpToPx(), 0f)

// Offer highlight: pulses up and fades out.
val highlightFractions = listOf(0f, 0.5f, 1f)
val highlightScaleValues = listOf(1f, 1.1f, 1f)
val highlightAlphaValues = listOf(0f, 1f, 0f)

// Wallet highlight: the wallet pops while its amount and the wallet fade in.
val walletHighlightFractions = listOf(0f, 0.5f, 1f)
val walletHighlightScaleValues = listOf(1f, 1.2f, 1f)
val walletAmountAlphaValues = listOf(0f, 1f, 1f)
val walletAlphaFractions = listOf(0f, 1f)
val walletAlphaValues = listOf(0f, 1f)

// Benefit card intro: rises from below, overshoots and settles.
val cardIntroFractions = listOf(0f, 0.6f, 1f)
val cardIntroScaleValues = listOf(0f, 1.1f, 1f)
val cardIntroTranslationValues = listOf(100f.dpToPx(), 0f, 0f)

// Total-benefit pop and reveal.
val totalBenefitPopFractions = listOf(0f, 0.5f, 1f)
val totalBenefitPopScaleValues = listOf(1f, 1.15f, 1f)
val totalBenefitRevealFractions = listOf(0f, 0.6f, 1f)
val totalBenefitRevealScaleValues = listOf(0.5f, 1.05f, 1f)
val totalBenefitRevealAlphaValues = listOf(0f, 1f, 1f)

// Benefit card (static path): grows in while sliding up from this offset.
val benefitCardFractions = listOf(0f, 1f)
val benefitCardScaleValues = listOf(0.5f, 1f)
val benefitCardStartTranslation = 100f.dpToPx()

// Orbit of the six game icons: they grow in, circle the card once and stay.
val orbitFractions = listOf(0f, 0.15f, 1f)
val orbitScales = listOf(0f, 1f, 1f)
/** Where each icon starts on the path, as a fraction of its length. */
val orbitOffsets = listOf(0f, 1f / 6, 2f / 6, 3f / 6, 4f / 6, 5f / 6)
/** How far each icon travels, as a multiple of the path length travelled. */
val orbitAngles = listOf(1f, 1f, 1f, 1f, 1f, 1f)

/** The card nudge: scale and translation keyframes over [duration] ms (see createScaleTranslateAnimator). */
fun createCardNudgeAnimator(
    duration: Long,
    view: View,
    fractions: List<Float>,
    scaleValues: List<Float>,
    translationValues: List<Float>,
): Animator = createScaleTranslateAnimator(duration, view, fractions, scaleValues, translationValues)

/**
 * Moves each of [views] once around the path after [startDelay] ms, starting from its own offset
 * along it, scaled by the shared keyframes.
 */
fun createOrbitAnimator(
    startDelay: Long,
    fractions: List<Float>,
    pathMeasure: PathMeasure,
    views: List<AppCompatImageView>,
    offsets: List<Float>,
    scales: List<Float>,
    angles: List<Float>,
): Animator = ValueAnimator.ofPropertyValuesHolder(
    createKeyframeHolder("scale", fractions, scales),
    createKeyframeHolder("progress", listOf(0f, 1f), listOf(0f, 1f)),
).apply {
    this.startDelay = startDelay
    duration = 1200L
    interpolator = AccelerateDecelerateInterpolator()
    addUpdateListener { animator ->
        val scale = animator.getAnimatedFloat("scale")
        val progress = animator.getAnimatedFloat("progress")
        val length = pathMeasure.length
        views.forEachIndexed { i, view ->
            val along = ((offsets.getOrElse(i) { 0f } + progress * angles.getOrElse(i) { 1f }) % 1f) * length
            view.applyCardTransform(scale, 1f, along, 1f, pathMeasure)
        }
    }
}
