package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseModel

internal fun onFetchDatSuccess(
    viewModel: ChatRoomViewModel,
    response: ChatRoomResponseModel
) {
    // Both the UI state and the stored room response receive the same response object.
    viewModel.uiState.value = BaseViewModel.UiState.ContentWithData(response)
    viewModel.getRoomResponseOf().value = response
}
