/*
 * Server content for one game card: its game data, instant-visibility flags (defaulted when
 * missing) and an optional top tag.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.model.melvonor.BaaziGameData
import com.velvonix.tictokgame.zoPlay.models.ui.CardTopTag
import kotlinx.serialization.Serializable

@Serializable
data class GameContent(
    val gameData: BaaziGameData,
    val gameAction: GameInstantVisibility = GameInstantVisibility(),
    val cardTopTag: CardTopTag? = null
)
