package com.velvonix.tictokgame.model.chatRoom

import androidx.recyclerview.widget.RecyclerView

/**
 * Interface for the child rooms describing chat room functionalities. The home screen implements
 * the chat-screen forms (onChatScreenLoaded, onChatRoomExit, reportMessage, sendReply); the room
 * forms pass on to them.
 */
interface ChatRoomLifecycleListener {
    fun onRoomClosed() = onChatRoomExit()

    /** The user left the chat room. */
    fun onChatRoomExit() {}

    /**
     * Suspending, so it must be called from a coroutine; callers must handle a null return as well
     * as a failed response.
     */
    suspend fun initializeRoom(data: ChatRoomSetupData, helperListener: ChatRoomHelperListener?): ChatRoomMessageServerResponse? =
        onChatScreenLoaded(data, helperListener)

    /** The chat screen was shown: sets the room up with [chatRoomSetupData] and loads it. */
    suspend fun onChatScreenLoaded(
        chatRoomSetupData: ChatRoomSetupData,
        listener: ChatRoomHelperListener?
    ): ChatRoomMessageServerResponse? = null

    suspend fun sendMessage(message: String, repliedTo: ChatMessageModel?): ChatRoomMessageSentResponse?

    /** Sends [message] as a reply to [chatMessageModel]. */
    suspend fun sendReply(message: String, chatMessageModel: ChatMessageModel?): ChatRoomMessageSentResponse? =
        sendMessage(message, chatMessageModel)

    /** Sends a message that failed again; the base room has nothing to resend. */
    suspend fun resendMessage(messageId: String, repliedTo: ChatMessageModel?): ChatRoomMessageSentResponse? = null

    suspend fun deleteMessage(chatMessage: ChatMessageModel)

    fun onMessageError(messageId: String, error: ChatMessageError) = reportMessage(messageId, error)

    /** Reports the message [msgId] for [messageReported]. */
    fun reportMessage(msgId: String, messageReported: ChatMessageError) {}

    fun isConnected(): Boolean = isChatScreenVisible()

    fun isActive(): Boolean = isChatScreenVisible()

    fun isChatScreenVisible(): Boolean = false

    fun setMenuVisible(isVisible: Boolean) {}

    /** The list of the chat screen, when the room shows one. */
    fun obtainRecyclerView(): RecyclerView? = null

    /** Whether this screen supports the chat room. */
    fun isChatSupport(): Boolean = false

    /** The chat room became active or inactive. */
    fun onChatRoomStateChanged(isActive: Boolean) {}

    /** Back was pressed in the chat room; true when the room handled it. */
    fun onChatRoomBackPress(): Boolean = false
}
