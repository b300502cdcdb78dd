/*
 * Drives the MTS home screen: it loads pages of tournaments, past tournaments and a prize breakup,
 * and keeps the activity area bar's filter badge in step with the selected ids. fetchMTSTournament
 * first loads ticket data and, on success, calls requestPaginatedHome, whose call loads the
 * activity area on page 0 and then the tournament page. Results reach the screen through
 * SingleLiveEvent fields that are exposed as read-only LiveData, while uiState switches between
 * progress, content and error states. Error states carry retry lambdas that re-run the same method
 * with the same arguments. Any success data that implements WalletBreakUpInterface overwrites
 * User.defaultUser's walletBreakUp.
 */
package com.cydeno.mts.viewModel

import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.repo.ActivityAreaRepository
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.gt.model.TeamBattleRequestModel
import com.cydeno.gt.ui.viewmodel.BaseTeamBattleViewModel
import com.cydeno.mts.model.MTSPastTournamentModel
import com.cydeno.mts.model.MTSPrizeBreakupModel
import com.cydeno.mts.model.MTSTournamentModel
import kotlinx.coroutines.launch
import retrofit2.Response
import com.velvonix.tictokgame.network.R as NetworkR

class MTSHomeViewModel(val userId: String = User.defaultUser.id, val teamSize: Int? = null) :
    BaseTeamBattleViewModel(teamSize) {

    /**
     * The screen observes these through the read-only LiveData getters below, so only this class
     * can push new values.
     */
    val tournamentEvent = SingleLiveEvent<MTSTournamentModel>()
    val prizeBreakupEvent = SingleLiveEvent<MTSPrizeBreakupModel>()
    val pastTournamentEvent = SingleLiveEvent<MTSPastTournamentModel>()
    /**
     * Written from two places: the repository flow collector in init and updateFilterCounts.
     */
    var activityArea = MutableLiveData<ActivityAreaModel?>()

    val prizeBreakupData: LiveData<MTSPrizeBreakupModel>
        get() = prizeBreakupEvent

    val tournamentData: LiveData<MTSTournamentModel>
        get() = tournamentEvent

    val activityAreaData: LiveData<ActivityAreaModel?>
        get() = activityArea

    val pastTournamentData: LiveData<MTSPastTournamentModel>
        get() = pastTournamentEvent

    init {
        // Observe activity area updates for MTS
        viewModelScope.launch {
            // filterNotNull keeps a null emission from clearing the last activity area the screen
            // shows.
            ActivityAreaRepository.getFilteredActivityAreaFlow(TicketVariants.CYDENO_MTS).filterNotNull()
                .collect { data ->
                    activityArea.postValue(data)
                }
        }
    }

    /**
     * Badges are set only on FILTER items, and each is set to the number of selected ids, or null
     * when the list is null or empty. For example, ids [3, 7] give "2", while [] clears the badge.
     */
    fun updateFilterCounts(model: ActivityAreaModel?, teamIds: MutableList<Int>?) {
        model?.let {
            // This local shadows the field, so the field below has to be written as
            // this.activityArea.
            val activityArea = it
            val activityList = activityArea.activityBar
            activityList.forEach {
                if (it.actionType == ActionType.FILTER.type) {
                    it.badgeText = teamIds?.takeIf { it.isNotEmpty() }?.size?.toString()
                }
            }
            // The items are changed in place, and the same object is set again so that observers
            // are notified. This uses setValue, so it must run on the main thread, unlike the
            // postValue in init.
            this.activityArea.value = activityArea
        }
    }

    /**
     * Builds the call for one page of MTS tournaments; the first page also reloads the activity area.
     */
    fun paginatedMTSHomeDataCall(
        page: Int,
        tournamentRequest: TeamBattleRequestModel
    ): suspend () -> Response<MTSTournamentModel> = {
        val tournamentCall: suspend () -> Response<MTSTournamentModel> = {
            apiService.fetchAllTournaments(tournamentRequest)
        }
        val activityAreaCall: suspend () -> Response<ActivityAreaModel> = {
            ActivityAreaRepository.getActivityAreaFullDataFromId(TicketVariants.CYDENO_MTS)
        }
        if (page == 0) {
            // Awaited before the tournament call but its response is not returned; only the
            // tournament response goes back to makeApiCall.
            activityAreaCall()
        }
        tournamentCall()
    }

    fun requestPaginatedHome(
        page: Int,
        tournamentIds: MutableList<Int>?,
        gameType: String
    ) {

        // Carries the default user's withdrawable value, the page, tournamentIds and the MTS
        // tournament type.
        val request =
            TeamBattleRequestModel(
                User.defaultUser.withdrawable, page, tournamentIds, 0, 0, ArrayList(),
                TournamentType.MTS.type
            )
        // The callback gets the call's ResultWrapper as its receiver and must hand it back, which
        // the trailing this does.
        makeApiCall(paginatedMTSHomeDataCall(page, request), showLoading = false) {

            // On any success whose data implements WalletBreakUpInterface, the default user's
            // wallet breakup is replaced with the one in the response.
            val testModel = User.defaultUser
            (this as? ResultWrapper.OnSuccess)?.data?.apply {
                if (this is WalletBreakUpInterface) {
                    testModel.walletBreakUp = this.walletBreakUp
                }
            }

            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    // The cast relies on the success data being the MTSTournamentModel returned by
                    // tournamentCall.
                    val paginatedData = this.data as MTSTournamentModel
                    uiState.value = UiState.Content
                    tournamentEvent.value = paginatedData
                    // Only the first page refreshes the filter badge, using whatever activity area
                    // is current when the response arrives.
                    if (page == 0) {
                        updateFilterCounts(activityArea.value, tournamentIds)
                    }
                }

                is ResultWrapper.OnNetworkError -> {
                    // A first-page failure replaces the screen with a retry state. Failures on
                    // later pages only show a toast, so pages already loaded stay visible.
                    if (page == 0) {
                        uiState.value = UiState.NetworkError(
                            retryAction = { requestPaginatedHome(page, tournamentIds, gameType) })
                    } else {
                        uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.network_error_message))
                    }

                }

                is ResultWrapper.OnServerError -> {
                    if (page == 0) {
                        uiState.value = UiState.ServerError(retryAction = {
                            requestPaginatedHome(page, tournamentIds, gameType)
                        })
                    } else {
                        // The server's message is used when present, otherwise
                        // server_error_strings, and the result then goes through orDefault with
                        // something_went_wrong.
                        uiEvents.value = UiEvent.Toast((
                            this.errorMessage ?: getStringFromHelper(
                                NetworkR.string.server_error_strings
                            )).orDefault(getStringFromHelper(R.string.something_went_wrong)))
                    }
                }
                else -> {}
            }
            this
        }
    }

    fun fetchMTSTournament(page: Int, tournamentIds: MutableList<Int>?) {
        makeApiCall({ CouponsRepository.fetchTicketData(TicketVariants.CYDENO_MTS.type) }, showLoading = false) {
            // Only the first page shows the full progress state; later pages load without it.
            if (this is ResultWrapper.OnInit && page==0) {
                uiState.value = UiState.Progress
            }
            val testModel = User.defaultUser
            (this as? ResultWrapper.OnSuccess)?.data?.apply {
                if (this is WalletBreakUpInterface) {
                    testModel.walletBreakUp = this.walletBreakUp
                }
            }
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    // Tournaments are requested only after the ticket data call succeeds, with its
                    // data as the game type; a first-page failure of that call shows a retry state.
                    val gameType = this.data as String
                    requestPaginatedHome(page, tournamentIds, gameType)
                }
                is ResultWrapper.OnNetworkError -> {
                    // Unlike requestPaginatedHome, a failure on a later page shows no toast here
                    // and leaves the state unchanged.
                    if (page == 0) {
                        uiState.value = UiState.NetworkError(
                            retryAction = { fetchMTSTournament(page, tournamentIds) })
                    }
                }
                is ResultWrapper.OnServerError -> {
                    if (page == 0) {
                        uiState.value = UiState.ServerError(retryAction = {
                            fetchMTSTournament(page, tournamentIds)
                        })
                    }
                }
                else -> {}
            }
            this
        }
    }

    /**
     * Follows the same state handling as requestPaginatedHome, but with a single call and no
     * filter update.
     */
    fun getMTSPastTournament(page: Int) {
        makeApiCall({ apiService.getMTSPastTournaments(page) }, showLoading = false) {
            if (this is ResultWrapper.OnInit && page==0) {
                uiState.value = UiState.Progress
            }
            val testModel = User.defaultUser
            (this as? ResultWrapper.OnSuccess)?.data?.apply {
                if (this is WalletBreakUpInterface) {
                    testModel.walletBreakUp = this.walletBreakUp
                }
            }

            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    // The cast relies on getMTSPastTournaments returning an
                    // MTSPastTournamentModel.
                    val response = this.data as MTSPastTournamentModel
                    uiState.value = UiState.Content
                    pastTournamentEvent.value = response
                }

                is ResultWrapper.OnNetworkError -> {
                    if (page == 0) {
                        uiState.value = UiState.NetworkError(
                            retryAction = { getMTSPastTournament(page) })
                    } else {
                        uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.network_error_message))
                    }
                }

                is ResultWrapper.OnServerError -> {
                    if (page == 0) {
                        uiState.value = UiState.ServerError(retryAction = {
                            getMTSPastTournament(page)
                        })
                    } else {
                        uiEvents.value = UiEvent.Toast((
                            this.errorMessage ?: getStringFromHelper(
                                NetworkR.string.server_error_strings
                            )).orDefault(getStringFromHelper(R.string.something_went_wrong)))
                    }
                }
                else -> {}
            }
            this
        }
    }

    fun getMTSPrizeBreakup(id: Int) {
        // showLoading is left at its default here, unlike the other calls.
        makeApiCall({ apiService.getPrizeBreakup(id) }) {
            // Progress is shown on every call, because there is no page to limit it to.
            if (this is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            val testModel = User.defaultUser
            (this as? ResultWrapper.OnSuccess)?.data?.apply {
                if (this is WalletBreakUpInterface) {
                    testModel.walletBreakUp = this.walletBreakUp
                }
            }

            // Network and server errors fall into the else branch, so uiState stays at Progress
            // after a failure.
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    val response = this.data as MTSPrizeBreakupModel
                    uiState.value = UiState.Content
                    prizeBreakupEvent.value = response
                }
                else -> {}
            }
            this
        }
    }

}
