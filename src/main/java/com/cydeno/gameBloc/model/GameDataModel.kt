/*
 * Serialized wrapper that reads its static game list from the key dataStaticGames.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameDataModel(
    @SerialName("dataStaticGames")
    val list: List<StaticGameModel>
)
