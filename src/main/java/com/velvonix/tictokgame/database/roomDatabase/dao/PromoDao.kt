/*
 * Caches promotion entries in Room through suspend calls. getPromos returns them sorted by promoId
 * ascending, insertPromos overwrites rows that clash on a key or unique constraint, and
 * clearTables empties the table.
 */
package com.velvonix.tictokgame.database.roomDatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.ui.promotion.model.data.PromoList
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Dao
interface PromoDao : BaseDao {
        @Query("SELECT * FROM PromoList ORDER BY promoId ASC")
        suspend fun getPromos(): List<PromoList>

        @Query("DELETE FROM PromoList")
        suspend fun deleteAll()

        /**
         * Rows missing from the new list are left in place, so a full swap needs deleteAll first.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertPromos(promos: List<PromoList>)

        @Transaction
        override suspend fun clearTables(base: ClearAppDataBase?) {
            deleteAll()
        }
}
