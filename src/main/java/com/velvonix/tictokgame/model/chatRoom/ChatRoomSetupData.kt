package com.velvonix.tictokgame.model.chatRoom

/**
 * Not serializable; timeout is mutable and the retry durations may be null.
 */
data class ChatRoomSetupData (
    val appKey: String,
    val conversationId: String,
    val userName: String,
    val agoraToken: String,
    var timeout: Long,
    val messagesPerPage: Int,
    val bufferMessageCount: Int,
    val connectionTimeoutRetryDuration: List<Long>?,
    val sendMessageInfo: SendMessageInfo,
) {
    /** How long the room stays open without activity: the timeout. */
    val inactivityTimeout: Long get() = timeout
}
