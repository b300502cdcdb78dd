package com.velvonix.tictokgame.userEducation

/**
 * Entry i pairs with keyframeFractions[i], so both lists must stay the same length.
 */
val keyframePoints: List<Pair<Float, Float>> = listOf(
    Pair(0f, 0f),
    Pair(1f, 0f),
    Pair(1f, 8f),
    Pair(1f, 0f)
)

/**
 * Fractions must rise from 0 to 1 in the same order as the points.
 */
val keyframeFractions: List<Float> = listOf(0f, 0.48f, 0.72f, 1f)
