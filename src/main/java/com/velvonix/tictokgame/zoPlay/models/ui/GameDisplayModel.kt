/*
 * Wraps a game card's id, UI data and game data; id, UI data and UI object come from the
 * constructor values, and two cards have the same content only when their UI data are equal,
 * whatever their gameData.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.zoPlay.network.UIObject

data class GameDisplayModel(
    private val _id: String,
    private val gameUIData: GameUIData,
    val gameData: BaaziCardDataModel.GameDataModel,
) : BaseGameDisplayModel() {
    override val id: String get() = _id
    override val gameUiData: GameUIData get() = gameUIData
    override val uiObject: UIObject? get() = gameUiData.uiObj

    override fun isSameContent(other: CardDisplayModel): Boolean {
        if (other !is GameDisplayModel) return false
        return gameUiData == other.gameUiData
    }
}
