package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

/**
 * Game-sound and audio-chat settings of a table (mapped from the app's GameSoundConfig).
 */
@Serializable
data class AudioChatConfig(
    val backgroundSoundPercent: Double,
    val showAudioToolTip: Boolean,
    val showGameAudioToolTip: Boolean,
    val showAudioWidget: Boolean,
    val audioToolTipShowCount: Int,
    val gameAudioToolTipShowCount: Int,
    val challengeAudioToolTipShowCount: Int,
    val toolTipDuration: Long,
    val gameToolTipDuration: Long
) {
    /** The widget switch, under the name the audio helper reads it by. */
    val disconnectionNudgeEnabled: Boolean get() = showAudioWidget
}
