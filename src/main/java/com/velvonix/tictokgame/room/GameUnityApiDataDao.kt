/*
 * Room DAO for unity_batch_table: stores UnityBatchModel batches, fetches or deletes one by id,
 * and empties the table, which clearTables does for the shared BaseDao clear path.
 */
package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.model.UnityBatchModel
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
abstract class GameUnityApiDataDao : BaseDao {
    @Insert
    abstract suspend fun insertBatch(unityBatchModel: UnityBatchModel)

    @Query("SELECT * FROM unity_batch_table WHERE id = :id")
    abstract suspend fun getBatchById(id: Int): UnityBatchModel?

    @Query("DELETE FROM unity_batch_table WHERE id = :id")
    abstract suspend fun deleteById(id: Int)

    @Query("DELETE FROM unity_batch_table")
    abstract suspend fun clearTable()

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        clearTable()
    }
}
