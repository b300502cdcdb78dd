package com.cydeno.gameBloc.chat.models

/**
 * @param players each data represents an individual player's data, so this will contain as many
 * items as the number of players in the room
 */
data class FixedPlayersChatCenterUiModel(
    val players: List<PlayerChatUiModel>
) : ChatCenterUiModel()
