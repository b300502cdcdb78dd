package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.GameDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads static game data from the local database.
 * [game] is the game id of the game to be launched from static list; when it is null all stored games are loaded.
 * The engine config is read after the games.
 * @return GameDataModel with the games and the engine config, or null when no game was found.
 * */
suspend fun BaaziRepository.getStaticGameDataFromDB(game: Int?): GameDataModel? = withContext(Dispatchers.IO){
    // An id with no stored game gives a null list, which the check below turns into a null result.
    val list = if (game == null) baaziDao.getStaticGameModels() else baaziDao.getStaticGameModelById(game)?.let { listOf(it) }
    val engineConfig = baaziDao.getGameEngineConfig()?.gameEngineConfigData
    // An empty or null game list returns null even when an engine config was found.
    if (list.isNullOrEmpty()) null else GameDataModel(list = list.toMutableList(),gameEngineConfigData = engineConfig)
}
