/*
 * Two ways to model opponents: a fixed list of players, or a pool tracking only a mutable mic
 * status.
 */
package com.cydeno.gameBloc.chat.audio

import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.gameBloc.chat.models.ChatUserInfo

sealed class Opponents {

    data class FixOpponents(val players: List<ChatUserInfo>): Opponents()

    data class OpponentPool(var micStatus: MicStatus): Opponents()

}
