/*
 * Fetches the available login modes. For a guest user it fetches the upgrade modes instead,
 * passing the cached userId, which may be null.
 */
package com.cydeno.authentication.auth.repository

import com.velvonix.tictokgame.user.User
import com.cydeno.authentication.auth.remote.model.LoginModesDataResponse
import retrofit2.Response

internal suspend fun AuthRepository.getLoginModesResponse(): Response<LoginModesDataResponse> {
    return if(User.defaultUser.isGuest)
        this.authApiService.getUpgradeModes(this@getLoginModesResponse.appCache.userId)
     else
        this.authApiService.getLoginModes()
}
