/*
 * Loads one match's stats as soon as it is created and publishes them through LiveData. The match
 * id comes from the SavedStateHandle, and each state of the api call passes through handleResult,
 * which drives uiState and, on success, stores the response.
 */
package com.cydeno.rankKings.matchStats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.rankKings.network.ApiService

class RKMatchStatsViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val apiService: ApiService by lazy { createApiService() }
    /**
     * Force-unwrapped, so creating this view model without a "matchId" entry throws.
     */
    private val matchId: Int = savedStateHandle.get<Int>("matchId")!!
    private val matchStats = MutableLiveData<MatchStatsResponse>()

    init {
        fetchMatchStats()
    }

    fun fetchMatchStats() {
        makeApiCall(call = {
            apiService.getMatchStats(matchId)
        }) { // invoked with each state of the api call
            handleResult(this)
        }
    }

    private fun createApiService() = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Only the start and success states are handled; any other state is returned as is, leaving
     * uiState and matchStats untouched.
     */
    private fun handleResult(result: ResultWrapper<MatchStatsResponse>): ResultWrapper<MatchStatsResponse> {
        if (result is ResultWrapper.OnInit) { // api call start
            uiState.value = UiState.Progress
        }

        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) { // api  call response success
            val data = result.data

            // A response that also carries a wallet breakup updates the default user's wallet
            // before the stats are published.
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()
            }

            matchStats.value = result.data
            uiState.value = UiState.Content
        }

        return result
    }

    fun getMatchStats(): MutableLiveData<MatchStatsResponse> = matchStats
}
