/*
 * Handles a fetched chat room response. A wrapper without data sends its error to the popup state
 * and stops. Otherwise the profile colors are applied and the screen's image assets are requested.
 * Then, on the main dispatcher, the room is published both as the UI state and as the stored room
 * response.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseWrapperModel
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun onFetchDatSuccess(
    viewModel: ChatRoomViewModel,
    response: ChatRoomResponseModel
) {
    viewModel.uiState.value = BaseViewModel.UiState.ContentWithData(response)
    viewModel.getRoomResponseOf().value = response
}

internal suspend fun ChatRoomViewModel.onFetchDatSuccessBody(response: ChatRoomResponseWrapperModel) {
    // Without data, the error (if any) goes to popupState and nothing else changes.
    if (response.hasData().not()) {
        response.error?.let { error -> popupState.setValue(error) }
        return
    }

    val data: ChatRoomResponseModel = response.data ?: return
    colorController.setColors(data.body?.profileColors)

    // Ten image sources, including a bundled progress drawable; absent config fields stay in the
    // list as nulls.
    val listOfImageUrls = listOf(
        data.body?.backgroundImage,
        data.headerConfig?.titleBgImage,
        data.body?.replyIcon,
        data.userInputInfo?.sendEnabledIcon,
        data.userInputInfo?.sendDisabledIcon,
        data.userInputInfo?.imageMessage?.crossIcon,
        data.userInputInfo?.imageMessage?.imageIcon,
        data.userMessage?.imageInfo?.icon,
        data.otherMessage?.imageInfo?.icon,
        "no_land_support/ic_chat_room_progress.png".buildAppDrawableUrl()
    ).map { imageUrl ->
        imageUrl.createImageDataFromUrl()
    }
    // The images are requested before the room state is published.
    downloadImageFromURLs(listOfImageUrls)

    withContext(Dispatchers.Main) {
        onFetchDatSuccess(this@onFetchDatSuccessBody, data)
    }
}
