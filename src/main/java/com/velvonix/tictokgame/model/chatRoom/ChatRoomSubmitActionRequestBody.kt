/*
 * Serializable request body pairing an action type, encoded through MenuActionTypeSerializer, with
 * its ChatRoomSubmitActionData.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomSubmitActionRequestBody(
    @Serializable(with = MenuActionTypeSerializer::class) val actionType: MenuActionType,
    val data: ChatRoomSubmitActionData
)
