/*
 * Joins the recording and playback callbacks in one interface, redeclares onRecordingStopped
 * without a body so implementers must supply it, and adds start-logging defaults.
 */
package com.cydeno.priviZa.chat

import com.velvonix.tictokgame.utils.audiorecording.AudioPlayerCallback
import com.velvonix.tictokgame.utils.audiorecording.AudioRecordingCallback
import com.cydeno.logger.WLogger

interface Listener : AudioRecordingCallback, AudioPlayerCallback {
    override fun onRecordingStopped()

    fun logPlayerStarted() {
        WLogger.log { "PLAYER STARTED" }
    }

    fun logRecordingStarted() {
        WLogger.log { "RECORDING STARTED" }
    }
}
