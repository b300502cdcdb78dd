/*
 * Room DAO for LoyaltyTheme rows; replaceLoyaltyTheme swaps the whole set in one transaction.
 */
package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.data.model.LoyaltyTheme
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
abstract class LoyaltyDao : BaseDao {
    @Query("SELECT * FROM LoyaltyTheme")
    abstract suspend fun getAllLoyaltyThemes(): List<LoyaltyTheme>

    @Insert
    abstract suspend fun insertLoyaltyThemes(themes: List<LoyaltyTheme>)

    @Query("DELETE FROM LoyaltyTheme")
    abstract suspend fun deleteAll()

    @Transaction
    open suspend fun replaceLoyaltyTheme(themes: List<LoyaltyTheme>) {
        // Deleting first keeps the plain ABORT insert from clashing with old rows; if the insert
        // throws, the delete rolls back.
        deleteAll()
        insertLoyaltyThemes(themes)
    }

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        deleteAll()
    }
}
