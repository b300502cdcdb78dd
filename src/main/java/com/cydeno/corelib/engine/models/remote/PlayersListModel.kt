/*
 * Serializable container for a read-only player list that defaults to empty.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.corelib.engine.models.PlayerData
import kotlinx.serialization.Serializable

@Serializable
class PlayersListModel {
    val players: List<PlayerData> = ArrayList()
}
