package com.cydeno.baazi.chat

import com.cydeno.gameBloc.chat.models.AudioChatVolume

/**
 * Callback from Agora on RTC related events
 *
 */
interface AgoraRtcEventListener {
    /**
     * return when % of receiving audio
     */
    fun onAudioVolumeIndication(chatAudioVolume: List<AudioChatVolume>)

    /**
     * return when Audio Routing changed
     */
    fun onAudioRouteChanged(reason: Int?)

    /**
     * return when user joined
     */
    fun onUserJoined(uid: Long)

    /**
     * return when engine stopped
     */
    fun onEngineStopped()

    /**
     * return on remote stream state
     */
    fun onRemoteStreamState(uid: String?, state: Int, reason: Int)
}
