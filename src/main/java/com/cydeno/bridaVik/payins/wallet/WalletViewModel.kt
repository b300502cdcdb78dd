/*
 * Drives a wallet screen. It loads wallet details and publishes them through LiveData, along with
 * each video nudge whose id has not been published before. It cancels withdrawals and reports the
 * outcome as a one-shot event, and it checks the loyalty configuration, either signalling that
 * none is fresh or reloading it behind a progress dialog. Construction starts a silent loyalty
 * reload, an image prefetch and a sound-file download. Three pieces of shared state link these
 * flows: lastBalance turns a reward-point change into a loyalty refresh, shownNudgeIds is sent
 * with every wallet request and filters nudges, and progressPending decides whether a loyalty
 * fetch shows progress and toasts.
 */
package com.cydeno.bridaVik.payins.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.loyalty.model.LoyaltyConfigModel
import com.velvonix.tictokgame.loyalty.model.LoyaltyDetailsRepo
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.models.CancelWithdrawRequestBody
import com.cydeno.bridaVik.common.models.CancelWithdrawResponseBody
import com.cydeno.bridaVik.payins.models.WalletResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalletViewModel : BaseViewModel() {
    /**
     * Reward points from the previous successful wallet fetch. It is null until that fetch, so the
     * first wallet load never triggers a loyalty refresh.
     */
    private var lastBalance: Double? = null
    private val apiService by lazy { createApiService() }
    private var _walletLiveData = MutableLiveData<WalletResponse>()
    val walletLiveData: LiveData<WalletResponse> get() = _walletLiveData
    private val loyaltyDetailsRepo by lazy { createLoyaltyDetailsRepo() }
    /**
     * Ids of video nudges already published. The list only grows while the view model lives, and
     * it is serialized into every wallet request.
     */
    private val shownNudgeIds = mutableListOf<Int>()
    private var _videoNudgeLiveData = MutableLiveData<VideoNudgeData?>()
    val videoNudgeLiveData: LiveData<VideoNudgeData?> get() = _videoNudgeLiveData
    val noLoyaltyEvent = SingleLiveEvent<Boolean>()
    private val _soundReadyLiveData = MutableLiveData<Boolean>()
    val soundReadyLiveData: LiveData<Boolean> get() = _soundReadyLiveData
    /**
     * True while a loyalty fetch started from checkLoyaltyStatus is running. Only then does
     * fetchLoyaltyDetails dismiss progress, toast failures and call checkLoyaltyStatus again on
     * success.
     */
    private var progressPending = false
    /**
     * Carries either the server's cancel response or a body built around an error message, so
     * observers get one event per cancel attempt in every outcome.
     */
    val cancelWithdrawEvent = SingleLiveEvent<CancelWithdrawResponseBody>()

    // The wallet screen observes these under these names.
    val videoNudgeData: LiveData<VideoNudgeData?> get() = videoNudgeLiveData
    val soundFilesDownloaded: LiveData<Boolean> get() = soundReadyLiveData
    val openLoyaltyDetailsEvent: SingleLiveEvent<Boolean> get() = noLoyaltyEvent

    /**
     * progressPending is still false here, so this first forced reload shows no progress and no
     * toasts.
     */
    init {
        fetchLoyaltyDetails(true)
        fetchOffersImages()
        prefetchSoundFiles()
    }

    /**
     * Maps each state of a cancel-withdrawal call to the UI. OnInit shows progress. Success copies
     * the wallet breakup onto the default user when the payload provides one, requests fresh
     * wallet details and emits the response. Server and network errors emit a body wrapping a
     * message. The success and error branches return uiState to Content, and the result is passed
     * back unchanged.
     */
    private fun <T> handleCancelWithdrawResult(result: ResultWrapper<T>): ResultWrapper<T> {
        when (result) {
            is ResultWrapper.OnInit -> uiState.value = UiState.Progress
            is ResultWrapper.OnSuccess<*> -> {
                val user = User.defaultUser
                if (result.data is WalletBreakUpInterface) {
                    user?.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // Assumes the success payload is a CancelWithdrawResponseBody; any other type
                // makes this cast throw ClassCastException.
                val response = result.data as CancelWithdrawResponseBody
                fetchWalletData()
                cancelWithdrawEvent.value = response
                uiState.value = UiState.Content
            }

            is ResultWrapper.OnServerError -> {
                val errorResponse = result.errorBody
                val responseCode = result.code
                val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                cancelWithdrawEvent.value =
                    CancelWithdrawResponseBody(
                        errorMessage
                            ?: getStringFromHelper(CoreR.string.server_error)
                    )
                uiState.value = UiState.Content
            }

            is ResultWrapper.OnNetworkError -> {
                val exceptionMessage = result.error
                // The exception text is not shown; observers always get the generic message.
                cancelWithdrawEvent.value = CancelWithdrawResponseBody(getStringFromHelper(CoreR.string.something_went_wrong))
                uiState.value = UiState.Content
            }
            else -> {}
        }
        return result
    }

    /**
     * Loads the loyalty config from the repo in viewModelScope, forwarding refresh. A success
     * updates the default user's wallet breakup when the payload provides one. Every other visible
     * effect, whether dismissing progress, toasting or re-checking status, happens only while
     * progressPending is set. A fetch started from init or from a reward-point change therefore
     * stays silent.
     */
    private fun fetchLoyaltyDetails(refresh: Boolean = false) {
        // Progress is shown before the coroutine starts, so the dialog appears even if the repo
        // answers immediately.
        if (progressPending) uiEvents.value = UiEvent.Progress()

        viewModelScope.launch {
            when (val result = loyaltyDetailsRepo.getLoyaltyConfigData(refresh)) {
                is ResultWrapper.OnSuccess<*> -> {
                    val user = User.defaultUser
                    if (result.data is WalletBreakUpInterface) {
                        user?.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }

                    val response = result.data as LoyaltyConfigModel
                    // After a progress-backed load, checkLoyaltyStatus runs again so its freshness
                    // check sees the repo state the load left behind.
                    if (progressPending) {
                        uiEvents.value = UiEvent.DismissProgress
                        progressPending = false
                        checkLoyaltyStatus()
                    }
                }

                is ResultWrapper.OnServerError -> {
                    val errorResponse = result.errorBody
                    val responseCode = result.code
                    val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                    if (progressPending) {
                        uiEvents.value = UiEvent.Toast(
                            errorMessage ?: getStringFromHelper(CoreR.string.server_error)
                        )
                        progressPending = false
                    }
                }

                is ResultWrapper.OnNetworkError -> {
                    val exceptionMessage = result.error
                    if (progressPending) {
                        uiEvents.value =
                            UiEvent.Toast(getStringFromHelper(NetworkR.string.network_error_toast))
                        progressPending = false
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Handles wallet loads. A success stores the breakup, compares reward points with the previous
     * fetch, publishes the response, publishes any unseen video nudge and shows content. Each
     * error state carries a retry action that re-runs fetchWalletData.
     */
    private fun <T> handleWalletResult(result: ResultWrapper<T>): ResultWrapper<T> {
        when (result) {
            is ResultWrapper.OnInit -> uiState.value = UiState.Progress
            is ResultWrapper.OnSuccess<*> -> {
                val user = User.defaultUser
                if (result.data is WalletBreakUpInterface) {
                    user?.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val response = result.data as WalletResponse
                // Reward points changed since the last fetch, so loyalty details are reloaded
                if (lastBalance != null && lastBalance != response.details?.rewardPoints) {
                    fetchLoyaltyDetails(refresh = true)
                }

                lastBalance = response.details?.rewardPoints

                // Published before the nudge so observers receive the wallet data first.
                _walletLiveData.value = response

                // A nudge is published at most once per id. An id whose data is null is still
                // recorded as shown, so it is suppressed later even though nothing was published
                // for it.
                response.details?.cachedComponent?.videoNudge?.let {
                    if (!shownNudgeIds.contains(it.id)) {
                        shownNudgeIds.add(it.id)
                        it.data?.let { videoNudgeData ->
                            _videoNudgeLiveData.value = videoNudgeData
                        }
                    }
                }

                uiState.value = UiState.Content
            }

            is ResultWrapper.OnNetworkError -> {
                val errorMessage = result.error

                // The lambda is held by the UI state and calls back into this view model when the
                // user retries.
                uiState.value = UiState.NetworkError(retryAction = { retryAfterNetworkError() })
            }

            is ResultWrapper.OnServerError -> {
                val errorResponse = result.errorBody
                val responseCode = result.code
                val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)

                uiState.value = UiState.ServerError(retryAction = { retryAfterServerError() })
            }
            else -> {}
        }
        return result
    }

    private fun retryAfterNetworkError() {
        fetchWalletData()
    }

    private fun retryAfterServerError() {
        fetchWalletData()
    }

    private fun createApiService(): ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Sends the given transaction ids in one request; handleCancelWithdrawResult turns every state
     * of the call into UI updates and the cancel event.
     */
    fun cancelWithdraw(transactionIds: ArrayList<String>) {
        makeApiCall(
            suspend { apiService.cancelWithdrawal(CancelWithdrawRequestBody(transactionIds)) }, false
        ) {
            handleCancelWithdrawResult(it)
        }
    }

    private fun createLoyaltyDetailsRepo(): LoyaltyDetailsRepo = LoyaltyDetailsRepo()

    /**
     * Builds image data for a fixed set of drawable paths under no_land_support and hands the
     * whole list to downloadImageFromURLs inside viewModelScope. Nothing observes the outcome.
     */
    fun fetchOffersImages() {
        viewModelScope.launch {
            val imagePaths = listOf(
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/benefit_ticket_background.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/top_bar_ticket.png")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ticket_side_arrow_left.png")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bottom_bar_benefits_ticket.png")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_my_offer_empty_screen.png")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/stroke_benefits_ticket.png")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/offers_tab_indicator.png")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/info_icon_add_cash.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/discount_icon.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/free_ticket_icon.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/vip_points.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/x_strip.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/hour_glass.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/tool_tip_popup_window.webp")),
            )
            downloadImageFromURLs(imagePaths)
        }
    }

    /**
     * Each request carries the ids of nudges already published, through joinShownNudgeIds.
     */
    fun fetchWalletData() {
        makeApiCall(
            suspend { apiService.getWalletDetails(joinShownNudgeIds()) }
        ) {
            handleWalletResult(result = it)
        }
    }

    /**
     * Example: ids 3 then 7 give "[3,7]"; an empty list gives "[]".
     */
    fun joinShownNudgeIds(): String {
        return shownNudgeIds.joinToString(separator = ",", prefix = "[", postfix = "]")
    }

    /**
     * Sets progressPending first so that a fetch started here shows progress. When the repo
     * reports a stale config, it posts noLoyaltyEvent, which is also exposed as
     * openLoyaltyDetailsEvent, and clears the flag. Otherwise it reloads with progress.
     */
    fun checkLoyaltyStatus() {
        progressPending = true
        if (!loyaltyDetailsRepo.isConfigFresh()) {
            noLoyaltyEvent.postValue(true)
            progressPending = false
        } else {
            fetchLoyaltyDetails()
        }
    }

    /**
     * Launches on BaseUI.instance.scope with the IO dispatcher rather than viewModelScope, so the
     * download is not cancelled when this view model is cleared. The completion lambda uses
     * postValue because it may run off the main thread.
     */
    fun prefetchSoundFiles() {
        val url = "https://cdn.example/productionbackoffice/payment-assets/wallet_sound_files-1752044777524.zip"
        val target = "wallet_path"
        BaseUI.instance.scope.launch(Dispatchers.IO) {
            FileUtils.downloadFile(
                target,
                url,
                true
            ) {
                _soundReadyLiveData.postValue(true)
            }
        }
    }
}
