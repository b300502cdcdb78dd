package com.velvonix.tictokgame.model.chatRoom

/**
 * Interface for the child rooms describing chat room functionalities
 */
interface ChatRoomLifecycleListener {
    fun onRoomClosed()
    /**
     * Suspending, so it must be called from a coroutine; callers must handle a null return as well
     * as a failed response.
     */
    suspend fun initializeRoom(data: ChatRoomSetupData, helperListener: ChatRoomHelperListener?): ChatRoomMessageServerResponse?
    suspend fun sendMessage(message: String, repliedTo: ChatMessageModel?): ChatRoomMessageSentResponse?
    suspend fun resendMessage(messageId: String, repliedTo: ChatMessageModel?): ChatRoomMessageSentResponse?
    suspend fun deleteMessage(chatMessage: ChatMessageModel)
    fun onMessageError(messageId: String, error: ChatMessageError)
    fun isConnected(): Boolean
    fun isActive(): Boolean
    fun setMenuVisible(isVisible: Boolean)
}
