package com.cydeno.gameBloc.chat.audio

import com.cydeno.gameBloc.chat.models.AudioChatVolume

/**
 * What the audio chat UI asks of its table: mic toggles and speaker volumes. By default nothing
 * is done and a toggle reports false.
 */
interface AudioChatInterface {
    fun toggleMic(isOn: Boolean): Boolean = false

    fun updateChatUserMic(playerChatId: Int, micOn: Boolean) {}

    fun onAudioVolumeChange(volumes: List<AudioChatVolume>) {}
}
