/*
 * Carries optional audio and text chat setup, and either part may be null.
 */
package com.cydeno.gameBloc.chat.models

import com.cydeno.corelib.engine.models.remote.AgoraTextChatData

data class InitChatConnectionModel(
    val audioChatData: AudioChatConnectionModel?,
    val textChatData: AgoraTextChatData?
)
