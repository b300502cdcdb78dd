/*
 * Holds everything one daily check-in dialog needs in a single immutable value. The calendar
 * pages, header, bottom area, indicator data and screen state are always present, while the
 * progress, tab and lock data are nullable and may be absent.
 */
package com.velvonix.tictokgame.checkinFeature.views.utils

import com.velvonix.tictokgame.checkinFeature.views.CheckInBottomViewData
import com.velvonix.tictokgame.checkinFeature.views.CheckInLockedUiData
import com.velvonix.tictokgame.checkinFeature.views.CheckInTabViewData
import com.velvonix.tictokgame.checkinFeature.views.HeaderData
import com.velvonix.tictokgame.checkinFeature.views.ProgressConfig

data class DailyCheckInDialogConfig(
    val loyaltyLevel: Int,
    val calendarConfig: CalendarConfig,
    val progressConfig: ProgressConfig?,
    val headerData: HeaderData,
    val tabData: CheckInTabViewData?,
    val bottomData : CheckInBottomViewData,
    val indicatorData : CheckinIndicatorData,
    val screenState : CheckInScreenState,
    val lockData : CheckInLockedUiData?,
    )
