/*
 * Empties the Baazi tables in the Room database, passing null to clearTables, then clears the
 * in-memory cache registry.
 */
package com.velvonix.tictokgame.fcm

import com.velvonix.tictokgame.core.repo.InMemoryCacheRepoRegistry
import com.velvonix.tictokgame.database.roomDatabase.AppDatabase

suspend fun clearBaaziAndMemoryCaches() {
    val baaziDao = AppDatabase.getInstance().getBaaziDao()
    baaziDao.clearTables(null)
    InMemoryCacheRepoRegistry.clearAll()
}
