/*
 * Handles an Initialize event by starting the chat engine when audio data is present. It then
 * opens the chat view with the player list if the audio widget is enabled or text chat data
 * exists.
 */
package com.cydeno.baazi.useCases

import com.cydeno.baazi.chat.AgoraChatHelper
import com.cydeno.baazi.chat.AgoraInit
import com.cydeno.gameBloc.chat.audio.AudioChatEvents

internal suspend fun AgoraUseCase.initAudioChat(events: AudioChatEvents) {
    (events as AudioChatEvents.Initialize).initConnectionModel.audioChatData?.let { model ->
        if (chatHelper == null) chatHelper = AgoraChatHelper(rtcEventListener)
        chatHelper?.initEngine(
            AgoraInit(
                context,
                appId = model.agoraAppId,
                channelName = model.audioData.channelName,
                chatId = model.audioData.chatId,
                signalToken = model.audioData.signalToken,
                audioNudgeCount = model.audioNudgeCount,
                audioNudgeDuration = model.audioNudgeDuration,
                audioTrackInterval = model.audioTrackInterval,
                volumeIndicatorSensitivity = model.volumeIndicatorSensitivity,
                chatAudioThresholdVolume = model.chatAudioThresholdVolume
            )
        )
    }
    val initModel = (events as AudioChatEvents.Initialize).initConnectionModel
    val shouldShowChatWidget = initModel.audioChatData?.showAudioWidget ?: false
    val players = initModel.audioChatData?.player ?: emptyList()
    if (shouldShowChatWidget || initModel.textChatData != null) showChatView(
        initModel.textChatData,
        shouldShowChatWidget,
        players
    )
}
