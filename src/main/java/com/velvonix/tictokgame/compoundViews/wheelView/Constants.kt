/*
 * Holds keyframe lists, stop lists, a duration and lever offsets for the wheel view; in every
 * Triple list the third value climbs from 0 to 1. All properties are built once, when this file's
 * properties are first read, so the screen height stays fixed afterward.
 */
package com.velvonix.tictokgame.compoundViews.wheelView

import com.velvonix.tictokgame.utils.getDisplayMetrics2

// Keyframe values for the wheel animations
val spinScales = listOf(
    Triple(0f, 0f, 0f),
    Triple(0.950f, 1.050f, 0.330f),
    Triple(1.020f, 0.980f, 0.560f),
    Triple(0.990f, 1.010f, 0.750f),
    Triple(1f, 1f, 1f)
)

val spinAngles = listOf(
    Pair(0f, 344f),
    Pair(0f, -60f),
    Pair(0f, 0f),
    Pair(0f, 0f),
    Pair(0f, 0f)
)
val bounceScales =
    listOf(
        Triple(0.1f, 0.1f, 0f),
        Triple(0.4f, 0.4f, 0.2f),
        Triple(0.6f, 0.6f, 0.3f),
        Triple(1.02f, 0.98f, 0.66f),
        Triple(0.99f, 1.01f, 0.95f),
        Triple(1f, 1f, 1f)
    )

val floralScales = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.02f, 1.02f, 0.46f),
    Triple(0.99f, 0.99f, 0.76f),
    Triple(1f, 1f, 1f)
)
val centerPointerScales = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.1f, 1.1f, 0.08f),
    Triple(1.1f, 1.1f, 0.8f),
    Triple(0.95f, 0.95f, 0.88f),
    Triple(1.01f, 1.01f, 0.93f),
    Triple(1f, 1f, 1f)
)
val leverScales = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.03f, 1.03f, 0.46f),
    Triple(0.97f, 0.97f, 0.76f),
    Triple(1f, 1f, 1f)
)
val rewardRotations = listOf(
    Triple(0f, 344f, 0f),
    Triple(0f, 0f, 1f)
)
val rewardAlphas = listOf(
    Pair(0f, 0.5f),
    Pair(1.1f, 0.75f),
    Pair(1f, 1f)
)
val loyaltyAlphas = listOf(
    Pair(1.3f, 0.5f),
    Pair(1.06f, 0.75f),
    Pair(1f, 1f)
)
/**
 * Holds 2.2 over the second and third entries, then returns to 1.
 */
val loyaltyScales = listOf(
    Triple(1f, 1f, 0f),
    Triple(2.2f, 2.2f, 0.14f),
    Triple(2.2f, 2.2f, 0.73f),
    Triple(1f, 1f, 1f)
)
val wheelPointerScales = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.02f, 1.02f, 0.46f),
    Triple(0.9f, 0.9f, 0.76f),
    Triple(1f, 1f, 1f)
)
val spinnerPointerOffsets = listOf(
    Triple(0f, 24f, 0f),
    Triple(0f, 0f, 1f)
)
/**
 * Read only once, so later display height changes are not reflected here.
 */
val screenHeightPx = getDisplayMetrics2().heightPixels

/**
 * alphaStops and glowStops have the same values but are separate lists, so editing one leaves the
 * others alone.
 */
val progressStops = listOf(
    0f,
    0.48f,
    1f
)
val alphaStops = listOf(
    0f,
    0.48f,
    1f
)
val glowStops = listOf(
    0f,
    0.48f,
    1f
)

/**
 * A compile-time constant, so every use is inlined as 1240.
 */
const val animationDurationMs = 1240L

/**
 * Scaled by screen height: at 2000 px these become -100, -400 and 0.
 */
val leverOffsets = listOf(
    -screenHeightPx * 0.05f,
    -screenHeightPx * 0.2f,
    0f
)
