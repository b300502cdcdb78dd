package com.velvonix.tictokgame.room

import com.velvonix.tictokgame.utils.ClearAppDataBase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

interface BaseDatabase {
    val daos: List<BaseDao>

    suspend fun clear(base: ClearAppDataBase? = null) = clearAll(base)

    // Clears the tables of every DAO concurrently and waits for all of them
    suspend fun clearAll(base: ClearAppDataBase? = null) {
        coroutineScope {
            // If one clearTables throws, coroutineScope cancels the rest and rethrows from clear.
            daos.map { dao ->
                async { dao.clearTables(base) }
            }.awaitAll()
        }
    }
}
