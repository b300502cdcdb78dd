/*
 * Room DAO for background gradient rows, offering a bulk insert and a wipe that runs when
 * databases are cleared.
 */
package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.data.model.BackgroundGradientData
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
abstract class BackgroundGradientDataDao: BaseDao {
    /**
     * Blocking insert, so callers must stay off the main thread.
     */
    @Insert
    abstract fun insertGradients(gradients:List<BackgroundGradientData>)
    /**
     * Removes every gradient row.
     */
    @Query("DELETE FROM ${AppConstant.DBTableNames.BACKGROUND_GRADIENT_TABLE}")
    abstract fun clearGradients()

    /**
     * The clear reason is ignored; the whole table is always wiped.
     */
    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        clearGradients()
    }
}
