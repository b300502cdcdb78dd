/*
 * Checks a picked photo and, if it passes, asks the screen to preview it. The Uri becomes a file
 * that must exist and must match the room configuration's format list and size limit. Each failure
 * shows a toast with server-provided error text. Success emits a preview event with the file path
 * and the room's preview colors and icons.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.net.Uri
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.chatRoom.ChatRoomEvents
import com.velvonix.tictokgame.model.chatRoom.ChatRoomImagePreviewRequestData
import com.velvonix.tictokgame.model.chatRoom.ServerChatMessageMap

internal fun handlePhotoPickerResultBody(
    uri: Uri?,
    viewModel: ChatRoomViewModel
) {
    val file = ChatRoomPhotoPicker.getFileFromUri(uri)
    if (file?.exists() == true) {
        // Without a loaded room response the result is dropped silently, with no toast.
        val chatRoomData = viewModel.getRoomResponseOf().value ?: return
        val ext = file.extension.lowercase()

        // A missing format list makes this check null rather than false, so the photo passes.
        // Extensions compare case-insensitively, so "JPG" matches "jpg".
        if (chatRoomData.configuration?.supportedImageFormats?.map { it.lowercase() }
                ?.contains(ext) == false) {
            viewModel.uiEvents.value = BaseViewModel.UiEvent.Toast(
                viewModel.resolveErrorText(ServerChatMessageMap.PHOTO_FORMAT_NOT_SUPPORTED.value)
            )
            return
        }

        val fileSizeMb = file.length() * 1.0 / (1024 * 1024)
        // The configured size is divided by 1024 to get megabytes. For example, 2048 gives 2.0,
        // and a 3,145,728-byte file (3.0 MB) is then rejected. With no configured limit the
        // maximum is 0.0, so any non-empty file fails.
        val maxFileSizeMb =
            viewModel.getRoomResponseOf().value?.configuration?.imageMaxUploadSize?.let {
                it * 1.0 / 1024
            } ?: 0.0

        if (fileSizeMb > maxFileSizeMb) {
            viewModel.uiEvents.value = BaseViewModel.UiEvent.Toast(
                viewModel.resolveErrorText(
                    ServerChatMessageMap.PHOTO_SIZE_MAX_LIMIT_EXCEED.value
                ).format(maxFileSizeMb)
            )

            return
        }


        viewModel.events.value = Event(
            ChatRoomEvents.ShowPhotoPreview(
                ChatRoomImagePreviewRequestData(
                    filePath = file.absolutePath,
                    bgColor = chatRoomData.body?.previewBackgroundColor,
                    separatorColor = chatRoomData.body?.previewSeparatorColor,
                    deleteIconURL = chatRoomData.userInputInfo?.deleteIcon,
                    sendIconURL = chatRoomData.userInputInfo?.sendEnabledIcon,
                )
            )
        )
    } else {
        viewModel.uiEvents.value =
            BaseViewModel.UiEvent.Toast(viewModel.resolveErrorText(ServerChatMessageMap.PHOTO_FILE_NOT_EXISTS.value))
    }
}
