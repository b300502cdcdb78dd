/*
 * Lets the app-data reset empty the ConstDetails table, with clearTables running the bulk delete
 * inside a Room transaction.
 */
package com.velvonix.tictokgame.database.roomDatabase.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
abstract class RummyDao : BaseDao {

    @Query("DELETE FROM ConstDetails")
    abstract fun deleteAll()

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        deleteAll()
    }
}
