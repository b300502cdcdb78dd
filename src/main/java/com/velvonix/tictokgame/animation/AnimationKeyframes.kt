package com.velvonix.tictokgame.animation

/*
 * Keyframes of the ghost-view animations in UtilsKt: each fraction list goes with the value
 * lists of the same length (createKeyframeHolder pairs them index by index).
 */

/** Fractions of the scale/alpha step animation. */
fun getStepProgressKeys(): List<Float> = listOf(0f, 0.25f, 0.5f, 0.75f, 1f)

/** Scale at each step: grows past full size, settles back. */
fun getZoomKeys(): List<Float> = listOf(0.6f, 1.1f, 0.95f, 1.02f, 1f)

/** Alpha at each step: shows at the first step and stays. */
fun getBounceDelayKeys(): List<Float> = listOf(0f, 1f, 1f, 1f, 1f)

/** Fractions of the icon pop. */
fun getIconPopKeys(): List<Float> = listOf(0f, 0.4f, 0.7f, 1f)

/** Icon scale during the pop: overshoots, then settles. */
fun getIconBounceKeys(): List<Float> = listOf(0.5f, 1.15f, 0.95f, 1f)

/** Icon alpha amount during the pop. */
fun getIconFadeKeys(): List<Float> = listOf(0f, 0.8f, 1f, 1f)

/** Fractions of the flash. */
fun getIconSpinKeys(): List<Float> = listOf(0f, 0.5f, 1f)

/** Alpha of the flash. */
fun getFlashKeys(): List<Float> = listOf(0f, 1f, 1f)
