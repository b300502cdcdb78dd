/*
 * Pairs a waveform's timing and amplitude arrays from HapticsHandlerKt; repeat defaults to -1, so
 * the waveform plays once.
 */
package com.velvonix.tictokgame.utils

enum class HapticParameterConstants(
    val timings: LongArray,
    val amplitude: IntArray,
    val repeat: Int = -1
) {
    NegativeHapticConstant(
        NEGATIVE_HAPTICS_TIMINGS,
        NEGATIVE_HAPTICS_AMPLITUDE
    ),

    PositiveHapticConstant(POSITIVE_HAPTICS_TIMINGS, POSITIVE_HAPTICS_AMPLITUDE),
}
