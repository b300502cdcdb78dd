/*
 * Holds a channel name, a chat id and two separate tokens for one chat connection.
 */
package com.cydeno.gameBloc.chat.models

data class ChatConnectionModel(
    val channelName: String,
    val token: String,
    val chatId: Int,
    val signalToken: String
)
