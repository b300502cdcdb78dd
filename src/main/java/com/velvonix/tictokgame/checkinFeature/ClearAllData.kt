/*
 * Empties three check-in tables through the DAO, then clears preferences; a thrown error skips
 * later steps.
 */
package com.velvonix.tictokgame.checkinFeature

suspend fun clearAllData(repository: DailyCheckinRepository) {
    val checkinDao = repository.database.getCheckinDao()
    checkinDao.clearCalendarEntries()
    checkinDao.clearRewardAssets()
    checkinDao.clearProgressBarItems()
    repository.prefs.clearAll()
}
