/*
 * Holds optional loyalty levels, the user's level index and a tab placeholder; rebinding compares
 * instances by value.
 */
package com.velvonix.tictokgame.checkinFeature.views

import androidx.compose.runtime.internal.StabilityInferred
import com.velvonix.tictokgame.checkinFeature.models.TabPlaceholderData

@StabilityInferred(parameters = 0)
data class CheckInTabViewData(
    val listOfLoyalties: List<LoyaltyData>? = null,
    val yourLevelIndex: Int? = null,
    val tabPlaceholder: TabPlaceholderData? = null
)
