/*
 * Describes one chat participant. cydenoId and micStatus are var, so they can change after
 * creation, and the companion builds a muted placeholder for the current user.
 */
package com.cydeno.gameBloc.chat.models

import com.cydeno.corelib.engine.models.remote.MicStatus

data class ChatUserInfo(
    var cydenoId: String,
    val chatId: Int,
    val token: String,
    var micStatus: MicStatus,
    val imageUrl: String,
    val isCurrentUser: Boolean
) {

    /**
     * Copies every field except token. Later reassigning the result's micStatus leaves this object
     * unchanged.
     */
    fun toMicUpdateModel(): MicUpdateModel =
        MicUpdateModel(
            chatId = this.chatId,
            cydenoId = this.cydenoId,
            micStatus = this.micStatus,
            imageUrl = imageUrl,
            isCurrentUser = isCurrentUser
        )

    companion object {

        // chatId -1 and blank token and image mark an entry that has no real chat data yet.
        fun createPlaceholder(cydenoId: String): ChatUserInfo = ChatUserInfo(
            cydenoId = cydenoId,
            chatId = -1, // placeholder value
            token = "",
            micStatus = MicStatus.MUTE,
            imageUrl = "",
            isCurrentUser = true
        )

    }

}
