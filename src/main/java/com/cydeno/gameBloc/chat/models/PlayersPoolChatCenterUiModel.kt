/*
 * Chat-center UI state, a ChatCenterUiModel subtype, that pairs the current player's chat model
 * with a single mic status shared by the opponents.
 */
package com.cydeno.gameBloc.chat.models

import androidx.annotation.Keep
import com.cydeno.corelib.engine.models.remote.MicStatus

@Keep
data class PlayersPoolChatCenterUiModel(
    val currentPlayer: PlayerChatUiModel,
    val opponentMicStatus: MicStatus
): ChatCenterUiModel()
