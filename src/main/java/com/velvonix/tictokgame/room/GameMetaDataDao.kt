/*
 * Room DAO for GameMetaDataModel rows: inserts that replace on key clash, reads, bulk updates
 * filtered by isUnityPresent, by gameId or by a user's unfinished rows, and deletes. Both
 * @Transaction writers, insertOrReplaceGameData and resetDataBase, end in
 * insertOrReplaceGameDataInternal, which reads the user's unfinished rows and either reuses the
 * one row's uniqueId or builds a new model before inserting. resetDataBase empties the table
 * first, so that lookup finds nothing. clearTables empties the table for the shared BaseDao clear
 * path.
 */
package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.data.model.GameMetaDataModel
import com.velvonix.tictokgame.data.model.PingData
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.cydeno.logger.WLogger

//@formatter:off
@Dao
abstract class GameMetaDataDao : BaseDao {

    /**
     * The REPLACE conflict strategy is used, so a constraint clash replaces the existing row
     * instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertGameMetaData(ts: GameMetaDataModel)

    /**
     * Returns every row, finished or not, with no ORDER BY, so order is not fixed.
     */
    @Query("SELECT * FROM GameMetaDataModel")
    abstract suspend fun getGameMetaDataList(): List<GameMetaDataModel>

    /**
     * Can return several rows; insertOrReplaceGameDataInternal decides between reuse and a new row
     * by the size of this list.
     */
    @Query("SELECT * FROM GameMetaDataModel where userId = :userId and isGameFinished = 0")
    abstract suspend fun getGameMetaDataByKey(userId: String): List<GameMetaDataModel>

    /**
     * The lookup and the insert run in one transaction, so no other write can land between them.
     */
    @Transaction
    open suspend fun insertOrReplaceGameData(
        badge: String,
        gameId: Int?,
        bootCode: String?
    ) {
        WLogger.tag("GameMetaDataLog").logDebug { "insertOrReplaceGameDataPlaceholder" }
        // badge is passed as the userId, so unfinished rows are matched on the badge value.
        insertOrReplaceGameDataInternal(badge, gameId, bootCode)
    }

    // Reuses the stored uniqueId when exactly one unfinished entry exists for the user, otherwise inserts a new entry
    suspend fun insertOrReplaceGameDataInternal(
        userId: String,
        gameId: Int?,
        bootCode: String?
    ) {
        // With exactly one row, its uniqueId is kept. With zero or two or more rows, the model's
        // default uniqueId is used. Both branches reset lowMemoryDetected to false.
        val list = getGameMetaDataByKey(userId)
        val newGameMetaDataModel = if (list.size == 1) {
            WLogger.tag("GameMetaDataLog").logDebug { "Same GameMetaDataModel used ${list[0].uniqueId}" }
            // Fields not passed here take the model's constructor defaults, not the stored values,
            // because REPLACE overwrites the whole row.
            GameMetaDataModel(uniqueId = list[0].uniqueId,
                userId = userId,
                lowMemoryDetected = false,
                gameId = gameId, bootCode = bootCode)
        } else {
            WLogger.tag("GameMetaDataLog").logDebug { "New GameMetaDataModel used" }
            // With two or more unfinished rows, none of them is reused or removed here.
            GameMetaDataModel(userId = userId,
                lowMemoryDetected = false,
                gameId = gameId, bootCode = bootCode)
        }
        // Any clash follows the REPLACE rule above, so a reused uniqueId replaces the stored row.
        insertGameMetaData(newGameMetaDataModel)
    }

    /**
     * Matches on gameId, so every row sharing that gameId is flagged; isDetected defaults to true.
     */
    @Query("UPDATE gameMetaDataModel SET isLowMemoryDetected = :isDetected WHERE gameId = :id")
    abstract suspend fun lowMemoryDetected(isDetected: Boolean = true, id: String)

    /**
     * Touches every row with isUnityPresent = 1, whatever its user or game.
     */
    @Query("UPDATE gameMetaDataModel SET unityVersionCode = :versionCode where isUnityPresent = 1")
    abstract suspend fun updateVersion(versionCode: Int)

    /**
     * Same row set as updateVersion, but writes the code and the name together.
     */
    @Query("UPDATE gameMetaDataModel SET unityVersionCode = :versionCode, unityVersionName = :versionName where isUnityPresent = 1")
    abstract suspend fun updateNameAndValue(versionName: String, versionCode: String)

    /**
     * Narrows the unity-present rows to one gameId.
     */
    @Query("UPDATE gameMetaDataModel SET unityVersionName = :versionName where isUnityPresent = 1 and gameId = :gameId")
    abstract suspend fun updateValueByName(versionName: String, gameId: String)

    /**
     * Only rows still at 0 change, so after updateFlag(true) those rows no longer match
     * updateFlagAndCount.
     */
    @Query("UPDATE gameMetaDataModel SET isUnityPresent = :bool where isUnityPresent = 0")
    abstract suspend fun updateFlag(bool: Boolean)

    /**
     * Reaches only rows with isUnityPresent = 0, so it must run before updateFlag(true) to reach
     * them.
     */
    @Query("UPDATE gameMetaDataModel SET isUnityCompatible = :bool, count = :count where isUnityPresent = 0")
    abstract suspend fun updateFlagAndCount(bool: Boolean, count: Int)

    /**
     * Room can bind List<PingData> only if the database registers a type converter for it.
     */
    @Query("UPDATE gameMetaDataModel SET pingData = :ping where isUnityPresent = 1")
    abstract suspend fun updatePingData(ping: List<PingData>)

    /** Writes challengeId on every unfinished row of the user [badge]. */
    @Query("UPDATE GameMetaDataModel SET challengeId = :challengeId where userId = :badge and isGameFinished = 0")
    abstract suspend fun updateChallengeId(challengeId: String?, badge: String?)

    /**
     * Like the two updates below, this hits every row with that gameId.
     */
    @Query("UPDATE gameMetaDataModel SET gameStatus = :status where gameId = :gameId")
    abstract suspend fun updateGameStatus(gameId: String, status: Int)

    @Query("UPDATE gameMetaDataModel SET gameVersion = :newVersion where gameId = :gameId")
    abstract suspend fun updateGameVersion(gameId: String, newVersion: Int)

    @Query("UPDATE gameMetaDataModel SET gameCreateTime = :gameCreateTime where gameId = :gameId")
    abstract suspend fun updateGameTime(gameId: String, gameCreateTime: Int)

    /**
     * Same row set that updateVersion and updatePingData write.
     */
    @Query("SELECT * FROM gameMetaDataModel WHERE isUnityPresent = 1")
    abstract suspend fun getGameMetaDataSnapshot(): List<GameMetaDataModel>

    /**
     * Each insert through insertOrReplaceGameDataInternal writes false, so a re-inserted row drops
     * out of this list.
     */
    @Query("SELECT * FROM gameMetaDataModel WHERE isLowMemoryDetected = 1")
    abstract suspend fun getLowMemoryGameMetaData(): List<GameMetaDataModel>

    /**
     * Not suspend, so it runs on the caller's thread; Room rejects main-thread queries unless the
     * database allows them.
     */
    @Query("DELETE FROM gameMetaDataModel")
    abstract fun clearGameMetaData()

    /**
     * Rows with addedToStartGame strictly below timeWindow are removed; a row equal to it stays.
     */
    @Query("DELETE FROM gameMetaDataModel WHERE addedToStartGame < :timeWindow")
    abstract suspend fun deleteOlderThan(timeWindow: Long)

    /**
     * gameId is stored as the userId, gameVersion as the gameId and gameType as the bootCode.
     */
    @Transaction
    open suspend fun resetDataBase(
        gameId: String,
        gameVersion: Int?,
        gameType: String?
    ) {
        WLogger.tag("GameMetaDataLog").logDebug { "resetDataBase" }
        // Clearing inside the transaction makes the next lookup empty, so the new-row branch is
        // taken.
        clearTable()
        insertOrReplaceGameDataInternal(gameId, gameVersion, gameType)
    }

    @Query("DELETE FROM gameMetaDataModel")
    abstract suspend fun clearTable()

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        // base is not read.
        clearGameMetaData()
    }

}
//@formatter:on
