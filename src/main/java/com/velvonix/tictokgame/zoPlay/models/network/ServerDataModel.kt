/*
 * Common contract for server card data: each model exposes an id and an action type, and decoding
 * runs through ServerDataModelSerializer.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.ServerUiModel
import kotlinx.serialization.Serializable

@Serializable(with = ServerDataModelSerializer::class)
sealed interface ServerDataModel {
    val id: String
    val actionType: ActionType


    /**
     * Builds the displayable card by combining this data with the given ServerUiModel.
     */
    fun toCardDisplay(serverUiModel: ServerUiModel): CardDisplayModel
}
