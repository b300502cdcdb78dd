package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinCalendarData

suspend fun DailyCheckinRepository.saveCalendarConfigDatabase(
    dailyCheckinCalendarData: DailyCheckinCalendarData
) {
    // Drops calendar rows whose loyalty level is missing from the new config, so only the config's
    // levels are left before the insert.
    database.getCheckinDao().deleteCalendarDataNotIn(
        dailyCheckinCalendarData.calendarData.map { it.loyaltyLevel }
    )
    database.getCheckinDao().insertCalendarData(
        toCalendarEntries(dailyCheckinCalendarData)
    )
    // Reward assets and progress bar items are replaced as a whole
    database.getCheckinDao().deleteRewardAssets()
    database.getCheckinDao().insertRewardAssets(
        dailyCheckinCalendarData.assets.rewardAssets
    )
    database.getCheckinDao().deleteProgressBarItems()
    database.getCheckinDao().insertProgressBarItems(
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
