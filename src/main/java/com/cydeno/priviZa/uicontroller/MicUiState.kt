/*
 * The four mic UI modes that MicStateController switches among.
 */
package com.cydeno.priviZa.uicontroller

enum class MicUiState {
    AUDIO_RECORD_STATE_LIVE,
    AUDIO_RECORD_STATE_LOCK,
    AUDIO_STATE_PLAY,
    AUDIO_STATE_NONE
}
