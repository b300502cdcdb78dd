package com.cydeno.gameBloc.chat.models

/**
 * Sealed, so a `when` over these events is exhaustive; new event types belong here.
 */
sealed class ChatCenterUiEvent {

    /**
     * Changes the audio output UI based on [players] data & if opponent pool is active or not
     * @param players data of players in the room
     * @param isOpponentPoolActive whether opponent pool is active or not
     * */
    data class AudioOutputUiEvent(
        val players: List<ChatUserInfo>,
        val isOpponentPoolActive: Boolean
    ): ChatCenterUiEvent()

}
