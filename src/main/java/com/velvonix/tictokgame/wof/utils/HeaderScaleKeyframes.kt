package com.velvonix.tictokgame.wof.utils

/**
 * The reward header's pop-in: (scaleX, scaleY, fraction) from nothing, overshooting to 1.2, then
 * settling at 1. The fractions rise from 0 to 1, like scaleKeyframes.
 */
val headerScaleKeyframes = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.2f, 1.2f, 0.5f),
    Triple(0.95f, 0.95f, 0.8f),
    Triple(1f, 1f, 1f),
)
