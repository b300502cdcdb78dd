package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinCalendarData

suspend fun DailyCheckinRepository.saveCalendarConfigDatabase(
    dailyCheckinCalendarData: DailyCheckinCalendarData
) {
    // Drops calendar rows whose loyalty level is missing from the new config, so only the config's
    // levels are left before the insert.
    getDatabase().checkinDao().deleteCalendarDataNotIn(
        dailyCheckinCalendarData.calendarData.map { it.loyaltyLevel }
    )
    getDatabase().checkinDao().insertCalendarData(
        toCalendarEntries(dailyCheckinCalendarData)
    )
    // Reward assets and progress bar items are replaced as a whole
    getDatabase().checkinDao().deleteRewardAssets()
    getDatabase().checkinDao().insertRewardAssets(
        dailyCheckinCalendarData.assets.rewardAssets
    )
    getDatabase().checkinDao().deleteProgressBarItems()
    getDatabase().checkinDao().insertProgressBarItems(
        dailyCheckinCalendarData.assets.loyaltyInfo.flatMap { levelItem ->
            levelItem.progressBar?.map {
                // Each item is tagged with its parent's loyalty level; a level with null
                // progressBar adds no items.
                it.copy(loyaltyLevel = levelItem.loyaltyLevel)
            } ?: listOf()
        }
    )
    saveCommonAssetsFrom(dailyCheckinCalendarData)
}
