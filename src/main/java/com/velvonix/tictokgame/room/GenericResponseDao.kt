package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
abstract class GenericResponseDao : BaseDao {
    /**
     * Not suspend, so it blocks the caller. Room's default ABORT strategy makes an existing key
     * throw.
     */
    @Insert
    abstract fun insertSync(genericResponse: GenericResponse)

    /**
     * Declared non-null, as most callers read .value straight off it; the generated query still
     * hands back null when the key is absent, so callers either use ?. or run inside a block that
     * catches the failure (BaseRepo's db blocks).
     */
    @Query("SELECT * FROM genericresponse WHERE primaryKey = :key")
    abstract suspend fun getByKey(key: String): GenericResponse

    @Insert
    abstract suspend fun insertAsync(genericResponse: GenericResponse)

    @Query("DELETE FROM genericresponse WHERE primaryKey = :key ")
    abstract suspend fun deleteByKey(key: String)

    @Query("DELETE FROM genericresponse")
    abstract suspend fun clearTable()

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        clearTable()
    }

}
