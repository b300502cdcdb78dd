/*
 * Loads the reply icon from the response body and sets it as the swipe controller's icon. Loading
 * happens in two steps: first a download, then decoding into a drawable.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseModel
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLWithDefaults
import com.velvonix.tictokgame.utils.getDrawableFromURLWithDefaults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class MiddleAreaImageLoader(
    private val model: ChatRoomResponseModel,
    private val fragment: ChatRoomFragment
) {
    suspend fun load(scope: CoroutineScope) {
        val isImageDownloaded = downloadImageFromURLWithDefaults(model.body?.replyIcon?.createImageDataFromUrl())
        // Stops if the scope was cancelled during the download or the download failed, so a dead
        // screen is never updated.
        if (!scope.isActive || !isImageDownloaded)
            return

        // Builds the image data again from the same icon, and leaves the swipe icon unchanged when
        // no drawable comes back.
        val drawable = getDrawableFromURLWithDefaults(model.body?.replyIcon?.createImageDataFromUrl()) ?: return
        fragment.getSwipeControllerFrom().setIcon(drawable)
    }
}
