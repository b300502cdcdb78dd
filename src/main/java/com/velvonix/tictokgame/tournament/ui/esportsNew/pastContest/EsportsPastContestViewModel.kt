/*
 * Loads a paged list of past contests and paged match result details, and sends a report on a
 * user, each through makeApiCall with a callback that reacts to ResultWrapper states. OnInit sets
 * a full-screen Progress state for first-page requests, and OnSuccess posts the payload, wrapped
 * in Event, to a LiveData field that the getters expose. Any success payload implementing
 * WalletBreakUpInterface also updates User.defaultUser's walletBreakUp. pageCount is state shared
 * between detail calls: each detail response sets it, and the next detail request reads it.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.pastContest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.tournament.model.EsportsPastContest
import com.velvonix.tictokgame.tournament.model.EsportsPastContestDetail
import com.velvonix.tictokgame.tournament.model.EsportsReportUserReq
import com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel.EsportsBaseViewModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showShortToast

class EsportsPastContestViewModel :EsportsBaseViewModel() {
    /**
     * Page index treated as the first page: first-page requests drive uiState, while later pages
     * use isLoading or nothing.
     */
    private var firstPage = 0
    private val unsetPage = -1
    /**
     * Only the detail methods read and write this, so fetchPastTournament pages without any stop
     * check of its own.
     */
    private var pageCount = firstPage
    /**
     * These mutable holders are exposed through the getters below as read-only LiveData.
     */
    internal val pastContests = MutableLiveData<Event<EsportsPastContest>>()
    internal val isLoading = MutableLiveData<Boolean>()
    internal val pastContestDetails = MutableLiveData<Event<EsportsPastContestDetail>>()

    fun getPastContestDetails(): LiveData<Event<EsportsPastContestDetail>> {
        return pastContestDetails
    }

    fun getPastContests(): LiveData<Event<EsportsPastContest>> {
        return pastContests
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    /**
     * For example, requestId 0 sets uiState to Progress and then Content, while requestId 3 sets
     * isLoading to true and then false and leaves uiState unchanged.
     */
    fun fetchPastTournament(requestId: Int = firstPage, searchIndex: Long, gameId: Int) {
        makeApiCall(
            call = { apiService.getPastMatches(requestId, searchIndex, gameId) }) {
            if (this is ResultWrapper.OnInit) {
                if (requestId == firstPage) {
                    uiState.value = UiState.Progress
                } else {
                    isLoading.value = true
                }
            }
            // A failure here only clears isLoading and posts nothing to pastContests.
            if (this is ResultWrapper.OnFail) isLoading.value = false
            val currentUser = User.defaultUser
            // The wallet update runs before the payload cast, so it applies to any success whose
            // data implements the interface.
            if (this is ResultWrapper.OnSuccess<*> && this.data is WalletBreakUpInterface) {
                currentUser.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            if (this is ResultWrapper.OnSuccess<*>) {
                // The success payload is cast directly, so getPastMatches must yield an
                // EsportsPastContest.
                val data = this.data as EsportsPastContest
                if (requestId == firstPage) {
                    uiState.value = UiState.Content
                }
                // Cleared for every successful page, including the first, so an earlier loading
                // flag never stays set.
                isLoading.value = false
                pastContests.value = Event(data)
            }
            this
        }
    }


    /**
     * Once a response sets pageCount to unsetPage (nextPageIndex of -1), later page requests return
     * at the guard below; a first-page request (refresh or another match) always loads.
     */
    fun fetchPastTournamentDetails(requestId: Int = firstPage, matchId: Int) {
        // No further pages to load
        if (pageCount == unsetPage && requestId != firstPage) {
            return
        }
        makeApiCall(
            call = { apiService.getMatchResult(matchId ,requestId)},
        ) {
            // Unlike the list fetch, later detail pages show no loading indicator here.
            if (this is ResultWrapper.OnInit && requestId == firstPage) {
                uiState.value = UiState.Progress
            }
            val currentUser = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*> && this.data is WalletBreakUpInterface) {
                currentUser.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            if (this is ResultWrapper.OnSuccess<*>) {
                // The success payload is cast directly, so getMatchResult must yield an
                // EsportsPastContestDetail.
                val data = this.data as EsportsPastContestDetail
                if (requestId == firstPage) {
                    uiState.value = UiState.Content
                }
                // The next call is gated on this value; for example, nextPageIndex 2 lets the next
                // request proceed, while -1 stops further page loads until a first-page request.
                pageCount = data.nextPageIndex
                pastContestDetails.value = Event(data)
            }
            this
        }
    }

    /**
     * Goes through the same pageCount guard as paging; a first-page request always loads, even
     * after the last page has been reached.
     */
    fun refreshPastTournamentDetails( requestId: Int, matchId: Int) {
        fetchPastTournamentDetails(requestId,matchId)
    }

    fun reportUser(matchId: Int, userId: Long) {
        makeApiCall(
            {apiService.reportUser(EsportsReportUserReq(matchId, userId))},
            false
        ){
            // Reporting keeps uiState at Content on start, so the screen is not replaced by a
            // progress state.
            if (this is ResultWrapper.OnInit) {
                uiState.value = UiState.Content
            }
            val currentUser = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*> && this.data is WalletBreakUpInterface) {
                currentUser.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            if (this is ResultWrapper.OnSuccess<*>) {
                val model = (this.data as EmptyResponseModel)
                uiState.value = UiState.Content

                // On success, the response's errorMessage field is the text shown, and nothing is
                // shown when it is null.
                val message = model.errorMessage
                message?.showShortToast(BaseUI.applicationContext.applicationContext)
            }
            // A network error only restores Content and shows no toast.
            if (this is ResultWrapper.OnNetworkError) {
                val errorModel = this.error
                uiState.value = UiState.Content
            }
            if (this is ResultWrapper.OnServerError) {
                // When the server sends no message, the text falls back to the R.string.j
                // resource, so a toast is still shown.
                val error = this.errorMessage ?: getStringFromHelper(R.string.j)
                uiState.value = UiState.Content
                error?.showShortToast(BaseUI.applicationContext.applicationContext)
            }
            this
        }
    }
}
