package com.velvonix.tictokgame.smsUtils

import androidx.room.Dao
import androidx.room.Query
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.utils.ClearAppDataBase

/** The SMS rows (SMSTable) of AppDatabase. */
@Dao
abstract class SMSDao : BaseDao {

    @Query("DELETE FROM SMSTable")
    abstract fun deleteAll()

    override suspend fun clearTables(base: ClearAppDataBase?) {
        deleteAll()
    }
}
