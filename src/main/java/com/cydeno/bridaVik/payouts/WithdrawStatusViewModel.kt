/*
 * Drives the withdrawal status screen. It takes its arguments from the SavedStateHandle, then
 * either shows a status passed in directly or fetches one by transaction id, and it lets the user
 * cancel withdrawals. Results arrive through makeApiCall callbacks and are routed by ResultWrapper
 * type into uiState, screenData, and Event LiveData for toasts and popup dismissal. A successful
 * cancel dismisses the popup and refetches the status, and each error state shown carries a retry
 * that fetches again.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.TopPopupToastEvents
import com.velvonix.tictokgame.model.TopPopupToastEvents.ShowNegativeToast
import com.velvonix.tictokgame.model.WithdrawStatusResponse
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.models.CancelWithdrawRequestBody
import com.cydeno.bridaVik.common.models.CancelWithdrawResponseBody
import com.cydeno.bridaVik.payouts.PopupDismissEvents.DismissPopup
import com.cydeno.bridaVik.payouts.StatusScreenAnimationType.Animation
import com.cydeno.bridaVik.payouts.StatusScreenAnimationType.NoAnimation
import java.util.ArrayList
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

class WithdrawStatusViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)


    /**
     * This must stay declared above the init block, because initializers run in textual order;
     * otherwise init would find it null and throw when setting its value.
     */
    private val screenData = MutableLiveData<WithdrawScreenUiData>()

    /**
     * Values are wrapped in Event, and cancelWithdraw posts DismissPopup here after success,
     * server error and network error alike.
     */
    var popupDismissEvents = MutableLiveData<Event<PopupDismissEvents>>()

    /**
     * Only cancelWithdraw posts here, and only negative toasts for its server and network errors.
     */
    var toastEvents = MutableLiveData<Event<TopPopupToastEvents>>()

    /**
     * Every argument is read lazily on first access, and getters using !! throw if their key is
     * missing. So SHOW_ANIMATION is required at construction, while TRANSACTION_ID and SOURCE are
     * only needed once a status fetch is started.
     */
    val withdrawStatusResponse: WithdrawStatusResponse? by lazy { readWithdrawStatus(savedStateHandle) }
    val showAnimation: Boolean by lazy { readShowAnimation(savedStateHandle) }
    private val transactionId by lazy { readTransactionId(savedStateHandle) }
    private val userWalletType by lazy { readUserWalletType(savedStateHandle) }
    private val serviceType by lazy { readServiceType(savedStateHandle) }
    private val source by lazy { readSource(savedStateHandle) }

    /**
     * Fixed for the life of the view model and reused by every later fetch, including the one
     * after a cancel.
     */
    private val animationType: StatusScreenAnimationType
    init {
        animationType = if (showAnimation) Animation else NoAnimation

        //IF WITHDRAW STATUS IS SENT, IGNORE API BEHAVIOUR
        val response = withdrawStatusResponse
        // A status handed in as an argument is shown at once, with no request and no Progress
        // state; otherwise the first fetch runs with showState true so loading and errors are
        // shown.
        if (response != null) {
            screenData.value = WithdrawScreenUiData(response, animationType)
        } else {
            fetchWithdrawStatusData(transactionId, userWalletType, animationType, true)
        }
    }

    /**
     * All given ids go in one request body; afterwards it is the screen's own transactionId, not
     * these ids, that gets refetched.
     */
    fun cancelWithdraw(transactionIds : ArrayList<String> ) {
        makeApiCall(
            {
                apiService.cancelWithdrawal(CancelWithdrawRequestBody(transactionIds))
            },
            false
        ) { result ->

            if (result is ResultWrapper.OnInit) {

            }
            val user = User.defaultUser
            // The wallet breakdown on the shared default user is refreshed only when the payload
            // implements WalletBreakUpInterface; other payloads leave it unchanged.
            if (result is ResultWrapper.OnSuccess<*>) {
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val apiResponse = (result.data as CancelWithdrawResponseBody)

                // The popup is dismissed first, then the status is refetched with showState true,
                // so the screen passes through Progress before showing the updated status.
                popupDismissEvents.value = Event(DismissPopup)
                fetchWithdrawStatusData(transactionId, userWalletType, animationType, true)
            }
            if (result is ResultWrapper.OnServerError) {
                val message = result.errorBody
                val errorCode = result.code
                // Falls back to the generic server error text when the server sends no message.
                val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.server_error_message)

                toastEvents.value = Event(ShowNegativeToast(errorMessage))
                popupDismissEvents.value = Event(DismissPopup)

            }
            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
                toastEvents.value =
                    Event(ShowNegativeToast(getStringFromHelper(CoreR.string.network_error_message)))
                popupDismissEvents.value = Event(DismissPopup)

            }
            result
        }
    }


    /**
     * Both error branches capture these same arguments in their retry lambdas, so a retry repeats
     * exactly this request with showState true. With showState false, failures change nothing
     * visible and only success updates the screen.
     */
    fun fetchWithdrawStatusData(
        transactionId: String,
        userWalletType: UserWalletType,
        animationType: StatusScreenAnimationType,
        showState: Boolean,
    ) {
        makeApiCall(
            {
                // source and serviceType come from the saved arguments rather than parameters, so
                // they are the same on every call, and serviceType may be null.
                apiService.withdrawStatus(
                    transactionId, userWalletType.type, source, serviceType
                )
            },
            false
        ) { result ->

            if (result is ResultWrapper.OnInit && showState) {
				uiState.value = UiState.Progress
            }
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess<*>) {
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // The cast expects a WithdrawStatusResponse payload and throws ClassCastException
                // for anything else.
                val apiResponse = (result.data as WithdrawStatusResponse)
                uiState.value = UiState.ContentWithData<Unit>()
                screenData.value = WithdrawScreenUiData(apiResponse, animationType)
            }
            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
                if(showState) {
					uiState.value = UiState.NetworkError{
                        retryFetchAfterNetworkError(
                            transactionId,
                            userWalletType,
                            animationType
                        )
                    }
                }
            }
            if (result is ResultWrapper.OnServerError) {
                val message = result.errorBody
                val errorCode = result.code
                val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.server_error_message)
                if(showState) {
					uiState.value = UiState.ServerError(message) {
                        retryFetchAfterServerError(
                            transactionId,
                            userWalletType,
                            animationType
                        )
                    }
                }
            }
            result
        }
    }

    /**
     * Both retry helpers make the same call, keeping the arguments of the failed request, so a
     * retry after a cancel still targets the screen's transaction.
     */
    private fun retryFetchAfterNetworkError(
        transactionId: String,
        userWalletType: UserWalletType,
        animationType: StatusScreenAnimationType
    ) {
        this.fetchWithdrawStatusData(transactionId, userWalletType, animationType, true)
    }

    private fun retryFetchAfterServerError(
        transactionId: String,
        userWalletType: UserWalletType,
        animationType: StatusScreenAnimationType
    ) {
        this.fetchWithdrawStatusData(transactionId, userWalletType, animationType, true)
    }

    companion object {
        /**
         * Keys read with !! must be present in the arguments, while the other keys fall back to a
         * default or may be null.
         */
        private fun readShowAnimation(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<Boolean>("SHOW_ANIMATION")!!

        private fun readWithdrawStatus(savedStateHandle: SavedStateHandle): WithdrawStatusResponse? =
            savedStateHandle.get<WithdrawStatusResponse>("WITHDRAW_STATUS")

        private fun readServiceType(savedStateHandle: SavedStateHandle): String? =
            savedStateHandle["serviceType"]

        private fun readSource(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<Int>("SOURCE")!!

        private fun readTransactionId(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<String>("TRANSACTION_ID")!!

        /**
         * A missing wallet type defaults to REGULAR, whose type value is then sent with the status
         * request.
         */
        private fun readUserWalletType(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<UserWalletType>("USER_WALLET_TYPE")
                ?: UserWalletType.REGULAR
    }

    /**
     * The var property already generates a JVM getter named getPopupDismissEvents, so this
     * function needs another JVM name to avoid a signature clash; both return the same LiveData.
     */
    @JvmName("popupDismissEventsLiveData")
    fun getPopupDismissEvents(): MutableLiveData<Event<PopupDismissEvents>> =
        this.popupDismissEvents

    @JvmName("toastEventsLiveData")
    fun getToastEvents(): MutableLiveData<Event<TopPopupToastEvents>> {
        return this.toastEvents
    }

    /**
     * Exposed as LiveData so observers get a read-only type, leaving only this class able to set
     * screen data.
     */
    fun getScreenData() = screenData as LiveData<WithdrawScreenUiData>
}
