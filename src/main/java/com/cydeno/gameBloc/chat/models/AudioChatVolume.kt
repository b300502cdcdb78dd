/*
 * Pairs a chat id with an integer volume value.
 */
package com.cydeno.gameBloc.chat.models

data class AudioChatVolume(
    val chatId: Int,
    val volume: Int
)
