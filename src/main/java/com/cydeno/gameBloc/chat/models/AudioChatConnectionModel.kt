/*
 * Bundles the settings for an audio chat session: app id, connection credentials, nudge and
 * volume-indicator tuning, a widget flag and the player list.
 */
package com.cydeno.gameBloc.chat.models

data class AudioChatConnectionModel(
    val agoraAppId: String,
    val audioData: ChatConnectionModel,
    val audioNudgeCount: Int,
    val audioNudgeDuration: Int,
    val showAudioWidget: Boolean,
    val audioTrackInterval: Int,
    val volumeIndicatorSensitivity: Int,
    val chatAudioThresholdVolume: Int,
    val player: List<ChatUserInfo>
)
