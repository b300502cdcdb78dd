/*
 * Holds the settings for an audio chat channel: tokens, player ID mappings, an optional mic state,
 * and numeric tuning values with defaults.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

/**
 * Decoding needs channelName, token, players and signalToken; the other fields fall back to their
 * defaults, so a missing micState decodes as null.
 */
@Serializable
data class AgoraAudioChatData(
    val channelName: String,
    var token: String,
    val players: List<AudioChatIdMapperModel>,
    val micState: MicState? = null,
    var signalToken: String,
    val audioNudgeCount: Int = 1,
    val audioNudgeDuration: Int = 3,
    val audioTrackInterval: Int = 500,
    val volumeIndicatorSensitivity: Int = 3,
    val chatAudioThresholdVolume: Int = 40,
)
