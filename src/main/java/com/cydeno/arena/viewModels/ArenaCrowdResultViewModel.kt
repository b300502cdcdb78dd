/*
 * Pages through a tournament leaderboard from the arena API and publishes each page's players and
 * the loading flags to the UI. fetchResults hands the request to makeApiCall and reacts to each
 * result state it is given. On init it shows progress, and on success it stores any wallet breakup
 * on the default user, posts the players and updates hasMore from the pagination info. Any other
 * state clears the page loader. Once a page reports no next page, fetching stays blocked until
 * resetHasMore is called.
 */
package com.cydeno.arena.viewModels

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.cydeno.arena.data.ArenaLeaderBoard
import com.cydeno.arena.data.ArenaPlayer
import com.cydeno.arena.network.ApiService

class ArenaCrowdResultViewModel: BaseViewModel() {
    /**
     * The service is created on the first getApiService call and then reused.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy { createApiService() }
    private fun getApiService() = apiServiceLazy.value
    val playersLiveData = SingleLiveEvent<List<ArenaPlayer>>()
    val loadingLiveData = SingleLiveEvent<Boolean>()

    /**
     * Goes false once a response reports nextPage -1, and fetchResults then returns without a
     * request.
     */
    var hasMore = true

    /**
     * A null tournamentId sends no request.
     */
    fun loadResultsIfNeeded(page: Int,tournamentId: String?) {
        tournamentId?.let {
            fetchResults(page,it)
        }
    }

    fun resetHasMore() {
        hasMore = true
    }

    fun fetchResults(page: Int,tournamentId: String) {
        // For example, after page 3 reports nextPage -1, a request for page 4 is skipped.
        if (!hasMore) return
        makeApiCall({getApiService().getLeaderboard(tournamentId,page)}) {
            if(this is ResultWrapper.OnInit){
                // Page 1 shows the full-screen progress state, and later pages only toggle the
                // incremental loader.
                if(page == 1) uiState.setValue(UiState.Progress) else loadingLiveData.setValue(true)
            }
            val user = User.defaultUser
            if(this is ResultWrapper.OnSuccess<*>){
                (data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
                // Successful data is treated as an ArenaLeaderBoard once any wallet breakup has
                // been copied off it.
                val arenaLeaderboard = data as ArenaLeaderBoard
                playersLiveData.setValue(arenaLeaderboard.players)
                // -1 marks the last page
                hasMore = arenaLeaderboard.paginationInfo.nextPage != -1
                loadingLiveData.setValue(false)
                uiState.setValue(UiState.Content)
                EventX.post(AnalyticsEvent("GT_result_page_api_success",bundleOf(
                    "GT_Page_name" to page
                )))
            }
            // Error-like states stop the page loader but leave uiState as it was.
            if(this !is ResultWrapper.OnInit && this !is ResultWrapper.OnSuccess<*>){
                loadingLiveData.setValue(false)
            }
            // The handler returns the same wrapper it received.
            this
        }
    }

    private fun createApiService(): ApiService {
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }
}
