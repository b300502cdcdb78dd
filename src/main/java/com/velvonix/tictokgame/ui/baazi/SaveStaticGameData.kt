package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.GameDataModel

/**
 * Function to save static game data fetched from remote source.
 * @param baaziData object of [GameDataModel] containing header config and games list data
 * */
suspend fun BaaziRepository.saveStaticGameData(baaziData: GameDataModel) = baaziDao.insertGameData(baaziData)
