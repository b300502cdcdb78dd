package com.velvonix.tictokgame.checkinFeature.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CheckinDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCalendarEntries(calendarData: List<CheckInCalendarEntry>)

    /** A calendar's entries take the place of those stored for its loyalty levels (its ids are new each time). */
    open suspend fun saveCalendarEntry(calendarData: List<CheckInCalendarEntry>) {
        deleteCalendarEntriesByLoyaltyLvl(calendarData.map { it.loyaltyLvl }.distinct())
        insertCalendarEntries(calendarData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertProgressBarItems(loyaltyInfo: List<CheckInProgressBarItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRewardAssets(rewards: List<CheckInRewardAsset>)

    @Query("DELETE FROM calendar_entry WHERE loyaltyLvl in (:loyaltyLvl)")
    abstract suspend fun deleteCalendarEntriesByLoyaltyLvl(loyaltyLvl: List<Int>)

    @Query("DELETE FROM calendar_entry WHERE loyaltyLvl NOT IN (:loyaltyLvl)")
    abstract suspend fun deleteCalendarDataNotIn(loyaltyLvl: List<Int>)

    @Query("DELETE FROM reward_asset")
    abstract suspend fun clearRewardAssets()

    @Query("DELETE FROM calendar_entry")
    abstract suspend fun clearCalendarEntries()

    @Query("DELETE FROM progress_bar_item")
    abstract suspend fun clearProgressBarItems()

    @Query("SELECT * FROM calendar_entry WHERE loyaltyLvl = :loyaityLvl and month = :month and year = :year")
    abstract fun observeCalendarEntries(loyaityLvl: Int, month: Int, year: Int): Flow<List<CheckInCalendarEntry>>

    @Query("SELECT * FROM reward_asset")
    abstract suspend fun fetchRewardAssets(): List<CheckInRewardAsset>

    @Query("SELECT * FROM calendar_entry WHERE loyaltyLvl = :loyaltyLvl and month = :month and year = :year LIMIT 1")
    abstract suspend fun fetchCalendarEntry(loyaltyLvl: Int, month: Int, year: Int): CheckInCalendarEntry?

    @Query("SELECT * FROM progress_bar_item WHERE loyaltyLvl = :loyaityLvl order by progress")
    abstract suspend fun fetchProgressBarItems(loyaityLvl: Int): List<CheckInProgressBarItem>
}
