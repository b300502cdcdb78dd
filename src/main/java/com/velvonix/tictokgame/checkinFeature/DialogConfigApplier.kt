/*
 * Pushes a finished dialog config into the view model's state holders. Depending on lock and
 * progress, it either calls loadCalendarPage(false) and publishes the config's calendar and
 * indicator data, or calls loadCalendarPage(true) and leaves those two states untouched. The
 * remaining states are always overwritten.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.checkinFeature.views.utils.CheckInScreenState
import com.velvonix.tictokgame.checkinFeature.views.utils.DailyCheckInDialogConfig

internal class DialogConfigApplier(private val model: DailyCheckinViewModel) {
    suspend fun apply(config: DailyCheckInDialogConfig) {
        val progressConfig = config.progressConfig
        val isLocked = config.screenState == CheckInScreenState.LOCKED
        // Locked configs and unlocked ones with positive progress set calendar and indicator
        // states directly; a null progress config, or progress of zero or less, only triggers
        // loadCalendarPage(true).
        if (isLocked || progressConfig == null || progressConfig.progress <= 0) {
            if (isLocked) {
                model.loadCalendarPage(false, loyaltyLevel = config.loyaltyLevel)
                model.calendarConfigState.value = config.calendarConfig
                model.indicatorDataState.value = config.indicatorData
            } else {
                model.loadCalendarPage(true, loyaltyLevel = config.loyaltyLevel)
            }
        } else {
            model.loadCalendarPage(false, loyaltyLevel = config.loyaltyLevel)
            model.calendarConfigState.value = config.calendarConfig
            model.indicatorDataState.value = config.indicatorData
        }
        // These are written after the load call returns and replace earlier values even when the
        // config holds nulls.
        model.screenStateState.value = config.screenState
        model.progressConfigState.value = config.progressConfig
        model.headerDataState.value = config.headerData
        model.tabViewDataState.value = config.tabData
        model.bottomViewDataState.value = config.bottomData
        model.lockedUiDataState.value = config.lockData
    }
}
