/*
 * Immutable serializable audio settings: nudge counts and duration, an enable flag, and a
 * background sound percentage.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding fails unless all five keys are present.
 */
@Serializable
data class GameEngineAudioConfig(
    val nudgeCount: Int,
    val nudgeDuration: Long,
    val isEnable: Boolean,
    val perGameNudgeCount: Int,
    val backgroundSoundPercent: Double
) {
    override fun toString(): String {
        return "GameEngineAudioConfig(nudgeCount=$nudgeCount, nudgeDuration=$nudgeDuration, " +
                "isEnable=$isEnable, perGameNudgeCount=$perGameNudgeCount, " +
                "backgroundSoundPercent=$backgroundSoundPercent)"
    }
}
