/*
 * Passes a Join event's channel name, token, chat id and signal token to the chat helper, skipping
 * the call when there is no helper.
 */
package com.cydeno.baazi.useCases

import com.cydeno.gameBloc.chat.audio.AudioChatEvents

internal suspend fun AgoraUseCase.joinAudioChannel(events: AudioChatEvents) {
    chatHelper?.enterChannel(
        channelName = (events as AudioChatEvents.Join).connectionModel.channelName,
        token = events.connectionModel.token,
        uid = events.connectionModel.chatId,
        signalToken = events.connectionModel.signalToken
    )
}
