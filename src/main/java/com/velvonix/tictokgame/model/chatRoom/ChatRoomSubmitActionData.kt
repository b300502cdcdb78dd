/*
 * Serializable message, user and agora ids plus a timestamp, carried as an action request's data.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomSubmitActionData(
    val msgId: String,
    val userId: String,
    val agoraId: String,
    val timestamp: Long
)
