/*
 * Contract letting each DAO empty its own tables on request.
 */
package com.velvonix.tictokgame.room

import com.velvonix.tictokgame.utils.ClearAppDataBase

interface BaseDao {
    suspend fun clearTables(base: ClearAppDataBase? = null)
}
