package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

/*
 * Data model used as a wrapper for the Chat Room response.
 * Either of the data or error objects might be null.
 */
@Serializable
data class ChatRoomResponseWrapperModel (
    val data: ChatRoomResponseModel?,
    val error: Popup?
) {
    /**
     * True whenever data is present, even if error is also set.
     */
    fun hasData(): Boolean = this.data != null
}
