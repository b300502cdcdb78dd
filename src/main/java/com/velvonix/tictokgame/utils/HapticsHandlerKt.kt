/*
 * Millisecond step timings and matching 0–255 step amplitudes for the negative and positive haptic
 * waveforms.
 */
@file:JvmName("HapticsHandlerKt")

package com.velvonix.tictokgame.utils

val NEGATIVE_HAPTICS_TIMINGS = longArrayOf(50, 65, 50, 70, 105)
val NEGATIVE_HAPTICS_AMPLITUDE = intArrayOf(255, 0, 255, 0, 127)

val POSITIVE_HAPTICS_TIMINGS = longArrayOf(50, 100, 50)
val POSITIVE_HAPTICS_AMPLITUDE = intArrayOf(0,255,0)
