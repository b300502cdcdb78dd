/*
 * Outcome of sending a message; the error code and log default to null.
 */
package com.velvonix.tictokgame.model.chatRoom

data class ChatRoomMessageSentResponse(val isSent: Boolean, val errorCode: Int? = null, val errorLog: String? = null)
