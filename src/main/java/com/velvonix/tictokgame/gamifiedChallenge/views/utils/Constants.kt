/*
 * Keyframe tables as plain float tuples. In every Triple list the first two values are equal and
 * the third runs upward from 0 to 1. The last list holds five offset pairs made of 0 and ±12.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views.utils

internal val pulseScaleKeyframes = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.2f, 1.2f, 0.75f),
    Triple(0.95f, 0.95f, 0.9f),
    Triple(1f, 1f, 1f)
)

internal val shakeScaleKeyframes = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.1f, 1.1f, 0.8f),
    Triple(0.95f, 0.95f, 0.95f),
    Triple(1f, 1f, 1f)
)

internal val bounceScaleKeyframes = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.3f, 1.3f, 0.6f),
    Triple(0.9f, 0.9f, 0.8f),
    Triple(1f, 1f, 1f)
)

/**
 * Unlike the other Triple lists, this one starts its first two values at 1 rather than 0.
 */
internal val flipKeyframes = listOf(
    Triple(1f, 1f, 0f),
    Triple(1.02f, 1.02f, 0.05f),
    Triple(1.02f, 1.02f, 0.5f),
    Triple(1.02f, 1.02f, 0.75f),
    Triple(1.02f, 1.02f, 1f)
)

internal val shakeOffsetKeyframes = listOf(
    0f to -12f,
    0f to -12f,
    -12f to 0f,
    0f to 12f,
    12f to 0f
)
