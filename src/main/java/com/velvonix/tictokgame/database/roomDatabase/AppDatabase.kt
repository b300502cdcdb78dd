package com.velvonix.tictokgame.database.roomDatabase

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.checkinFeature.database.CheckinDao
import com.velvonix.tictokgame.database.roomDatabase.dao.PrivateTableConfigDao
import com.velvonix.tictokgame.database.roomDatabase.dao.PromoDao
import com.velvonix.tictokgame.database.roomDatabase.dao.RummyDao
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.room.BaseDatabase
import com.velvonix.tictokgame.room.DataBaseRegistry
import com.velvonix.tictokgame.smsUtils.SMSDao

/**
 * The app's game database (games, boots, promotions, rummy, private tables, SMS, check-in). Room's
 * AppDatabase_Impl holds the schema (version 5032) and builds each DAO.
 */
abstract class AppDatabase : RoomDatabase(), BaseDatabase {

    abstract fun getBaaziDao(): BaaziDao
    abstract fun getPromoDao(): PromoDao
    abstract fun getRummyDao(): RummyDao
    abstract fun getPrivateTableConfigDao(): PrivateTableConfigDao
    abstract fun getSmsDao(): SMSDao
    abstract fun getCheckinDao(): CheckinDao

    fun promoDao(): PromoDao = getPromoDao()

    /** The DAOs cleared when the app's data is cleared. */
    override val daos: List<BaseDao>
        get() = listOf(getBaaziDao(), getPromoDao(), getRummyDao(), getPrivateTableConfigDao(), getSmsDao())

    companion object {
        @Volatile
        private var dbInstance: AppDatabase? = null

        private fun createDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "app-db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

        /** The one database, built and registered for clearing on first use. */
        fun getInstance(): AppDatabase =
            dbInstance ?: synchronized(this) {
                dbInstance ?: createDatabase(BaseUI.instance.application.baseContext).also {
                    dbInstance = it
                    DataBaseRegistry.register(it)
                }
            }

        fun getDatabase(): AppDatabase = getInstance()
    }
}
