/*
 * Declares top-level keyframe value lists and pixel offsets, with every offset scaled from the
 * display height. Kotlin initializes these properties once, in declaration order, when the file's
 * class loads, so later changes to the display height are not reflected.
 */
package com.velvonix.tictokgame.animation

import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2

val designWidthPx = 720f.dpToPx()
/**
 * Read once at initialization; every offset below depends on it, so it must stay declared above
 * them.
 */
val screenHeightPx = getDisplayMetrics2().heightPixels
/**
 * Six ascending entries from 0 to 1, the same count as bounceScaleKeys.
 */
val fadeInKeys =
    listOf(
        0f,
        0.057f,
        0.114f,
        0.2f,
        0.857f,
        1f)
val bounceScaleKeys =
    listOf(0f, 1.2f, 0.95f, 1f, 1f, 0.6f)
val slideInKeys = listOf(0f, 0.857f, 1f)
val fadeOutKeys = listOf(1f, 1f, 0f)
val revealKeys =
    listOf(0f, 0.085f, 0.857f, 1f)
val pulseAlphaKeys = listOf(0f, 1f, 1f, 0f)
val popInKeys = listOf(0f, 0.857f, 1f)
/**
 * For a 2000 px tall display this is 340 px; both iconOffsetKeys and buttonOffsetKeys negate it.
 */
val iconOffsetPx = screenHeightPx * 0.17f
val iconOffsetKeys =
    listOf(0f, 0f, -iconOffsetPx)
val textRevealKeys = listOf(0f, 0.91f, 1f)
/**
 * For a 2000 px display this is 220 px, held for two entries before reaching 0.
 */
val textOffsetPx = screenHeightPx * 0.11f
val textOffsetKeys =
    listOf(textOffsetPx, textOffsetPx, 0f)
val scaleOvershootKeys =
    listOf(1.2f, 1.2f, 1f)
val delayedFadeKeys = listOf(0f, 0f, 1f)
val linearFadeKeys = listOf(0f, 1f)
val earlyFadeKeys = listOf(0.29f, 1f)
val ribbonOffsetPx = screenHeightPx * 0.113f
val ribbonOffsetKeys =
    listOf(ribbonOffsetPx, 0f)
val ribbonFadeKeys = listOf(0f, 1f)
val ribbonHideKeys = listOf(1f, 0f)
/**
 * For a 2000 px display this is 260 px, negated in cardOffsetKeys.
 */
val cardOffsetPx = screenHeightPx * 0.13f
val cardOffsetKeys =
    listOf(0f, -cardOffsetPx)
val cardFadeKeys = listOf(0f, 1f)
val cardScaleKeys = listOf(1.3f, 1f)
val badgeFadeKeys = listOf(0f, 1f)
val stepProgressKeys =
    listOf(0f, 0.2f, 0.4f, 0.7f, 1f)
val bounceDelayKeys =
    listOf(
        0.075f, 1f, 0.5f, 0.075f, 0.075f)
val zoomKeys = listOf(1f, 1f, 1.6f, 1.2f, 1f)
val glowKeys = listOf(0f, 0.208f, 1f)
val pulseScaleKeys = listOf(1f, 1.3f, 1f)
/**
 * Unlike the read-only lists here, this ArrayList is mutable; its six entries match the row count
 * of itemStageKeys.
 */
val checkmarkProgressKeys: ArrayList<Float> =
    arrayListOf(
        0.12f,
        0.25f,
        0.42f,
        0.6f,
        0.75f,
        0.88f)
/**
 * Each row shifts its middle entries by about 0.067, keeping the gap between them near 0.178.
 */
val itemStageKeys =
    listOf(
        listOf(0f, 0f, 0.178f, 1f),
        listOf(0f, 0.067f, 0.244f, 1f),
        listOf(0f, 0.133f, 0.311f, 1f),
        listOf(0f, 0.2f, 0.378f, 1f),
        listOf(0f, 0.267f, 0.444f, 1f),
        listOf(0f, 0.333f, 0.511f, 1f))
val itemFadeKeys = listOf(0f, 0f, 1f, 1f)
/**
 * Six rows of four entries, the same shape as itemStageKeys.
 */
val itemScaleStageKeys =
    listOf(
        listOf(1f, 1f, 1f, 1f),
        listOf(0.8f, 0.8f, 1f, 1f),
        listOf(0.8f, 0.8f, 1f, 1f),
        listOf(0.5f, 0.5f, 1.1f, 1f),
        listOf(
            0.5f, 0.5f, 1.36f, 1f),
        listOf(1f, 1f, 1.8f, 1f))
val itemLiftKeys = listOf(0f, 1f)
val iconPopKeys = listOf(0f, 0.24f, 1f)
val iconBounceKeys = listOf(1f, 1.2f, 1f)
val iconFadeKeys = listOf(0f, 1f, 1f)
val iconSpinKeys =
    listOf(0f, 0.12f, 0.72f, 1f)
val flashKeys = listOf(0f, 1f, 0f, 0f)
val titleFadeKeys = listOf(0f, 1f)
val titleHideKeys = listOf(1f, 0f)
/**
 * For a 2000 px display this is about 452 px.
 */
val headlineOffsetPx = screenHeightPx * 0.226f
val headlineFadeKeys = listOf(0f, 1f)
val subtitleFadeKeys = listOf(0f, 1f)
val subtitleSlideKeys =
    listOf(0f, 0.285f, 0.57f, 1f)
val subtitleBounceKeys =
    listOf(0f, 1.2f, 0.95f, 1f)
val footerFadeKeys = listOf(0f, 1f)
val footerShrinkKeys = listOf(1f, 0.6f)
val buttonFadeKeys = listOf(0f, 1f)
val buttonHideKeys = listOf(1f, 0f)
val buttonRiseKeys = listOf(0f, 1f)
/**
 * Shares iconOffsetPx, so this list ends at the same offset as iconOffsetKeys.
 */
val buttonOffsetKeys =
    listOf(0f, -iconOffsetPx)
val buttonScaleKeys = listOf(0f, 0.5f)
val shineFadeKeys = listOf(0f, 1f)
val sparkleFadeKeys = listOf(0f, 1f)
val sparkleHideKeys = listOf(1f, 0f)
