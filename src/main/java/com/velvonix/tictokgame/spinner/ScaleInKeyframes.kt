package com.velvonix.tictokgame.spinner

/**
 * The wheel's scale-in as it first appears: (scaleX, scaleY, fraction) from nothing, past full
 * size, back to 1. The fractions rise from 0 to 1, as in the other keyframe lists here.
 */
val scaleInKeyframes = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.08f, 1.08f, 0.6f),
    Triple(0.97f, 0.97f, 0.85f),
    Triple(1f, 1f, 1f),
)
