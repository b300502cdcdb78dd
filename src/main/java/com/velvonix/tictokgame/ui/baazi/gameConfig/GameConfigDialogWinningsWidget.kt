package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.utils.dipIntToPx

//Common animation keyframes
internal val scaleInFrames = floatArrayOf(0f, 0.3f, 1f)
internal val bounceScaleFrames = floatArrayOf(1f, 1.1f, 0f)
internal val scaleOutFrames = floatArrayOf(1f, 1f, 0f)
/**
 * 20dp converted to pixels, so this offset scales with screen density, unlike the raw values
 * elsewhere.
 */
internal val slideInOffset = floatArrayOf(0f, 0f, dipIntToPx(20).toFloat())
internal val fadeInAlpha = floatArrayOf(0f, 1f)
internal val slideDistance = floatArrayOf(0f, 130f)
/**
 * Six fractions from 0 to 1, the same count as rotationAngles.
 */
internal val staggerTimes = floatArrayOf(0f, 0.16f, 0.32f, 0.48f, 0.64f, 1f)
internal val rotationAngles = floatArrayOf(0f, -35.75f, -7f, -26.2641f, -12f, 0f)
/**
 * Also six entries, matching the count of wobbleOffsets.
 */
internal val staggerTimesAlt = floatArrayOf(0f, 0.16f, 0.32f, 0.64f, 0.8f, 1f)
internal val wobbleOffsets = floatArrayOf(0f, 23f, -3f, 16f, -16f, 0f)
internal val popScaleFrames = floatArrayOf(0f, 0.3f, 1f)
internal val settleScaleFrames = floatArrayOf(1f, 1.1f, 1f)
internal val fullAlphaFrames = floatArrayOf(0f, 1f)
internal val minScaleFrames = floatArrayOf(0.1f, 1f)
internal val scaleFromTinyFrames = floatArrayOf(0f, 0.1f, 1f)
internal val bounceTranslationFrames = floatArrayOf(0f, 0.7f, 0f)
