/*
 * Loads two server payloads for the home screen, A/B experiment assignments and the home config,
 * and caches each as JSON in the shared DAO under a key built from the endpoint path and an
 * argument list. Experiments go through BaseRepo's getData with a long-term TTL, which is given
 * both the remote call and a reader for the cached row, and stores fresh data through
 * insertDataToDb. The home config always calls the server first. On success it updates the default
 * user's wallet breakup, caches a trimmed copy and clears the pending flag. On a server or network
 * error it falls back to the cached copy through getCachedDataOnApiFailure, limited by how long
 * ago the first failure in the current run of failures was recorded.
 */
package com.velvonix.tictokgame.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.abTesting.ABTestingExperimentApiResponse
import com.velvonix.tictokgame.core.SharedRemoteConfig
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.data.model.HomeConfigModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.room.GenericResponse
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.toJsonAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRepo : BaseRepo() {

    /**
     * Built lazily, so the service is created on the first API call rather than when the repo is
     * constructed.
     */
    private val apiService: ApiService by lazy { ApiModule.provideApiService() }


    suspend fun getExperimentsData(): ResultWrapper<ABTestingExperimentApiResponse> {

        // With no arguments the key depends only on the endpoint path; the same empty list is
        // passed to getData as argList.
        val emptyVar = emptyList<String>()
        val type = object : TypeToken<ABTestingExperimentApiResponse>() {}.type

        val key = buildEndpointKey("cydeno_ab/app/frontend_experiments/user", emptyVar)

        // dbBlock reads the JSON stored under key and parses it on Dispatchers.Default, keeping
        // the parsing off the caller's dispatcher.
        return getData(
            endPoint = "cydeno_ab/app/frontend_experiments/user",
            remoteBlock = { apiService.getAbTestingExperiments() },
            dbBlock = {
                val dataString = dao.getByKey(key)?.value
                withContext(Dispatchers.Default) { gson.fromJson<ABTestingExperimentApiResponse>(dataString, type) }
            },
            argList = emptyVar,
            forceCall = false,
            ttlType = TTLType.LongTermTTL,
            onSuccess = { data ->
                insertDataToDb(key, data)
            })

    }

    suspend fun fetchHomeConfig(
        kycStatus: String,
        deviceArchitecture: String,
        apkArchType: String,
        devicePerformance: Int
    ): ResultWrapper<HomeConfigModel> {

        // Only the APK's architecture goes into the cache key, so calls that differ only in the
        // KYC flag, the device architecture or its performance share one cached entry.
        val emptyVar = listOf(apkArchType)

        // Clearing the flag means the next failure starts a new window with a fresh timestamp.
        val onApiSuccess = { pref.homeConfigCallPending = false }
        // Remember when the first failed call happened
        val onApiFailure = {
            if (!pref.homeConfigCallPending) {
                // Later failures skip this, so the window does not slide. For example, with a
                // 3,600,000 ms expiry and the first failure at t=0, a fallback at t=3,000,000
                // passes isCacheValid and one at t=4,000,000 does not.
                pref.latestPendingApiTime = System.currentTimeMillis()
                pref.homeConfigCallPending = true
            }
        }
        val isCacheValid = {
            System.currentTimeMillis() - pref.latestPendingApiTime <= SharedRemoteConfig.homeConfigExpiryMs
        }
        // The outer copy() is shallow, so mModel is copied as well before its fields are nulled;
        // the caller's data keeps its popup, nudge and offer data.
        val insertToDb: suspend (HomeConfigModel) -> Unit = { data ->
            // Cache a copy with transient fields cleared
            val homeConfig = data.copy()
            val homeModel = homeConfig.mModel.copy()
            homeModel.popupData = null
            homeModel.nudgeData = null
            homeModel.offerData = null
            homeConfig.mModel = homeModel
            dao.insertAsync(
                GenericResponse(
                    buildEndpointKey("config_service/zo-play/v2/fetchHomeConfig", emptyVar),
                    homeConfig.toJsonAsync()
                )
            )
        }

        val key = buildEndpointKey("config_service/zo-play/v2/fetchHomeConfig", emptyVar)
        val genericResponseType = object : TypeToken<HomeConfigModel>() {}.type
        // Stays OnInit if callServerApi returns a variant other than success, server error or
        // network error.
        var response: ResultWrapper<HomeConfigModel> = ResultWrapper.OnInit

        val result = callServerApi {
            apiService.getHomeConfig(
                kycStatus,
                deviceArchitecture,
                apkArchType,
                devicePerformance
            )
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            // The default user's wallet breakup is updated from the fresh response before anything
            // is cached.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = result.data
            insertToDb(data)
            onApiSuccess()
            response = ResultWrapper.OnSuccess(data)
        } else if (result is ResultWrapper.OnServerError) {
            // Server errors fall back to the cached entry; the trailing lambda reads and parses
            // the row stored under key.
            response = getCachedDataOnApiFailure(
                onApiFailure,
                isCacheValid,
                "config_service/zo-play/v2/fetchHomeConfig",
                key,
                result
            ) {
                val dataString = dao.getByKey(key)?.value
                withContext(Dispatchers.Default) {
                    gson.fromJson<HomeConfigModel>(
                        dataString,
                        genericResponseType
                    )
                }
            }
        } else if (result is ResultWrapper.OnNetworkError) {
            // Network errors use the same cached fallback as server errors.
            response = getCachedDataOnApiFailure(
                onApiFailure,
                isCacheValid,
                "config_service/zo-play/v2/fetchHomeConfig",
                key,
                result
            ) {
                val dataString = dao.getByKey(key)?.value
                withContext(Dispatchers.Default) {
                    gson.fromJson<HomeConfigModel>(
                        dataString,
                        genericResponseType
                    )
                }
            }
        }
        return response
    }
}
