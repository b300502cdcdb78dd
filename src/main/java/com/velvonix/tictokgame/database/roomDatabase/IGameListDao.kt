/*
 * Declares Room access for the static game list and the game engine config, with default methods
 * that combine them. clearGameData empties both tables, and replaceGameData clears them and then
 * writes the config and the list from one GameDataModel.
 */
package com.velvonix.tictokgame.database.roomDatabase

import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameEngineConfig
import com.velvonix.tictokgame.model.melvonor.StaticGameModel

interface IGameListDao {
    @Query("SELECT * from static_game_models order by _id asc")
    suspend fun getStaticGameModels(): List<StaticGameModel>?

    @Query("SELECT * from static_game_models where _id = :id")
    suspend fun getStaticGameModelById(id: Int): StaticGameModel?

    @Query("DELETE from static_game_models")
    fun deleteAllStaticGames()

    @Insert
    fun insertStaticGameModels(gameList: List<StaticGameModel>)

    /**
     * limit 1 returns the first row found, or null when the table is empty.
     */
    @Query("SELECT * from game_engine_config limit 1")
    suspend fun getGameEngineConfig(): GameEngineConfig?

    @Insert
    fun insertGameEngineConfig(gameEngineConfig: GameEngineConfig)

    @Query("DELETE from game_engine_config")
    fun deleteAllEngineConfigs()

    @Transaction
    fun clearGameData() {
        deleteAllStaticGames()
        deleteAllEngineConfigs()
    }

    @Transaction
    fun replaceGameData(gameListData: GameDataModel) {
        // Clearing first matters because @Insert aborts on a primary key conflict by default, so
        // inserting over existing rows could fail.
        clearGameData()
        insertGameEngineConfig(GameEngineConfig(0, gameListData.gameEngineConfigData))
        insertStaticGameModels(gameListData.list)
    }
}
