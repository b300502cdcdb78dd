/*
 * Loads the permissions FAQ model through BaseRepo.getData, which receives a remote call, a cache
 * reader and a cache writer that all share one endpoint key.
 */
package com.velvonix.tictokgame.utils

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewPermissionsRepo : BaseRepo() {
    private val apiService: ApiService
        get() {
            return MainApiModule.instance.getApiService(ApiService::class.java)
        }

    suspend fun fetchPermissionFaq(forceRefresh: Boolean): ResultWrapper<PermissionResponseModel> {
        val endpoint = "loyalty/data/permissionsFaq"
        val identifiers: List<Any> = emptyList()
        val type = object : TypeToken<PermissionResponseModel>() {}.type
        // The key is built from the endpoint and an empty argument list, so dbBlock reads the same
        // cache entry that onSuccess writes.
        val endpointKey = buildEndpointKey(endpoint, identifiers)
        return getData(
            endPoint = endpoint,
            remoteBlock = { apiService.getPermissionsFaq() },
            dbBlock = {
                val data = dao.getByKey(endpointKey).value
                withContext(Dispatchers.Default) {
                    // The cached data is parsed into PermissionResponseModel with gson on the
                    // Default dispatcher.
                    gson.fromJson(data, type)

                }
            },
            argList = identifiers,
            forceCall = forceRefresh,
            ttlType = TTLType.LongTermTTL,
            onSuccess = {
                insertDataToDb(endpointKey, it)
            }
        )
    }
}
