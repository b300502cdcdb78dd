/*
 * Declares the Room database that holds the five entity tables, exposes its single DAO, and hands
 * out one shared instance for the whole process. getDatabase builds the database lazily from the
 * application context held by BaseUI and registers it with DataBaseRegistry. The daos list makes
 * the DAO reachable through the BaseDatabase contract, and clear chooses between emptying every
 * table and the shared clearAll.
 */
package com.cydeno.zoTV.db

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.room.BaseDatabase
import com.velvonix.tictokgame.room.DataBaseRegistry
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.cydeno.zoTV.db.entities.BottomTabEntity
import com.cydeno.zoTV.db.entities.ContinueWatchingEntity
import com.cydeno.zoTV.db.entities.CsSupportEntity
import com.cydeno.zoTV.db.entities.EmptyHomeEntity
import com.cydeno.zoTV.db.entities.PlaybackStateEntity

@Database(
    entities = [
        BottomTabEntity::class,
        ContinueWatchingEntity::class,
        CsSupportEntity::class,
        EmptyHomeEntity::class,
        PlaybackStateEntity::class
    ],
    version = 1
)
abstract class ZoTVDatabase: RoomDatabase(), BaseDatabase {
    /**
     * Define DAO instances here.
     */
    abstract fun getZoTVDao(): ZoTVDao

    /**
     * A new list is created on every read and wraps the single DAO.
     */
    override val daos: List<BaseDao>
        get() = listOf(getZoTVDao())

    // A drop-type clear wipes every table; any other clear runs the shared clear inside a transaction
    @WorkerThread
    override suspend fun clear(clearData: ClearAppDataBase?) {
        // A null clearData, or one whose clearType is null, fails the == true test and takes the
        // transactional path.
        if (clearData?.clearType?.isClearWithDrop() == true) {
            clearAllTables()
        } else {
            withTransaction {
                clearAppDataBase(clearData)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: ZoTVDatabase? = null

        fun getDatabase(): ZoTVDatabase {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // that both saw null from each building a database.
            return instance ?: synchronized(this) {
                instance ?: createDatabase(
                    BaseUI.instance.application.baseContext,
                    "zoTV-db"
                ).also { newInstance ->
                    instance = newInstance
                    // Registration happens once, and only on the thread that created the instance.
                    DataBaseRegistry.register(instance!!)
                }
            }
        }

        fun createDatabase(context: Context, dbName: String): ZoTVDatabase {
            // Create the database
            return Room.databaseBuilder(
                context,
                ZoTVDatabase::class.java,
                dbName
            )
                // No migrations are defined, so the schema is rebuilt when the version changes
                .fallbackToDestructiveMigration()
                .build()
        }

    }

    /**
     * Passes clearDb unchanged to the BaseDatabase clearAll; clear calls it inside a transaction.
     */
    suspend fun clearAppDataBase(clearDb: ClearAppDataBase?) {
        super.clearAll(clearDb)
    }
}
