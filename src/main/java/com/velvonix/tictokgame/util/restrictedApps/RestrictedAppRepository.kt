/*
 * Fetches the list of restricted app package names through BaseRepository.getData, with a
 * long-term TTL and no forced refresh.
 */
package com.velvonix.tictokgame.util.restrictedApps

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.database.roomDatabase.BaseRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.restrictedApp.RestrictedListApiResponse

class RestrictedAppRepository : BaseRepository() {

    /**
     * The anonymous TypeToken subclass keeps the generic type for Gson. params repeats the "0"
     * passed to getBlackListedApps.
     */
    suspend fun getRestrictedAppsPackageNameList(): ResultWrapper<RestrictedListApiResponse?> = getData(
        apiModuleName = "loyalty/v2/blackListed",
        apiService = { apiService3.getBlackListedApps("0") },
        dataType = object : TypeToken<RestrictedListApiResponse>() {}.type,
        params = listOf("0"),
        ttlType = TTLType.LongTermTTL,
        forceRefresh = false
    )

}
