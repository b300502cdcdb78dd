/*
 * Loads past tournaments page by page from the ApiService and exposes them through LiveData.
 * Creating the view model fetches page 1 at once. Each successful page replaces tournamentList,
 * and its pagination decides whether later fetchPastArenaData calls go ahead. Page 1 drives the
 * shared uiState, while later pages use the separate loading flag. A success also copies the
 * wallet break-up onto the default user when the payload carries one.
 */
package com.cydeno.arena.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.arena.data.PastTournamentList
import com.cydeno.arena.network.ApiService

class PastArenaViewModel : BaseViewModel() {

    /**
     * The service is built on first use, not when the view model is created.
     */
    private val apiService: Lazy<ApiService> = lazy { createApiService() }

    companion object {

        private fun createApiService(): ApiService {
            return MainApiModule.instance.getApiService(ApiService::class.java)
        }

    }

    private fun getApiService() = apiService.value

    val tournamentList: MutableLiveData<PastTournamentList> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    var hasNextPage = true

    init {
        fetchPastArenaData(1)
    }

    fun observeLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Only page 1 resets hasNextPage, so a refresh can start over after the last page; requests
     * for other pages stay blocked once the end is reached.
     */
    fun reload(page: Int) {
        if (page == 1) {
            hasNextPage = true
        }
        fetchPastArenaData(page)
    }


    fun fetchPastArenaData(page: Int) {
        // Once the last page has loaded, later calls return here until reload(1) starts again
        // from the first page.
        if (!hasNextPage) {
            return
        }

        makeApiCall({
            getApiService().getPastTournaments(page)
        },
            true,
            {
                it.also {
                    // When a request starts, page 1 sets uiState to Progress, while later pages
                    // only raise loading.
                    if (it is ResultWrapper.OnInit) run {
                        if (page == 1) {
                            uiState.setValue(UiState.Progress)
                        } else {
                            loading.setValue(true)
                        }
                    }
                    // A failure clears only loading; uiState is left unchanged here.
                    if (it is ResultWrapper.OnFail) loading.setValue(false)
                    val user = User.defaultUser
                    if (it is ResultWrapper.OnSuccess<*>) run {
                        if (it.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        (it.data as PastTournamentList).apply {
                            tournamentList.setValue(this)
                            // A next page of -1 marks the last page
                            hasNextPage = pagination.nextPage != -1
                            loading.setValue(false)
                            uiState.setValue(UiState.Content)
                        }
                    }
                }
            }
        )
    }

    fun observeTournamentList(): LiveData<PastTournamentList> {
        return tournamentList
    }

}
