/*
 * Reports whether a chat room connection succeeded, with optional error text.
 */
package com.velvonix.tictokgame.model.chatRoom

data class ChatRoomConnectionResponse constructor(val isConnected: Boolean, val errorLog: String? = null) {
}
