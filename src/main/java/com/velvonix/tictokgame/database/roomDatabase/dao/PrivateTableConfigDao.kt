/*
 * Stores one private-table configuration row in Room. The row is replaced as a whole inside a
 * transaction and read back as an RxJava Maybe, which completes empty when no row exists.
 */
package com.velvonix.tictokgame.database.roomDatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.database.roomDatabase.entities.PrivateTableConfigEntity
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.utils.ClearAppDataBase
import io.reactivex.Maybe

@Dao
abstract class PrivateTableConfigDao : BaseDao {

    @Transaction
    open fun replaceConfig(tableConfigEntity: PrivateTableConfigEntity) {
        // Deleting before inserting means a row with another tableConfigId cannot survive beside
        // the new one, so getConfig's LIMIT 1 sees only the new row.
        deleteAll()
        insertConfig(tableConfigEntity)
    }

    @Query("SELECT * FROM PrivateTableConfigEntity LIMIT 1")
    abstract fun getConfig() : Maybe<PrivateTableConfigEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfig(tableConfigEntity: PrivateTableConfigEntity)

    @Query("DELETE FROM PrivateTableConfigEntity")
    abstract fun deleteAll()

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        deleteAll()
    }
}
