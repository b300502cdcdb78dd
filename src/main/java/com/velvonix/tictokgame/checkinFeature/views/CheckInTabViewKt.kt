@file:JvmName("CheckInTabViewKt")

package com.velvonix.tictokgame.checkinFeature.views

/**
 * Scale values for the indicator bounce animation.
 */
val scaleFrames = listOf(1f, 0.9f, 1.1f, 1f)

/**
 * Keyframe fractions for the indicator scale animation.
 */
val alphaFrames = listOf(0f, 0.25f, 0.5f, 1f)
