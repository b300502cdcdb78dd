/*
 * Loads the current user's profile through apiService, with callServerApi wrapping the response in
 * a ResultWrapper.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi

internal suspend fun MainProfileViewModel.fetchLoyaltyThemeUserProfile(): ResultWrapper<ViewUserProfileModel> {
    return callServerApi { apiService.getUserProfile() }
}
