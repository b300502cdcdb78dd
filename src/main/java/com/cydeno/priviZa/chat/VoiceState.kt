package com.cydeno.priviZa.chat

/**
 * State of a voice note: idle, being recorded, playing, or stopped. progress is the fraction
 * done, from 0 to 1.
 */
sealed class VoiceState {
    object Idle : VoiceState()

    data class Record(val progress: Float) : VoiceState()

    data class Playing(val progress: Float) : VoiceState()

    data class Stopped(val progress: Float) : VoiceState()
}
