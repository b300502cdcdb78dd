/*
 * A mic change is either per-player updates for a fixed list, or the current player's update plus
 * one status shared by the whole opponent pool.
 */
package com.cydeno.gameBloc.chat.audio

import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.gameBloc.chat.models.MicUpdateModel

sealed class MicOperation {
    data class FixPlayerOperation(val players: List<MicUpdateModel>) : MicOperation()
    data class PlayerPoolOperation(
        val currentPlayerMicUpdateModel: MicUpdateModel,
        val opponentsPoolMicUpdateModel: MicStatus
    ) : MicOperation()
}
