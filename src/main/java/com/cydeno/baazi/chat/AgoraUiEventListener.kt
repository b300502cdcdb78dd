/*
 * Callbacks through which chat code pushes UI updates: audio tooltip data, the current chat user
 * list, and the fixed-players chat center model, which may be null.
 */
package com.cydeno.baazi.chat

import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData

/**
 * Callback from Agora on Ui related events
 *
 */
interface AgoraUiEventListener {
    fun showAudioToolTip(audioToolTipData: AudioToolTipData)
    fun onChatUsersUpdated(chatUsers: List<ChatUserInfo>)
    fun onFixedPlayersChatCenterUpdated(fixedPlayersChatInfo: FixedPlayersChatCenterUiModel?)
}
