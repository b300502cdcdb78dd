/*
 * Converts chat-layer player models into dashboard PlayerData, copying the same four fields,
 * either for one chat UI model or element by element for a list of chat user infos.
 */
package com.cydeno.floatingDashboard

import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.PlayerChatUiModel

fun PlayerChatUiModel.toPlayerData(): PlayerData {
    return PlayerData(
        cydeNoId = cydenoId,
        imageUrl = imageUrl,
        micStatus = micState,
        isCurrentUser = isCurrentUser
    )
}

/**
 * Keeps list order and size, so an empty list gives an empty list.
 */
fun List<ChatUserInfo>.toPlayerDataList(): List<PlayerData> {
    return map { userInfo ->
        PlayerData(
            cydeNoId = userInfo.cydenoId,
            imageUrl = userInfo.imageUrl,
            micStatus = userInfo.micStatus,
            isCurrentUser = userInfo.isCurrentUser
        )
    }
}
