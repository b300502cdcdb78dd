package com.cydeno.baazi.useCases

import com.cydeno.gameBloc.chat.audio.AudioChatEvents

internal suspend fun AgoraUseCase.joinAudioChannel(events: AudioChatEvents) {
    // When chatHelper is null, the call is skipped and its Join cast never runs.
    chatHelper?.enterChannel(
        appId = (events as AudioChatEvents.Join).connectionModel.agoraAppId,
        channel = events.connectionModel.channelName,
        chatId = events.connectionModel.chatId,
        token = events.connectionModel.signalToken
    )
}
