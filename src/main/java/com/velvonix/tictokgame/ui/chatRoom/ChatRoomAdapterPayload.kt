/*
 * Sealed set of row change descriptions: a new image download state, or a data-free alert marker.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ImageDownloadState

sealed class ChatRoomAdapterPayload {
    class ImageDownloadStateChange(val downloadState: ImageDownloadState) :
        ChatRoomAdapterPayload()

    object AlertMessagePayload : ChatRoomAdapterPayload()
}
