package com.velvonix.tictokgame.ui.baazi

/**
 * Function to fetch static game data from local source.
 * @return [com.velvonix.tictokgame.model.melvonor.GameDataModel] object containing header config and games list data,
 * or null when no game is stored
 * */
suspend fun BaaziRepository.loadStaticGameData(game: Int?) = getStaticGameDataFromDB(game)
