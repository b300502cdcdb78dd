/*
 * Fetches chat room messages through the activity's chat room helper, giving null when no helper
 * is set.
 */
package com.velvonix.tictokgame.activities

import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageServerResponse

internal class ChatScreenResponseTask(
    private val activity: BaseHomeActivity
) {

    suspend fun run(): ChatRoomMessageServerResponse? =
        activity.chatRoomHelper?.getAgoraMessages()

}
