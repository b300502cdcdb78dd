/*
 * Loads the chat messages for the screen and toggles a loading flag through boolEvents around the
 * fetch. An analytics event is logged only when the fetch succeeds.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageServerResponse
import com.velvonix.tictokgame.model.chatRoom.Configuration

internal suspend fun onChatScreenLoadedBody(
    hasAnyChatEntries: () -> Boolean,
    chatDataNotInitialized: () -> Boolean,
    viewModel: ChatRoomViewModel,
    fetchSuggestions: suspend (Configuration) -> ChatRoomMessageServerResponse?,
    config: Configuration
) {
    // True is emitted unless entries already exist and the chat data is not yet initialized.
    if (!hasAnyChatEntries() || !chatDataNotInitialized()) {
        viewModel.boolEvents.value = Event(true)
    }

    fetchSuggestions(config)?.apply {
        if (this.isSuccess){
            Analytics.logEvent("Chatroom_Messages_Loaded")
        }
    }

    // Reset to false after the fetch whatever its outcome, including a null response.
    viewModel.boolEvents.value = Event(false)
}
