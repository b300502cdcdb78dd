/*
 * Room database for the app's shared tables, reached through a singleton that is built lazily. The
 * first getInstance call builds it from the application context and registers it with
 * DataBaseRegistry. clear either wipes every table at once or runs the per-DAO clear inside one
 * transaction.
 */
package com.velvonix.tictokgame.room

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.AnalyticsEventsModel
import com.velvonix.tictokgame.data.model.BackgroundGradientData
import com.velvonix.tictokgame.data.model.CydenoStoriesItem
import com.velvonix.tictokgame.data.model.GameMetaDataModel
import com.velvonix.tictokgame.data.model.LocalContactEntry
import com.velvonix.tictokgame.data.model.LoyaltyTheme
import com.velvonix.tictokgame.model.UnityBatchModel
import com.velvonix.tictokgame.utils.ClearAppDataBase

@Database(
    entities = [
        GenericResponse::class,
        LoyaltyTheme::class,
        BackgroundGradientData::class,
        AnalyticsEventsModel::class,
        LocalContactEntry::class,
        ActivityAreaModel::class,
        GameMetaDataModel::class,
        CydenoStoriesItem::class,
        UnityBatchModel::class
    ],
    version = 1,
    exportSchema = false
)
@androidx.room.TypeConverters(TypeConverters::class)
abstract class SharedDatabase : RoomDatabase(), BaseDatabase {

    /**
     * Gives one BaseDao per entity, in the order of the entities list. A new table needs both an
     * entities entry and a getter here.
     */
    override val daos: List<BaseDao>
        get() = listOf(
            getGenericResponseDao(),
            getLoyaltyDao(),
            getBackgroundGradientDataDao(),
            getAnalyticsEventsDao(),
            getLocalContactEntryDao(),
            getActivityAreaDao(),
            getGameMetaDataDao(),
            getCydenoStoriesDao(),
            getGameUnityApiDataDao()
        )


    abstract fun getLocalContactEntryDao(): LocalContactEntryDao
    abstract fun getActivityAreaDao(): ActivityAreaDao
    abstract fun getCydenoStoriesDao(): CydenoStoriesDao
    abstract fun getLoyaltyDao(): LoyaltyDao
    abstract fun getAnalyticsEventsDao(): AnalyticsEventsDao
    abstract fun getBackgroundGradientDataDao(): BackgroundGradientDataDao
    abstract fun getGenericResponseDao(): GenericResponseDao
    abstract fun getGameUnityApiDataDao(): GameUnityApiDataDao
    abstract fun getGameMetaDataDao(): GameMetaDataDao

    /**
     * Clears the database: every table when the clear type is 1,
     * otherwise the per-DAO clear inside a transaction.
     */
    @WorkerThread
    override suspend fun clear(base: ClearAppDataBase?) {
        // A null base or a null clear type gives a null kind, so it goes to the transactional
        // branch.
        if (base?.clearType?.kind == 1) {
            this.clearAllTables()
        } else {
            // The transaction makes the per-DAO clear all-or-nothing: if one DAO fails, the
            // earlier deletes roll back.
            withTransaction {
                clearAppData(base)
            }
        }
    }

    /**
     * Delegates to the default clear of [BaseDatabase].
     */
    suspend fun clearAppData(base: ClearAppDataBase?) {
        clearAll(base)
    }


    companion object {

        /**
         * Volatile so that a thread which skips the lock still sees a fully published instance.
         */
        @Volatile
        private var dbInstance: SharedDatabase? = null

        /** The singleton database, built on first use (getInstance). */
        val instance: SharedDatabase
            get() = getInstance()

        /**
         * Builds the shared database.
         */
        fun createDatabase(context: Context): SharedDatabase {
            // Each call builds a separate database object on the same file, and only getInstance
            // caches one. The destructive fallback drops and recreates the tables when the version
            // changes without a migration.
            return Room
                .databaseBuilder(context, SharedDatabase::class.java, "shared-db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }

        /**
         * Get the singleton database
         */
        @JvmName("obtainInstance")
        fun getInstance(): SharedDatabase {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // both building and registering a database.
            return dbInstance ?: synchronized(this) {
                dbInstance ?: createDatabase(BaseUI.instance.application.baseContext).apply {
                    dbInstance = this
                    DataBaseRegistry.register(dbInstance!!)
                }
            }
        }
    }
}
