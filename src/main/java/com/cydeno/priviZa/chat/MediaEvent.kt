package com.cydeno.priviZa.chat

import com.velvonix.tictokgame.utils.audiorecording.AudioPlayerCallback
import java.io.File

/**
 * What the chat asks of its media manager: play, pause or stop a voice message, record, and play
 * back or hand over the recording.
 */
sealed class MediaEvent {
    /** Stops both playback and recording. */
    object Cancel : MediaEvent()

    data class PauseMessage(val messageId: String) : MediaEvent()

    data class StopMessage(val messageId: String) : MediaEvent()

    /** urlProvider gives the message's audio address for its id. */
    data class PlayMessage(
        val messageId: String,
        val urlProvider: suspend (String) -> AudioMessageResponse?,
        val playbackListener: AudioPlayerCallback?,
    ) : MediaEvent()

    object Record : MediaEvent()

    object StopRecord : MediaEvent()

    data class StartRecordedPlayback(
        val isPlay: Boolean,
        val playbackListener: AudioPlayerCallback?,
    ) : MediaEvent()

    /** onPrepared gets the recorded file, or null when recording failed. */
    data class PrepareAndFetchRecordedMessage(val onPrepared: (File?) -> Unit) : MediaEvent()
}
