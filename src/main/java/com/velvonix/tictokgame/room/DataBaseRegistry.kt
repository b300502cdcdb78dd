/*
 * Keeps the registered databases and clears each of them in the background.
 */
package com.velvonix.tictokgame.room

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DataBaseRegistry {
    /**
     * Duplicates are allowed, so a database registered twice is cleared twice.
     */
    private val databases = ArrayList<BaseDatabase>()

    fun register(database: BaseDatabase) {
        this.databases.add(database)
    }

    private fun eventTypeLabel(base: ClearAppDataBase?): String = "Event type - ${base?.clearType}"


    /**
     * Each database is cleared in its own IO coroutine; this returns before any clear finishes.
     */
    fun clearDbs(base: ClearAppDataBase?) {
        WLogger.forest.tag("db_clear").logDebug {
            eventTypeLabel(base)
        }
        databases.forEach {
            BaseUI.instance.scope.launch(Dispatchers.IO) {
                it.clear(base)
            }
        }
    }
}
