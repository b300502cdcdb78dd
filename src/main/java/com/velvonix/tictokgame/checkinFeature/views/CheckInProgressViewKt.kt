/*
 * Shared gradient colours and a six-step scale keyframe table.
 */
package com.velvonix.tictokgame.checkinFeature.views

import com.velvonix.tictokgame.utils.getColorCompat
import com.zoplay.entertainment.R

val gradientColors = intArrayOf(
    getColorCompat(R.color.kit_light_purple_8),
    getColorCompat(R.color.kit_light_purple_5)
)

/**
 * Each scale pairs with the fraction at the same index, so both lists must stay equally long.
 */
val scaleKeyframes = listOf(0f, 1.1f, 1f, 1f, 1.1f, 0f)
val scaleFractions = listOf(0f, 0.1f, 0.16f, 0.89f, 0.92f, 1f)
