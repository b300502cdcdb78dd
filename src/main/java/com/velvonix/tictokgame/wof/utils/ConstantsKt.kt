/*
 * Holds shared animation keyframes and shimmer styling; shimmerConfig reads its colors and pixel
 * size from resources once, when these top-level values are first initialized.
 */
package com.velvonix.tictokgame.wof.utils

import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.zoplay.entertainment.R

/**
 * In both keyframe lists the third value of each Triple rises to 1 by the last entry.
 */
val scaleKeyframes = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.2f, 1.2f, 0.4f),
    Triple(0.8f, 0.8f, 0.8f),
    Triple(0.95f, 0.95f, 0.9f),
    Triple(1f, 1f, 1f)
)

val shakeKeyframes = listOf(
    Triple(10f, 10f, 0f),
    Triple(0.9f, 0.9f, 0.9f),
    Triple(1f, 1f, 1f)
)

val shimmerConfig = ShimmerConfigData(
    1000L,
    0f,
    getColorCompat(R.color.transparent),
    0.1f,
    getColorCompat(R.color.kit_white_80),
    getDimensionPx(R.dimen.dimen_8).toInt(),
    0L,
    30F,
    0.05f,
)
