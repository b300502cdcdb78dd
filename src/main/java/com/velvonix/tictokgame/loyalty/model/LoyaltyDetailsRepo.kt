/*
 * Loads the loyalty club configuration from the network or from locally stored JSON, can strip its
 * animation data from that stored copy, and reports whether the copy is within its short-term TTL.
 * All three methods must build the same path and empty path-argument list, or they address
 * different cache entries.
 */
package com.velvonix.tictokgame.loyalty.model

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.core.repo.ShortTermTTLFeature
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.GenericResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoyaltyDetailsRepo : BaseRepo() {

    val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    suspend fun getLoyaltyConfigData(force: Boolean): ResultWrapper<LoyaltyConfigModel> {
        val ttlType = TTLType.ShortTermTTL(ShortTermTTLFeature.LOYALTY)
        val path = "userLoyalty/v2/clubDetails"
        val pathA = emptyList<Any>()
        val type = object : TypeToken<LoyaltyConfigModel>() {}.type
        val endPoint = buildEndpointKey(path, pathA)

        // The cache reader parses the stored JSON on Dispatchers.Default to keep it off the
        // caller's dispatcher, and the writer stores each result under endPoint, the same key the
        // reader uses.
        return getData(
            path,
            { apiService.getClubDetails() },
            {
                val json = dao.getByKey(endPoint).value
                withContext(Dispatchers.Default) { gson.fromJson<LoyaltyConfigModel>(json, type) }
            },
            pathA,
            force,
            ttlType,
            {
                insertDataToDb(endPoint, it)
            })
    }

    suspend fun eraseAnimDataFromDB() {
        val path = "userLoyalty/v2/clubDetails"
        val endPoint = buildEndpointKey(path, emptyList())
        val response = dao.getByKey(endPoint)
        val model = gson.fromJson(response.value, LoyaltyConfigModel::class.java)
        model.animationData = null
        // Writing back under the same key replaces only the animation data, leaving the rest of
        // the cached config intact.
        dao.insertAsync(GenericResponse(endPoint, gson.toJson(model)))
    }

    fun isConfigFresh(): Boolean {
        val ttlType = TTLType.ShortTermTTL(ShortTermTTLFeature.LOYALTY)
        val path = "userLoyalty/v2/clubDetails"
        val pathA = emptyList<Any>()
        // Uses the same TTL type as getLoyaltyConfigData, so both agree on when the cached config
        // expires.
        return !isCacheExpired(path, pathA, ttlType)
    }
}
