/*
 * Contract for turning raw game data into a card game model, or null.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.BaaziGameData

interface GameDataConverter {
    fun convertGameData(gameData: BaaziGameData): BaaziCardDataModel.GameDataModel?
}
