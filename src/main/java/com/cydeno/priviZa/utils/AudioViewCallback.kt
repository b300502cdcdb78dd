package com.cydeno.priviZa.utils

import com.cydeno.priviZa.chat.VoiceState

/**
 * The host of the voice-note views (record, live-record and player panels). Each call carries the
 * view's voice state at the moment of the tap, so the host picks the action from it.
 */
interface AudioViewCallback {
    /** Play or pause was tapped. */
    fun onPlayerControlClick(state: VoiceState)

    /** The note was discarded. */
    fun onRecordCancel(state: VoiceState)

    /** The note is to be sent. */
    fun onRecordSend(state: VoiceState)
}
