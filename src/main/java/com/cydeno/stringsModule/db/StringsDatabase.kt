/*
 * Room database holding the string and version tables, exposed as a process-wide singleton that
 * getDatabase builds lazily.
 */
package com.cydeno.stringsModule.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        LanguageStringsEntity::class,
        LanguageVersionEntity::class
    ],
    version = 1,
    exportSchema = false,
)
abstract class StringsDatabase : RoomDatabase() {

    abstract fun stringsDao(): StringsDao

    companion object {
        @Volatile
        private var INSTANCE: StringsDatabase? = null

        /**
         * When the schema version changes without a migration, the destructive fallback drops and
         * recreates the tables, losing the cached strings.
         */
        private fun buildDatabase(context: Context): StringsDatabase = Room.databaseBuilder(
            context,
            StringsDatabase::class.java,
            "strings-db"
        ).fallbackToDestructiveMigration().build()

        /**
         * Double-checked locking: the unlocked read skips synchronization once the database is
         * built, and the second read inside the lock stops two threads from building separate
         * instances.
         */
        fun getDatabase(context: Context): StringsDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: buildDatabase(context).also { instance ->
                INSTANCE = instance
            }
        }
    }
}
