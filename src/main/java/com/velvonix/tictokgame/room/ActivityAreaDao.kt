/*
 * Room DAO for the activity area table: it replaces every stored area with a new list, reads them
 * all back, and empties the table when databases are cleared.
 */
package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.data.model.ActivityArea
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
interface ActivityAreaDao:BaseDao {
    @Insert
    fun insertAll(area: List<ActivityAreaModel>)

    @Query("DELETE FROM ${AppConstant.DBTableNames.ACTIVITY_AREA_TABLE}")
    fun clearAll()

    @Transaction
    suspend fun replaceArea(model: ActivityArea?){
        // A null model leaves the stored areas untouched instead of emptying the table.
        model?.let {
            clearAll()
            insertAll(it.activityAreaList)
        }
    }

    @Query("SELECT * FROM ${AppConstant.DBTableNames.ACTIVITY_AREA_TABLE}")
    suspend fun getAreas():List<ActivityAreaModel>

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        clearAll()
    }
}
