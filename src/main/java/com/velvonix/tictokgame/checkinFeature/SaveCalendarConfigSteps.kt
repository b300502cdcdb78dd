/*
 * Stores a check-in calendar config locally: calendar entries by loyalty level, then reward assets
 * and progress bar items, then common assets.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinCalendarData

suspend fun DailyCheckinRepository.saveCalendarConfigDatabase(
    dailyCheckinCalendarData: DailyCheckinCalendarData
) {
    // Receives the new config's loyalty levels before insertion, so levels absent from it can be
    // dropped.
    database.getCheckinDao().deleteCalendarDataNotIn(
        dailyCheckinCalendarData.calendarData.map { it.loyaltyLvl }
    )
    database.getCheckinDao().insertCalendarEntries(
        dailyCheckinCalendarData.toEntries()
    )
    // Reward assets and progress bar items are replaced as a whole
    database.getCheckinDao().clearRewardAssets()
    database.getCheckinDao().insertRewardAssets(
        dailyCheckinCalendarData.assets.rewards
    )
    database.getCheckinDao().clearProgressBarItems()
    database.getCheckinDao().insertProgressBarItems(
        dailyCheckinCalendarData.assets.loyaltyLevelsInfo.flatMap { levelItem ->
            levelItem.progressBar?.map {
                // Each item takes its parent level's loyaltyLvl; a null progressBar adds nothing.
                it.copy(loyaltyLvl = levelItem.loyaltyLvl)
            } ?: listOf()
        }
    )
    saveCommonAssets(dailyCheckinCalendarData)
}
