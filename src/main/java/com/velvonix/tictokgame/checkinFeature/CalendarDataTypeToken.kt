/*
 * Subclassing captures DailyCheckinCalendarData as a runtime Type for Gson parsing.
 */
package com.velvonix.tictokgame.checkinFeature

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinCalendarData

class CalendarDataTypeToken : TypeToken<DailyCheckinCalendarData>()
