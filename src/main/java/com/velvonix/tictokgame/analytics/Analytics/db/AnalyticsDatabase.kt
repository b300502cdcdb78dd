/*
 * Provides one Room database per process that stores EventDataModel rows for analytics.
 * getDatabase builds it lazily under a lock and caches it, the DAO accessor exposes the event
 * queries, and clearDb empties every table in the background.
 */
package com.velvonix.tictokgame.analytics.Analytics.db

import android.content.Context

import androidx.annotation.WorkerThread
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.room.BaseDatabase
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.isMainProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Database(entities = [EventDataModel::class], version = 5032, exportSchema = false)
abstract class AnalyticsDatabase: RoomDatabase(), BaseDatabase {

    companion object {
        @Volatile
        private var instance: AnalyticsDatabase? = null

        private fun buildDatabase(context: Context, appName: String): AnalyticsDatabase {
            // On a schema version change without a migration, Room drops and recreates the tables,
            // so stored events are lost.
            return Room.databaseBuilder(context, AnalyticsDatabase::class.java, appName).fallbackToDestructiveMigration().build()
        }

        fun getDatabase(): AnalyticsDatabase {
            // The main process and the game process keep separate database files
            val appName = if(isMainProcess(Network.instance.application)) "analytics-db"
                                    else "analytics-db-game"
            // The second null check inside the lock stops two threads from both building a
            // database; the file name is picked on each call, but once cached the same instance is
            // returned.
            return instance ?: synchronized(this) {
                AnalyticsDatabase.instance ?: BaseUI.instance.application.baseContext.run {
                    buildDatabase(this, appName).also { instance = it }
                }
            }
        }
    }

    abstract fun getAnalyticsModelDao(): AnalyticsModelDao

    @WorkerThread
    override suspend fun clear(base: ClearAppDataBase?) {
        clearAllTables()
    }

    override val daos: List<BaseDao>
        get() = emptyList()

    fun clearDb() {
        // Returns at once; the tables are cleared later on the IO dispatcher.
        BaseUI.instance.scope.launch(Dispatchers.IO) {
            clear()
        }
    }
}
