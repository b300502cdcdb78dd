package com.cydeno.gameBloc.chat.text

import com.cydeno.corelib.engine.models.remote.AgoraTextChatData

/**
 * Holds the text chat of the current game: the conversation the server gave and its token, which
 * a renewal replaces.
 */
class TextChatHelper(private val chatData: AgoraTextChatData) {

    fun getChatData(): AgoraTextChatData = chatData

    fun updateChatToken(token: String) {
        chatData.chatToken = token
    }
}
