/*
 * Fetches the loyalty theme list from the shared repository instance and returns its wrapped
 * result unchanged.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.data.model.LoyaltyThemeList
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper

internal suspend fun fetchLoyaltyThemeLoyaltyDataFirst(): ResultWrapper<LoyaltyThemeList> {
    return LoyaltyRepository.instance.fetchLoyaltyData()
}
