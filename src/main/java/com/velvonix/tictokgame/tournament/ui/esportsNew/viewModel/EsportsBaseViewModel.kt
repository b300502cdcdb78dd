/*
 * Drives the e-sports tournament screens. It loads paged live-match data, joins lobbies and pays
 * for matches, and exposes each outcome through LiveData. Every network action goes through
 * makeApiCall with a handler that receives the ResultWrapper stages. The handler maps OnInit,
 * OnSuccess and error results onto uiState, uiEvents and the feature LiveData. A flow from
 * ActivityAreaRepository, collected for the whole life of the view model, keeps activityArea
 * current. When a response carries a wallet break-up, it is copied onto the default user, and each
 * successful join renews requestId.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel

import kotlinx.coroutines.flow.filterNotNull
import com.velvonix.tictokgame.tournament.model.EsportsHomeData
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import retrofit2.Response
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.repo.ActivityAreaRepository
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.buildArguments
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.tournament.model.JoinLobbyReq
import com.velvonix.tictokgame.tournament.model.JoinMatchReq
import com.velvonix.tictokgame.tournament.model.JoinMatchRes
import com.velvonix.tictokgame.tournament.network.ApiService
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.createUniqueKey
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showShortToast
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

/**
 * Top-level home-data load. For page 0 only, it runs the live-matches call and the e-sports
 * activity-area fetch through combineTwoApiWaitTime, stores the second response's body in
 * activityArea and returns the first response. Any other position fetches only the live matches.
 * Position comes first here, but getLiveMatchesList takes gameId first. Inside the class, a call
 * written paginatedESportsDataCall(id, page) resolves to the member function, because Kotlin
 * prefers a member over an extension with the same name and parameters.
 */
private suspend fun EsportsBaseViewModel.paginatedESportsDataCall(
    position: Int,
    gameId: Int
): Response<EsportsHomeData> {
    if (position == 0) {
        val responses = combineTwoApiWaitTime({
            //call the API and give result
            apiService.getLiveMatchesList(gameId, position)
        }, {
            ActivityAreaRepository.fetchActivityAreas(TicketVariants.ESPORTS)
        })
        // On a non-2xx response, Retrofit's body() is null, and activityArea is then set to null.
        activityArea.value = responses.second.body()
        return responses.first

    } else {
        return apiService.getLiveMatchesList(gameId, position)
    }

}

open class EsportsBaseViewModel : BaseViewModel() {

    /**
     * Page whose loads drive the full-screen uiState; loads of any other page only toggle loading.
     * It is also the default page of fetchTournamentHomeData.
     */
    var currentPage = 0
    private val apiServiceLazy = lazy { createApiService() }
    private val bundleEvent2 = SingleLiveEvent<Bundle>()
    /**
     * Receives pay-and-join results, while lobby-join results go to joinEvent wrapped in Event.
     */
    internal val joinResult = MutableLiveData<JoinMatchRes>()
    internal val homeData = MutableLiveData<Event<EsportsHomeData>>()
    internal val loading = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    /**
     * Replaced with a fresh key after each successful lobby join or pay-and-join.
     */
    var requestId = createUniqueKey()
    internal var joinEvent = MutableLiveData<Event<JoinMatchRes>>()
    internal var activityArea = MutableLiveData<ActivityAreaModel>()

    init {
        // Runs as long as viewModelScope lives. Null emissions are dropped before they reach
        // observers, and postValue lets the flow emit from a thread other than the main one.
        viewModelScope.launch {
            ActivityAreaRepository.getFilteredActivityAreaFlow(TicketVariants.ESPORTS).filterNotNull().collect {
                activityArea.postValue(it)
            }
        }
    }

    val apiService: ApiService
        get() =  apiServiceLazy.value

    fun getActivityAreaLiveData(): LiveData<ActivityAreaModel> = activityArea

    fun getBundleEvent(): LiveData<Bundle> = bundleEvent

    fun getJoinEventLiveData(): LiveData<Event<JoinMatchRes>> = joinEvent

    fun getJoinResultLiveData(): LiveData<JoinMatchRes> = joinResult

    fun getHomeDataLiveData(): LiveData<Event<EsportsHomeData>> = homeData

    fun getLoadingLiveData(): LiveData<Boolean> = loading

    private fun createApiService(): ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Publishes arguments for the tournament payment break-up screen, sending the wallet type id
     * as a one-element string list.
     */
    fun showPaymentBreakUp(walletTypeId: Int, parentId: String) {
        bundleEvent.value = buildArguments(
            PaymentBreakupVariants.TOURNAMENT,
            listOf(walletTypeId.toString()),
            parentId = parentId
        )
    }

    /**
     * page defaults to currentPage as read at call time, so a call without it reloads the current
     * page with full-screen progress.
     */
    fun fetchTournamentHomeData(
        id: Int,
        page: Int = currentPage,
    ) {
        makeApiCall(
            apiCall = paginatedESportsDataCall(id, page),
            body = {
                onHomeDataResult(page, it)
            }
        )
    }

    /**
     * makeApiCall runs the returned lambda later, not this function. The two requests run one
     * after the other, and only the live-matches response is returned; the activity-area response
     * is not kept.
     */
    fun paginatedESportsDataCall(id: Int, page: Int): suspend () -> Response<EsportsHomeData> = {
        // Refreshes the e-sports activity area before loading the requested page
        activityAreaCall()
        liveMatchesCall(id, page)
    }

    private suspend fun liveMatchesCall(id: Int, page: Int): Response<EsportsHomeData> =
        apiService.getLiveMatchesList(id, page)

    private suspend fun activityAreaCall(): Response<ActivityAreaModel> =
        ActivityAreaRepository.fetchActivityAreas(TicketVariants.ESPORTS)

    /**
     * The parameter shadows the property of the same name, hence this.currentPage. Example: with
     * this.currentPage = 0, loading page 0 moves uiState to Progress and then Content. Loading
     * page 1 instead sets loading to true and then false, and leaves uiState alone. Error results
     * pass through with neither value reset.
     */
    private fun onHomeDataResult(currentPage: Int, apiResult: ResultWrapper<*>): ResultWrapper<*> {
        if (apiResult is ResultWrapper.OnInit) {
            if (currentPage == this.currentPage) {
                uiState.value = UiState.Progress
            } else {
                loading.value = true
            }
        }
        val user = User.defaultUser
        if (apiResult is ResultWrapper.OnSuccess<*>) {
            if (apiResult.data is WalletBreakUpInterface) {
                user?.walletBreakUp = (apiResult.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // The cast matches the Response<EsportsHomeData> built by paginatedESportsDataCall.
            val data = apiResult.data as EsportsHomeData

            if (currentPage == this.currentPage) {
                uiState.value = UiState.Content
            }
            loading.value = false
            homeData.value = Event(data)
        }
        return apiResult
    }

    /**
     * Defaults send an empty code and zero ids. The call passes showLoading = false, and the
     * handler sets uiState to Content on OnInit rather than Progress.
     */
    fun joinLobby(
        code: String = "",
        lobbyId: Int = 0,
        joinType: Int = 0
    ) {
        makeApiCall(
            apiCall = {
                apiService.joinLobby(
                    JoinLobbyReq(
                        code, lobbyId, joinType
                    )
                )
            },
            body = { onJoinLobbyResult(it) },
            showLoading = false
        )
    }

    private fun onJoinLobbyResult(apiResult: ResultWrapper<*>): ResultWrapper<*> {
        if (apiResult is ResultWrapper.OnInit) {
            uiState.value = UiState.Content
        }
        val user = User.defaultUser
        if (apiResult is ResultWrapper.OnSuccess<*>) {
            if (apiResult.data is WalletBreakUpInterface) {
                user?.walletBreakUp = (apiResult.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = apiResult.data as JoinMatchRes
            joinEvent.value = Event(data)
            uiState.value = UiState.Content
            requestId = createUniqueKey()
        }
        // When the server sends no message, the default error text is used and shown as a short
        // toast.
        if (apiResult is ResultWrapper.OnServerError) {
            val message = apiResult.errorMessage
                ?: getStringFromHelper(NetworkR.string.default_error_message)
            uiState.value = UiState.Content
            message?.showShortToast(BaseUI.instance.application.applicationContext)
        }
        // Network errors only restore the content state and show no message.
        if (apiResult is ResultWrapper.OnNetworkError) {
            val message = apiResult.error
            uiState.value = UiState.Content
        }
        return apiResult
    }


    /**
     * Pays for and joins a match in one request; the result goes to joinResult, not joinEvent.
     */
    fun completeEsportsPaymentAndJoin(matchId: Int, joinType: Int) {
        makeApiCall(
            apiCall = {
                apiService.joinMatch(
                    JoinMatchReq(
                        matchId,
                        joinType
                    )
                )
            },
            body = { onPayAndJoinResult(it) },
            showLoading = false
        )
    }

    private fun onPayAndJoinResult(apiResult: ResultWrapper<*>): ResultWrapper<*> {
        // OnInit both posts a Progress event and sets Progress. Every outcome handled below posts
        // DismissProgress and sets Content, so both clear together.
        if (apiResult is ResultWrapper.OnInit) {
            uiEvents.postValue(UiEvent.Progress())
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        if (apiResult is ResultWrapper.OnSuccess<*>) {
            if (apiResult.data is WalletBreakUpInterface) {
                user?.walletBreakUp = (apiResult.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = apiResult.data as JoinMatchRes
            uiState.value = UiState.Content
            uiEvents.postValue(UiEvent.DismissProgress)
            this.joinResult.value = data
            requestId = createUniqueKey()
            // The analytics event is posted only on success.
            EventX.post(AnalyticsEvent("es_tour_payment_success"))
        }



        if (apiResult is ResultWrapper.OnNetworkError) {
            val message = apiResult.error
            uiEvents.postValue(UiEvent.DismissProgress)
            uiState.value = UiState.Content
            // value dispatches at once, while postValue waits for the main loop, so observers
            // receive this Toast before the DismissProgress posted just above.
            uiEvents.value =
                UiEvent.Toast(
                    getStringFromHelper(CoreR.string.network_error_message)
                )
        }

        if (apiResult is ResultWrapper.OnServerError) {
            val message = apiResult.errorMessage
                ?: getStringFromHelper(NetworkR.string.default_error_message)
            uiEvents.postValue(UiEvent.DismissProgress)
            uiState.value = UiState.Content
            // The toast is skipped only when both the server message and the default string are
            // null or empty.
            if (!message.isNullOrEmpty()) {
                message?.showShortToast(BaseUI.instance.application.applicationContext)
            }

        }
        return apiResult
    }
}
