/*
 * Loads the support-chat user details for a user from one of two endpoints, picked by whether the
 * default user is a guest. The result comes back as a ResultWrapper from BaseRepo's getData. Any
 * successful response is also saved under the endpoint path, which is where the database block
 * reads it back.
 */
package com.velvonix.tictokgame.support

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.model.FreshChatUserDetailResp
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User

class FreshChatRepo : BaseRepo() {

    private val apiService: ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    suspend fun getFreshChatUserDetail(userId: String, countryCode: String?): ResultWrapper<FreshChatUserDetailResp> {
        val isGuest = User.defaultUser.isGuest
        // The endpoint path also serves as the cache key
        val url = if (isGuest) "customer_care/getCustomUserDetails" else "loyalty/freshChatConfig"
        // The request is only prepared here; it runs inside getData's remote block, which
        // handles its failures.
        val response = suspend { if (isGuest) {
            apiService.getCustomUserDetails(userId)
        } else {
            // Non-guests with no country code are asked for the "IN" config.
            apiService.getFreshChatConfig(countryCode?:"IN", userId)
        } }
        // The database block parses the JSON stored under the same path that onSuccess writes to,
        // so guest and non-guest details are cached separately.
        return getData(
            endPoint = url,
            remoteBlock = { response() },
            dbBlock = { dao.getByKey(url)?.value?.let { gson.fromJson(it, FreshChatUserDetailResp::class.java) } },
            onSuccess = { insertDataToDb(url, it) }
        )
    }
}
