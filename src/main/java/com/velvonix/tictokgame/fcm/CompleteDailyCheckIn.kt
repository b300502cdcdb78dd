package com.velvonix.tictokgame.fcm

import com.velvonix.tictokgame.checkinFeature.CheckInPref
import com.velvonix.tictokgame.data.model.DailyCheckInNotifModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/** The daily check-in push: the day the user's check-in has reached and the claim's status. */
@Serializable
data class CompleteDailyCheckIn(
    val currentDay: Int? = null,
    val status: Int? = null
)

/**
 * Stores the check-in day the server reports and tells the home top bar (through the daily
 * check-in broadcast) so that it refreshes its check-in state.
 */
suspend fun handleDailyCheckIn(completeCheckIn: CompleteDailyCheckIn) {
    completeCheckIn.currentDay?.let { CheckInPref().currentDay = it }
    withContext(Dispatchers.Main) {
        sendDailyCheckInBroadcast(DailyCheckInNotifModel(status = completeCheckIn.status))
    }
}
