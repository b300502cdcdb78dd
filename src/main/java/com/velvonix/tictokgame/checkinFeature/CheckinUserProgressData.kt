/*
 * Holds one result of reading check-in progress: the progress, the claimed loyalty list and
 * loyalty info by integer key, or an error. Every field defaults to null.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinUserProgress
import com.velvonix.tictokgame.checkinFeature.models.LoyaltyLevelInfo

data class CheckinUserProgressData(
    val userProgress: DailyCheckinUserProgress? = null,
    val currentLoyaltyClaimed: List<Int>? = null,
    val claimedToLoylty: Map<Int, LoyaltyLevelInfo>? = null,
    val error: Throwable? = null
)
