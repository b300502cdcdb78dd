/*
 * Callback contract for reporting audio-chat state to a UI host: tooltip requests, lost audio
 * connection, joined channel, chat user list and nullable chat-centre model updates.
 */
package com.cydeno.baazi.useCases

import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData

interface AgoraEventHandlerInterface {
    fun showAudioToolTip(data: AudioToolTipData)
    fun onAudioConnectionLost()
    fun onAudioChannelJoined()
    fun updateChatUsers(chatUsers: List<ChatUserInfo>)
    fun updateChatCenter(model: FixedPlayersChatCenterUiModel?)
}
