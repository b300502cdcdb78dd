/*
 * Turns a closed photo preview into a sent image message. When the result asks for processing, the
 * image is saved again into the chat images directory at the room's compression quality. The saved
 * copy is then sent with the current reply target, and a failed save shows a toast instead.
 * Nothing happens when processing is not requested.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomImagePreviewResultData
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageSentResponse
import com.velvonix.tictokgame.model.chatRoom.ServerChatMessageMap
import com.velvonix.tictokgame.utils.saveBitmapToFile

internal suspend fun handlePhotoPreviewCloseBody(
    data: ChatRoomImagePreviewResultData,
    viewModel: ChatRoomViewModel,
    sendImageMessage: suspend (String, ChatMessageModel?) -> ChatRoomMessageSentResponse?
) {
    val filePath = data.filePath
    if (data.processFilePath) {
        // Quality falls back to 100 when the room has no configured value. This inner filePath
        // holds the saved copy's absolute path, or null when saving returns null.
        val filePath = saveBitmapToFile(
            context = BaseUI.application,
            imageUri = filePath,
            dirPath = ChatRoomPhotoPicker.chatImagesDir,
            fileName = ChatRoomPhotoPicker.createImageFileName(),
            quality = viewModel.getRoomResponseOf().value?.configuration?.imageCompressionQuality
                ?: 100
        )?.absolutePath

        if (filePath != null) {
            // The reply target is read before replyToLastMessage is called, and that value is
            // passed with the send.
            val replyMessage = viewModel.getReplyStateOf().value?.first

            viewModel.replyToLastMessage()

            sendImageMessage(filePath, replyMessage)
        } else {
            viewModel.uiEvents.value = BaseViewModel.UiEvent.Toast(
                viewModel.resolveErrorText(ServerChatMessageMap.PHOTO_COMPRESSION_FAILED.value)
            )
        }
    }
}
