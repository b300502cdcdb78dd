package com.cydeno.priviZa.chat

import com.velvonix.tictokgame.utils.audiorecording.AudioPlayerCallback
import com.cydeno.priviZa.chat.VoiceState.Idle
import com.cydeno.priviZa.chat.VoiceState.Playing
import com.cydeno.priviZa.chat.VoiceState.Stopped

/**
 * Maps player callbacks onto one message's voiceState and redraws its holder.
 */
class AudioPlaybackListener(
    val message: Widget.AudioMessage,
    val holder: ChatMessageAdapter.BaseAudioMessageViewHolder
) : AudioPlayerCallback {

    private val messageId: String = message.msgId
    override fun onPlaybackProgress(position: Long, duration: Long) {
        // Stale update check
        if (holder.msgId != messageId) return

        // The fraction is position over duration, e.g. 1500 of 6000 ms gives 0.25. A zero duration
        // yields NaN or infinity.
        message.voiceState = Playing(
            position.toFloat() / duration
        )
        holder.updateMessage(message)
        holder.refreshPlayback()
    }

    override fun onPlaybackStarted() {
        // Only process if this is still the playing message
        if (holder.msgId != messageId) return

        message.voiceState = Playing(0f)
        holder.refreshPlayback()
    }

    /**
     * Pause keeps the reached progress. Unlike start and progress, pause is not filtered by
     * playingMessageId; completion and error only redraw the holder while it still shows this message.
     */
    override fun onPlaybackPaused() {
        if (message.voiceState is Playing) {
            message.voiceState = Stopped((message.voiceState as Playing).progress)
            holder.updateMessage(message)
        }
        holder.refreshPlayback()
    }

    override fun onPlaybackCompleted() {
        // Completion rewinds the progress to 0.
        message.voiceState = Stopped(0f)
        if (holder.msgId != messageId) return
        holder.updateMessage(message)
        holder.refreshPlayback()
    }

    override fun onPlaybackError(error: String) {
        message.voiceState = Idle
        if (holder.msgId != messageId) return
        holder.updateMessage(message)
        holder.refreshPlayback()
    }
}
