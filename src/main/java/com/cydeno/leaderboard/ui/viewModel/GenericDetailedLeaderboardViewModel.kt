/*
 * Loads the data behind a detailed leaderboard screen: the leaderboard itself, leader info,
 * participant pages, prize breakup and the user's winnings. Each result is pushed into a private
 * MutableLiveData, which the screen reads through read-only getters, while the inherited uiState
 * switches between Progress, Content and error states. fetchData and
 * fetchMyWinningsLeaderboardData launch their own coroutines and attach retry actions to network
 * and server errors. The other fetches pass a handler to makeApiCall that reacts to start and
 * success results. Participant paging shares the page and isLoadingMore fields across
 * fetchLeaderboardListData, handleParticipantsResult and fetchNextPage.
 */
package com.cydeno.leaderboard.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.leaderboard.remote.ApiService
import com.cydeno.leaderboard.ui.models.DetailedLeaderboardData
import com.cydeno.leaderboard.ui.models.LeaderInfoData
import com.cydeno.leaderboard.ui.models.LeaderboardParticipantData
import com.cydeno.leaderboard.ui.models.MyWinningsLeaderboardData
import com.cydeno.leaderboard.ui.models.Participant
import com.cydeno.leaderboard.ui.models.PrizeBreakupData
import kotlinx.coroutines.launch

class GenericDetailedLeaderboardViewModel : BaseViewModel() {
    /**
     * The service is built from MainApiModule on first access, not when the view model is
     * constructed.
     */
    private val apiService by lazy { createApiService() }
    /**
     * Gives internal callers the same lazily built instance.
     */
    internal val service: ApiService get() = apiService
    /**
     * Next participant page to request. It starts at 1 and is overwritten by the page value of
     * each successful participant response. A value of -1 makes fetchLeaderboardListData emit
     * StopListLoading instead of calling the server.
     */
    internal var page = 1
    /**
     * Set on the start result and cleared on success or error in handleParticipantsResult, so
     * fetchNextPage skips overlapping requests.
     */
    var isLoadingMore: Boolean = false
    private val events = MutableLiveData<Event<DetailedLeaderboardEvents>>()
    private val detailedLeaderboardData = MutableLiveData<DetailedLeaderboardData>()
    private val prizeBreakupData = MutableLiveData<PrizeBreakupData>()
    private val leaderInfoData = MutableLiveData<LeaderInfoData>()
    private val participantData = MutableLiveData<LeaderboardParticipantData>()
    /**
     * Holds only the list from the latest page after the first. Each later page replaces the
     * previous value rather than adding to it.
     */
    private val participants = MutableLiveData<ArrayList<Participant>>()
    private val myWinningsData = MutableLiveData<MyWinningsLeaderboardData>()
    /**
     * Receives server error messages for code 210 only. Other codes go to uiState as ServerError.
     */
    private val errorMessage = MutableLiveData<String>()

    private fun createApiService() = MainApiModule.getApiService(ApiService::class.java)


    /**
     * The start result sets Progress, and success publishes leaderInfoData with Content. Success
     * data must be a LeaderInfoData, because the cast throws for any other type. All other results
     * are ignored.
     */
    private fun handleLeaderInfoResult(model:GenericDetailedLeaderboardViewModel,wrapper: ResultWrapper<Any>) = wrapper.apply {
        val user = User.defaultUser
        when (this) {
            is ResultWrapper.OnInit -> {
                model.uiState.value = UiState.Progress
            }

            is ResultWrapper.OnSuccess<*> -> {
                // The wallet breakup is copied onto the shared default user before the screen data
                // is published. The same step repeats in every success branch of this class.
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val leaderInfo = data as LeaderInfoData
                model.uiState.value = UiState.Content
                model.leaderInfoData.value = leaderInfo
            }

            else -> {}
        }
    }

    /**
     * Only the start and success results change page and uiState here. Network and server errors
     * clear isLoadingMore; any other result leaves page, isLoadingMore and uiState as they were.
     */
    private fun handleParticipantsResult(model:GenericDetailedLeaderboardViewModel,wrapper: ResultWrapper<Any>) = wrapper.apply {
        val user = User.defaultUser
        when (this) {
            is ResultWrapper.OnInit -> {
                // Only the first page shows Progress, so loading a later page does not replace the
                // shown content with a progress state.
                if (model.page == 1)
                    model.uiState.value = UiState.Progress
                // This flag is cleared on success or on a network or server error. While it is set,
                // fetchNextPage issues no request.
                model.isLoadingMore = true
            }

            is ResultWrapper.OnSuccess<*> -> {
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val participants = data as LeaderboardParticipantData
                model.uiState.value = UiState.Content
                model.isLoadingMore = false
                // For example, a response received while page is 1 goes to participantData as a
                // whole, while a response for page 2 publishes only its participant list.
                if (model.page == 1)
                    model.participantData.value = participants
                else
                    model.participants.value = participants.participants
                // The next request uses the page carried by the response. If it returns 3, the
                // next call asks for page 3; if it returns -1, the next fetchLeaderboardListData
                // only emits StopListLoading.
                model.page = participants.page
            }

            is ResultWrapper.OnNetworkError -> {
                model.isLoadingMore = false
            }

            is ResultWrapper.OnServerError -> {
                model.isLoadingMore = false
            }

            else -> {}
        }
    }

    /**
     * Follows the same pattern as handleLeaderInfoResult, but the success data must be a
     * PrizeBreakupData.
     */
    private fun handlePrizeBreakupResult(model:GenericDetailedLeaderboardViewModel,wrapper: ResultWrapper<Any>) = wrapper.apply {
        val user = User.defaultUser
        when (this) {
            is ResultWrapper.OnInit -> {
                model.uiState.value  = UiState.Progress
            }

            is ResultWrapper.OnSuccess<*> -> {
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val breakupData = data as PrizeBreakupData
                model.uiState.value = UiState.Content
                model.prizeBreakupData.value = breakupData
            }

            else -> {}
        }
    }

    /**
     * Retries [fetchData] after a network error.
     * @param templateId The template id to fetch again.
     */
    private fun retryFetchData(model:GenericDetailedLeaderboardViewModel,templateId: String) {
        model.fetchData(templateId)
    }

    /**
     * Retries [fetchData] after a server error.
     * @param templateId The template id to fetch again.
     */
    private fun retryFetchDataOnServerError(model:GenericDetailedLeaderboardViewModel,templateId: String) {
        model.fetchData(templateId)
    }

    /**
     * Retry action attached to the network error state of fetchMyWinningsLeaderboardData. It
     * repeats the request with the same leaderboard id.
     */
    private fun retryFetchMyWinnings(model:GenericDetailedLeaderboardViewModel,leaderboardId: String) {
        model.fetchMyWinningsLeaderboardData(leaderboardId)
    }

    /**
     * Retry action attached to the server error state of fetchMyWinningsLeaderboardData. Code 210
     * gets no retry.
     */
    private fun retryFetchMyWinningsOnServerError(model:GenericDetailedLeaderboardViewModel,leaderboardId: String) {
        model.fetchMyWinningsLeaderboardData(leaderboardId)
    }

    /**
     * Progress is set synchronously before the coroutine starts, so observers see it before the
     * request runs. The coroutine runs in viewModelScope and is cancelled when the view model is
     * cleared.
     */
    fun fetchData(templateId: String) {
        uiState.value = UiState.Progress
        viewModelScope.launch {
            val result = callServerApi { apiService.getDetailedLeaderboard(templateId) }
            val user = User.defaultUser

            result.apply {
                when (this) {
                    is ResultWrapper.OnSuccess<*> -> {
                        if (data is WalletBreakUpInterface) {
                            user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        // This local shadows the wrapper's data once it is cast to
                        // DetailedLeaderboardData.
                        val data = data as DetailedLeaderboardData
                        uiState.value = UiState.Content
                        detailedLeaderboardData.value = data

                    }

                    is ResultWrapper.OnNetworkError -> {
                        // The retry closure captures templateId, so invoking it repeats the same
                        // request and sets Progress again.
                        uiState.postValue(
                            UiState.NetworkError(retryAction = { retryFetchData(this@GenericDetailedLeaderboardViewModel,templateId) }))
                    }

                    is ResultWrapper.OnServerError -> {
                        val serverErrorCode = this.code
                        // Falls back to the default server error string when the server sends no
                        // message.
                        val message = this.errorMessage
                            ?: getStringFromHelper(R.string.default_server_error)
                        // Code 210 is reported through the error message instead of the error state
                        if (serverErrorCode == 210) {
                            this@GenericDetailedLeaderboardViewModel.errorMessage.value =message
                        } else {
                            uiState.postValue(UiState.ServerError(
                                message = message,
                                retryAction = {
                                    retryFetchDataOnServerError(this@GenericDetailedLeaderboardViewModel,templateId)
                                }))
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A null id is sent as the text "null", because toString is called on the nullable value. The
     * same holds for the other fetches that take a String?.
     */
    fun fetchLeaderInfoData(leaderboardId: String?){
        makeApiCall({ apiService.getLeaderBoardInfo(leaderboardId.toString()) }, body = { wrapper -> handleLeaderInfoResult(this@GenericDetailedLeaderboardViewModel,wrapper) })
    }

    /**
     * Used to call the api to fetch the leaderboard participant list.
     * @param leaderboardId The leaderboard id.
     */
    fun fetchLeaderboardListData(leaderboardId: String?, isLoadMore: Boolean) {
        // A page of -1, set from a response, means no further requests are made until setPage
        // changes it.
        if (page == -1) {
            events.value = Event(DetailedLeaderboardEvents.StopListLoading)
        } else {
            // isLoadMore chooses between getWonParticipants and getParticipants. Both requests use
            // the current page field.
            makeApiCall({ if (isLoadMore) apiService.getWonParticipants(leaderboardId.toString(), page) else apiService.getParticipants(leaderboardId.toString(), page) }, body = { wrapper -> handleParticipantsResult(this@GenericDetailedLeaderboardViewModel,wrapper) })
        }
    }




    /**
     * Mirrors fetchData for the user's winnings, publishing to myWinningsData and using its own
     * retry helpers.
     */
    fun fetchMyWinningsLeaderboardData(leaderboardId: String) {
        uiState.value = UiState.Progress
        viewModelScope.launch {
            val result = callServerApi { apiService.getWonLeaderboard(leaderboardId) }
            val user = User.defaultUser

            result.apply {
                when (this) {
                    is ResultWrapper.OnSuccess<*> -> {
                        if (data is WalletBreakUpInterface) {
                            user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val data = data as MyWinningsLeaderboardData
                        uiState.value = UiState.Content
                        // value is set directly here, while the error branches use postValue.
                        myWinningsData.value = data

                    }

                    is ResultWrapper.OnNetworkError -> {
                        uiState.postValue(
                            UiState.NetworkError(retryAction = { retryFetchMyWinnings(this@GenericDetailedLeaderboardViewModel,leaderboardId) }))
                    }

                    is ResultWrapper.OnServerError -> {
                        val serverErrorCode = this.code
                        val message = this.errorMessage
                            ?: getStringFromHelper(R.string.default_server_error)
                        // Code 210 is reported through the error message instead of the error state
                        if (serverErrorCode == 210) {
                            this@GenericDetailedLeaderboardViewModel.errorMessage.value =message
                        } else {
                            uiState.postValue(UiState.ServerError(
                                message = message,
                                retryAction = {
                                    retryFetchMyWinningsOnServerError(this@GenericDetailedLeaderboardViewModel,leaderboardId)
                                }))
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The result is handled by handlePrizeBreakupResult, which sets Progress on start and Content
     * on success.
     */
    fun fetchPrizeBreakupData(leaderboardId: String?) {
        makeApiCall(
            { apiService.getPrizeBreakup(leaderboardId.toString()) },
            body = { wrapper -> handlePrizeBreakupResult(this@GenericDetailedLeaderboardViewModel,wrapper) }
        )
    }

    /**
     * The getters expose the mutable holders as read-only LiveData, so only this class can change
     * their values.
     */
    fun getDetailedLeaderboardData(): LiveData<DetailedLeaderboardData> = detailedLeaderboardData

    fun getEvents(): LiveData<Event<DetailedLeaderboardEvents>> = events

    fun getLeaderInfoData(): LiveData<LeaderInfoData> = leaderInfoData

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getParticipantData(): LiveData<LeaderboardParticipantData> = participantData

    fun getMyWinningsData(): LiveData<MyWinningsLeaderboardData> = myWinningsData

    /**
     * Lets the screen read the next page to be requested, including -1 once the server has
     * signalled the end.
     */
    fun getPage(): Int = page

    fun getParticipants(): LiveData<ArrayList<Participant>> = participants

    fun getPrizeBreakupData(): LiveData<PrizeBreakupData> = prizeBreakupData

    /**
     * Does nothing while a participant request is in flight. Otherwise it delegates to
     * fetchLeaderboardListData, which requests the stored page.
     */
    fun fetchNextPage(leaderboardId: String?,pageIn: Int,isLoadMore: Boolean){
        if (!isLoadingMore){
            fetchLeaderboardListData(leaderboardId,isLoadMore)
        }
    }

    /**
     * Setting 1 before a reload sends the next result to participantData again, and any value
     * other than -1 re-enables requests.
     */
    fun setPage(page:Int) {
        this.page = page
    }

}
