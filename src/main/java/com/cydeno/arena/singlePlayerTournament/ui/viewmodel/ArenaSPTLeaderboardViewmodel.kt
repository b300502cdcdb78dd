/*
 * Pages through one tournament's leaderboard from the API and requests the first page as soon as
 * it is constructed. It exposes the latest page and a loading flag used for later pages. A
 * first-page load sets the base UI state to Progress, while later pages set the loading flag
 * instead. Each success replaces the leaderboard value rather than merging it with earlier pages.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.arena.network.ApiService
import com.cydeno.arena.singlePlayerTournament.models.ArenaSPTLeaderboard

class ArenaSPTLeaderboardViewmodel constructor(private val tournamentId: String) : BaseViewModel() {

    private var page = 1

    val apiService: ApiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }
    private val leaderboard = MutableLiveData<ArenaSPTLeaderboard>()
    private val loading = MutableLiveData<Boolean>()

    private var hasMore: Boolean = true

    init {
        loadLeaderboard()
    }

    fun loadLeaderboard(refresh: Boolean = false) {
        // refresh skips the end-of-list check and restarts at page 1. hasMore is then set again
        // from the response.
        if (!hasMore && !refresh) return

        if (refresh) page = 1

        makeApiCall(
            apiCall = {
                apiService.getSptLeaderboard(tournamentId, page)
            }
        ) {
            if (it is ResultWrapper.OnInit) {
                if (page == 1) uiState.value = UiState.Progress
                else loading.value = true
            }
            // On failure this only clears the loading flag.
            if (it is ResultWrapper.OnFail) loading.value = false

            val user = User.defaultUser

            if (it is ResultWrapper.OnSuccess<*>) {
                val data = it.data
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = data.getWalletBreakUp()
                }
                val data2 = it.data as ArenaSPTLeaderboard
                leaderboard.value = data2
                // A next page of -1 marks the last page
                hasMore = data2.paginationInfo.nextPage != -1
                page = data2.paginationInfo.nextPage
                loading.value = false
                uiState.value = UiState.Content
            }
        }
    }

    /**
     * Calls without refresh, so it requests the next page and does nothing after the last one.
     */
    fun reload() {
        loadLeaderboard()
    }

    fun getLeaderboard(): LiveData<ArenaSPTLeaderboard> = leaderboard

    fun getLoading(): LiveData<Boolean> = loading
}
