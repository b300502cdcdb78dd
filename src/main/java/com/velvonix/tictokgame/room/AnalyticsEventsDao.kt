/*
 * Room DAO holding analytics events: writes go through a clear-then-insert so the table keeps one
 * row, which getEvents reads back, and the table is emptied on a database clear.
 */
package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.data.model.AnalyticsEventsModel
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
abstract class AnalyticsEventsDao:BaseDao {
    @Insert
    abstract suspend fun insertEvent(model: AnalyticsEventsModel)

    @Query("DELETE FROM ${AppConstant.DBTableNames.ANALYTICS_EVENTS_TABLE}")
    abstract suspend fun clearEvents()

    /**
     * Returns null when the table is empty; LIMIT 1 picks a single row.
     */
    @Query("SELECT * FROM ${AppConstant.DBTableNames.ANALYTICS_EVENTS_TABLE} LIMIT 1")
    abstract suspend fun getEvents():AnalyticsEventsModel?

    @Transaction
    open suspend fun replaceEvents(model:AnalyticsEventsModel){
        // Clearing first means at most one row exists after this transaction, matching the
        // single-row read.
        clearEvents()
        insertEvent(model)
    }

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        clearEvents()
    }
}
