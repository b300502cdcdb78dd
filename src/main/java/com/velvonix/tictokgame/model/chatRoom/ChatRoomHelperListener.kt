/*
 * Callbacks through which a room reports loading progress and loaded messages.
 */
package com.velvonix.tictokgame.model.chatRoom

interface ChatRoomHelperListener {
    fun onLoadStarted()
    fun onProgress(progress : Int)
    fun onLoadFinished()
    fun onMessagesLoaded(messages: List<ChatMessageModel>)
}
