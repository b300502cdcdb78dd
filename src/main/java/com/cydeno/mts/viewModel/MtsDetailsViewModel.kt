/*
 * Drives a tournament details screen: it loads the tournament details and the first leaderboard
 * page in parallel, then pages through the leaderboard on demand. getCompleteScreenData starts
 * both requests together. A details result is merged with game data through an EventX-posted
 * GetTourGameData callback before uiState switches to content, while a leaderboard result goes to
 * onLeaderboardLoaded. Later pages go through setPage or launchLeaderboardApi into
 * getLeaderboardData, which shares the page, loadedPageIndex, refreshing and loadingMore state
 * with onLeaderboardLoaded and showLoadError.
 */
package com.cydeno.mts.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.BaseViewModel.UiState.ContentWithData
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnNetworkError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnServerError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gt.mts.model.DetailsApiResponseWrapper.MtsDetailsApiResponse
import com.cydeno.gt.mts.model.DetailsApiResponseWrapper.MtsLeaderboardApiResponse
import com.cydeno.gt.ui.viewmodel.BaseTeamBattleViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * mtsId goes to the base class and to every API call, and teamId is sent as a string with each
 * leaderboard request.
 */
class MtsDetailsViewModel(
    private val userId: String = User.defaultUser.id,
    private val mtsId: Int,
    private val teamId: Int
) : BaseTeamBattleViewModel(mtsId) {

    private val initialPageIndex = 0
    /**
     * Each request asks for 30 entries, and the offset is the page index times 30, so page 2
     * starts at entry 60.
     */
    private val pageSize = 30
    /**
     * Sentinel that getLeaderboardData compares with loadedPageIndex, meaning no further page to
     * load.
     */
    private val unsetPageIndex = -1
    var page = initialPageIndex
        private set
    /**
     * Holds nextPage from the last non-empty leaderboard response. It starts at 0, so the first
     * load-more is not blocked.
     */
    private var loadedPageIndex: Int? = initialPageIndex

    private val detailsLiveData = MutableLiveData<MtsDetailsApiResponse?>()
    private val leaderboardLiveData = MutableLiveData<MtsLeaderboardApiResponse?>()
    private val loadingMore: MutableLiveData<Boolean?> = MutableLiveData()
    private val refreshing: MutableLiveData<Boolean?> = MutableLiveData()
    private val endReached: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * page is set before launching because getLeaderboardData checks page to decide whether to
     * raise loadingMore, and launchLeaderboardApi hands page, not pageIndex, to
     * onLeaderboardLoaded.
     */
    fun setPage(pageIndex: Int) {
        page = pageIndex
        launchLeaderboardApi(pageIndex)
    }

    fun getCompleteScreenData() {
        // Resets paging so the leaderboard request below uses offset 0.
        page = 0
        uiState.value = UiState.Progress
        viewModelScope.launch {
            // Both calls run concurrently and awaitAll waits for both. Results are then handled in
            // list order, details first, so each failure posts its own error state.
            listOf(
                async { callServerApi<MtsDetailsApiResponse>{ apiService.getMtsTournamentDetails(getMtsId()) } },
                async {
                    callServerApi<MtsLeaderboardApiResponse> {
                        apiService.getMtsLeaderboard(
                            getMtsId(),
                            teamId.toString(),
                            page * pageSize,
                            pageSize
                        )
                    }
                }
            ).awaitAll().forEach { result ->
                when (result) {
                    is OnSuccess -> when (val response = result.data) {
                        is MtsDetailsApiResponse -> {
                            // Content is shown only inside this callback, once the fetched game's
                            // image, assets, engine and format fields have been copied onto the
                            // details response's gameData.
                            EventX.post(GetTourGameData(response.gameData.gameId, viewModelScope,) {
                                val detailsData = (result.data as MtsDetailsApiResponse)
                                val gameData = it as GameData
                                detailsData.gameData.apply {
                                    gameImage = gameData.gameImage
                                    gameAssets = gameData.gameAssets
                                    gameEngine = gameData.gameEngine
                                    isLandscape = gameData.isLandscape
                                    formatId = gameData.formatId
                                    assetId = gameData.assetId
                                    interactiveTutorialCount =
                                        gameData.interactiveTutorialCount
                                }
                                uiState.value = ContentWithData(result)
                                detailsLiveData.value = result.data as MtsDetailsApiResponse
                            })
                        }
                        is MtsLeaderboardApiResponse -> onLeaderboardLoaded(response, refreshData = true)
                    }
                    is OnServerError -> {
                        // Retrying reruns the whole screen load, details and leaderboard alike.
                        uiState.postValue(
                            UiState.ServerError(result.errorMessage, retryAction = {
                                getCompleteScreenData()
                            })
                        )
                    }

                    is OnNetworkError -> {
                        uiState.postValue(
                            UiState.NetworkError(retryAction = {
                                getCompleteScreenData()
                            })
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    fun getMtsId() = mtsId

    fun getDetailsLiveData() = detailsLiveData as LiveData<MtsDetailsApiResponse?>

    fun getRefreshingLiveData() = refreshing as LiveData<Boolean?>

    fun getLoadingMoreLiveData() = loadingMore as LiveData<Boolean?>

    fun getLeaderboardLiveData() = leaderboardLiveData as LiveData<MtsLeaderboardApiResponse?>

    /**
     * Returns null when no request is made. That happens while a refresh or load-more is in
     * flight, or when loadedPageIndex is -1 and this is not a refresh, so a refresh can always
     * restart paging. Otherwise it raises the matching flag and returns the call's result.
     */
    internal suspend fun getLeaderboardData(
        pageIndex: Int,
        refreshData: Boolean
    ): ResultWrapper<MtsLeaderboardApiResponse>? {
        // An item offset rather than a page number: pageIndex 3 gives 90.
        val pageNumber = pageIndex * pageSize
        return when {
            (refreshing.value == true) || (loadingMore.value == true) -> null
            // no further page is available unless the list is being refreshed
            loadedPageIndex == unsetPageIndex && !refreshData -> null
            else -> {
                when {
                    refreshData -> refreshing.value = true
                    // Checks the page field, not pageIndex, so a call with pageIndex 2 while page
                    // is 0 raises no flag.
                    page != 0 -> loadingMore.value = true
                }
                callServerApi {
                    apiService.getMtsLeaderboard(
                        getMtsId(),
                        teamId.toString(),
                        pageNumber,
                        pageSize
                    )
                }
            }
        }
    }

    fun getEndReachedLiveData() = endReached as LiveData<Boolean?>

    fun getTeamId() = teamId

    /**
     * Clears whichever flag the failed request raised so later loads are not blocked by the guard
     * in getLeaderboardData. A null message still shows a toast, with empty text.
     */
    private fun showLoadError(
        errorMessage: String?,
        refreshData: Boolean
    ) {
        when (refreshData) {
            true -> {
                EventX.post(AnalyticsEvent("MTS_REFRESH_FAILURE"))
                refreshing.value = false
            }
            else -> loadingMore.value = false
        }
        uiEvents.value = UiEvent.Toast(errorMessage.orEmpty())
    }

    /**
     * Lowers the flag set for this request. An empty list leaves loadedPageIndex and the LiveData
     * unchanged, so the rows already shown stay as they are.
     */
    private fun onLeaderboardLoaded(
        response: MtsLeaderboardApiResponse,
        pageIndex: Int = 0,
        refreshData: Boolean = false
    ) {
        when {
            refreshData -> {
                refreshing.value = false
                // A refresh, including the initial screen load, always marks the end as reached
                // here.
                endReached.value = true
            }

            // Mirrors getLeaderboardData, which raises loadingMore only for a non-zero page.
            pageIndex != 0 -> loadingMore.value = false
        }
        when {
            response.leaderboardList.isEmpty() -> {
            }
            else -> {
                loadedPageIndex = response.nextPage
                leaderboardLiveData.setValue(response)
            }
        }
    }

    /**
     * Entry point for pull-to-refresh and paging. A null from getLeaderboardData means the request
     * was skipped and nothing happens.
     */
    fun launchLeaderboardApi(
        pageIndex: Int,
        refreshData: Boolean = false
    ) {
        viewModelScope.launch {
            getLeaderboardData(pageIndex, refreshData)?.let { result ->
                when (result) {
                    is OnSuccess -> {
                        // If the response implements WalletBreakUpInterface, its wallet breakup is
                        // copied onto the shared default user.
                        User.defaultUser.apply {
                            (result.data as? WalletBreakUpInterface)?.let {
                                walletBreakUp = it.getWalletBreakUp()
                            }
                        }
                        // Passes the page field, which setPage has already set to the requested
                        // index.
                        onLeaderboardLoaded(result.data as MtsLeaderboardApiResponse,page,refreshData)
                    }
                    is OnServerError -> {
                        // The server message is used first, then the network module's server error
                        // string, then the core generic message.
                        showLoadError(
                            errorMessage = result.errorMessage
                                ?: getStringFromHelper(NetworkR.string.server_error_message)
                                ?: getStringFromHelper(CoreR.string.generic_error_message),
                            refreshData = refreshData
                        )
                    }
                    is OnNetworkError -> {
                        // Network failures ignore any server text and always show the core network
                        // error string.
                        showLoadError(
                            errorMessage = getStringFromHelper(CoreR.string.network_error_message),
                            refreshData = refreshData
                        )
                    }
                    else -> {}
                }
            }

        }
    }
}
