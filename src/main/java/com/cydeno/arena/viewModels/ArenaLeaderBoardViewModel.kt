/*
 * Pages through a tournament leaderboard, keeping page and hasMore as the cursor between calls.
 * loadLeaderBoard asks for the current page, and each success sets page to the server's nextPage.
 * Each result is paired with the ApiCallType that asked for it, so observers can tell a
 * pull-to-refresh from an appended page. Loading the first page drives the full uiState progress,
 * while later pages only toggle the loading flag.
 */
package com.cydeno.arena.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.arena.data.ArenaLeaderBoard
import com.cydeno.arena.network.ApiService

class ArenaLeaderBoardViewModel(private val tournamentId: String) : BaseViewModel() {

    /**
     * The page the next request asks for, starting at 1.
     */
    private var page = 1
    val apiService: ApiService by lazy { createApiService() }
    private fun createApiService(): ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    private val leaderBoard = MutableLiveData<Pair<ArenaLeaderBoard, ApiCallType>>()
    private val loading = MutableLiveData<Boolean>()

    val leaderBoardLiveData: LiveData<Pair<ArenaLeaderBoard, ApiCallType>>
        get() = leaderBoard

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    /**
     * Turns false once the server reports nextPage -1, after which normal loads stop.
     */
    private var hasMore = true

    init {
        loadLeaderBoard()
    }

    private fun handleLeaderBoardResult(result: ResultWrapper<*>, apiCallType: ApiCallType) =
        result.apply {
            if (this is ResultWrapper.OnInit) {
                // Page 1 means a first load or a pull-to-refresh, so the full-screen progress
                // shows, and later pages use the smaller loading flag.
                if (page == 1) {
                    uiState.setValue(BaseViewModel.UiState.Progress)
                } else {
                    loading.setValue(true)
                }
            }
            // A failure clears the loading flag but keeps page and hasMore, so the next call asks
            // for the same page again.
            if (this is ResultWrapper.OnFail) loading.setValue(false)
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val ready = data as ArenaLeaderBoard
                leaderBoard.setValue(Pair(ready, apiCallType))
                // A next page of -1 means the last page has been loaded.
                hasMore = ready.paginationInfo.nextPage != -1
                // For example, nextPage 3 makes the next call ask for page 3. On the last page
                // page becomes -1, but hasMore is then false, so a normal call never requests it.
                page = ready.paginationInfo.nextPage
                loading.setValue(false)
                uiState.setValue(BaseViewModel.UiState.Content)
            }
        }

    /**
     * Uses NORMAL, so this fetches the next page rather than page 1, and does nothing once hasMore
     * is false.
     */
    fun refresh() {
        loadLeaderBoard()
    }

    fun loadLeaderBoard(apiCallType: ApiCallType = ApiCallType.NORMAL) {
        val isPullToRefresh = apiCallType === ApiCallType.PULL_TO_REFRESH
        if (!hasMore && !isPullToRefresh) {
            return
        }
        // Pull-to-refresh ignores hasMore and starts again from the first page.
        if (isPullToRefresh) {
            page = 1
        }
        makeApiCall(
            call = {
                apiService.getLeaderboard(tournamentId, page)
            }
        ) {
            handleLeaderBoardResult(
                result = it,
                apiCallType = apiCallType
            )
        }
    }

    enum class ApiCallType {
        NORMAL,
        PULL_TO_REFRESH,
    }

}
