/*
 * Room load result holding Agora chat messages; messages and error stay reassignable after
 * construction.
 */
package com.velvonix.tictokgame.model.chatRoom

import io.agora.chat.ChatMessage

data class ChatRoomMessageServerResponse(val isSuccess: Boolean, var messages: List<ChatMessage>? = null, val errorCode: Int? = null, var error: String? = null)
