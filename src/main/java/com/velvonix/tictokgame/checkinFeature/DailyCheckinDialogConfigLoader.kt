/*
 * Builds the full check-in dialog config for one loyalty level from calendar entries and optional
 * user progress. load rethrows any error carried in the progress data and refreshes the repository
 * when the progress belongs to a different user. It then fetches theme assets and builds the
 * calendar, whose current day drives tracking, asset downloads, progress and bottom data. Locked
 * progress drops the progress and tab sections and takes bottom data from the lock's CTA.
 * setLoyaltyLevelInfo is called before the no-argument header and lock builders.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.checkinFeature.database.CheckInCalendarEntry
import com.velvonix.tictokgame.checkinFeature.database.LoyaltyInfo
import com.velvonix.tictokgame.checkinFeature.views.CheckInBottomViewData
import com.velvonix.tictokgame.checkinFeature.views.CheckInTabViewData
import com.velvonix.tictokgame.checkinFeature.views.ProgressConfig
import com.velvonix.tictokgame.checkinFeature.views.utils.CalendarConfig
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckInCardState
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckInScreenState
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckinIndicatorData
import com.velvonix.tictokgame.checkinFeature.views.utils.DailyCheckInDialogConfig

class DailyCheckinDialogConfigLoader(
    private val model: DailyCheckinViewModel,
    private val level: Int
) {
    suspend fun load(entries: List<CheckInCalendarEntry>, progressData: CheckinUserProgressData?): DailyCheckInDialogConfig {
        val err = progressData?.error
        // A progress error aborts the load by being rethrown; a null progressData passes and
        // yields an unlocked config with no user-specific data.
        if (err != null) throw err

        val userProgress = progressData?.userProgress
        // Refresh runs only when progress exists and does not match the user; loading then
        // continues with the same progress data.
        if (userProgress != null && !model.matchesUserIdFor(userProgress)) {
            model.repository.forceRefresh()
        }

        val loyalty = model.repository.getAllLoyaltyThemeAssets(level)
        val lockedData = userProgress?.lockedData
        // Lock state depends only on whether lockedData is present, not on its contents.
        val isLocked = lockedData != null

        val calendar: CalendarConfig = model.buildCalendarConfigFor(entries, progressData, loyalty, isLocked)
        val about = calendar.currentDay

        userProgress?.let { up ->
            val lvl = up.userLoyaltyLvl
            // Tracking runs only when the user's level equals this loader's level and the calendar
            // has a current day; a Claimed card is tracked as claimed, any other state as shown.
            if (lvl != null && lvl == level && about != null) {
                if (about.state is CheckInCardState.Claimed) {
                    model.tracker.trackClaimedFor(about.dayOfMonth, isLocked)
                } else {
                    model.tracker.trackShownFor(about.dayOfMonth, isLocked)
                }
            }
        }

        val loyaltyLevelInfo = userProgress?.loyaltyLevelsInfo?.find { it.loyaltyLvl == level }
        model.setLoyaltyLevelInfo(loyaltyLevelInfo)
        val headerData = model.buildHeaderDataFor()
        val lockData = model.buildLockedUiDataFor()
        model.downloadAssetsFor(about)

        // When locked, no progress config is built, and bottom data comes from the lock's CTA data
        // instead of the current day.
        val progressConfig: ProgressConfig? = if (isLocked) null
        else model.buildProgressConfigFor(about, userProgress, loyalty)
        val bottomConfig: CheckInBottomViewData = if (isLocked) model.buildBottomDataFromState(lockedData?.ctaData)
        else model.buildBottomViewDataFor(about, loyaltyLevelInfo)
        val tabData: CheckInTabViewData? = if (isLocked) null else model.buildTabViewDataFor()

        // Counts cards across all pages, e.g. pages of 15 and 16 cards give 31 total days.
        val totalDays = calendar.pages.sumOf { it.cards.size }
        val indicatorData = CheckinIndicatorData(calendar, totalDays)

        // Locked wins; otherwise a tab placeholder selects the placeholder state, and a null
        // tabData while unlocked ends in the tab state.
        val screenState = when {
            isLocked -> CheckInScreenState.LOCKED
            tabData?.tabPlaceholder != null -> CheckInScreenState.UNLOCKED_WITH_LOYALTY_PLACEHOLDER
            else -> CheckInScreenState.UNLOCKED_WITH_LOYALTY_TAB
        }

        return DailyCheckInDialogConfig(
            loyaltyLevel = level,
            calendarConfig = calendar,
            progressConfig = progressConfig,
            headerData = headerData,
            tabData = tabData,
            bottomData = bottomConfig,
            indicatorData = indicatorData,
            screenState = screenState,
            lockData = lockData,
        )
    }
}
