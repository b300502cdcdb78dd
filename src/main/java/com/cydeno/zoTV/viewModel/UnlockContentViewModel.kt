/*
 * Loads unlock details for one series episode and drives the unlock bottom sheet. On creation it
 * fetches the unlock info for the seriesId and episodeId taken from saved state. A successful
 * fetch stores the response in LiveData and keeps the wallet amount for later. A CTA click then
 * either posts the unlock request, whose outcome becomes an UnlockContentUiState event, or emits a
 * deep-link paywall event. A separate UPI path waits, reads the installed UPI apps from the Paytm
 * helper, and keeps only the response's pay modes whose package is installed.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.bridaVik.common.utils.TriggerStartPaymentActivityUseCase
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.models.PayModes
import com.cydeno.bridaVik.payins.payWall.PaywallActionEvent
import com.cydeno.bridaVik.payins.payWall.UpiUiState
import com.cydeno.zoTV.R
import com.cydeno.zoTV.bottomSheet.UnlockContentUiState
import com.cydeno.zoTV.models.CtaType
import com.cydeno.zoTV.models.UnlockContentRequest
import com.cydeno.zoTV.models.UnlockContentResponse
import com.cydeno.zoTV.utils.ApiService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import unnamed.PaytmSDKHelperV2

class UnlockContentViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Falls back to -1 when the key is absent, and both ids are then sent as they are to both API
     * calls.
     */
    val seriesId: Int = savedStateHandle.get<Int>("SERIES_ID") ?: -1
    val episodeId: Int = savedStateHandle.get<Int>("EPISODE_ID") ?: -1
    /**
     * Null until a fetch succeeds; postUnlockContent then sends 0.0 as the amount.
     */
    private var walletBalance: Double? = null
    private val unlockContentResponseData = MutableLiveData<UnlockContentResponse>()
    val unlockContentResponse: LiveData<UnlockContentResponse>
        get() = unlockContentResponseData
    var selectedPayMode: PayModes? = null

    /**
     * Adapts this class's makeApiCall to the use case's call signature and shares the base class's
     * uiState and uiEvents with it.
     */
    private val startPaymentUseCase = TriggerStartPaymentActivityUseCase(
        { call, showLoading, handler -> makeApiCall(call, showLoading) { handler(it) } },
        uiState,
        uiEvents
    )

    private val mutableUiEvents = MutableLiveData<Event<UnlockContentUiState>>()
    val unlockUiEvents: LiveData<Event<UnlockContentUiState>> = mutableUiEvents

    /**
     * Gets HideUpiUiGroup when no pay mode matches an installed app, otherwise HideUpiUiLoading
     * carrying the first match.
     */
    private val mutableUpiUiState = MutableLiveData<UpiUiState>()
    val upiUiState: LiveData<UpiUiState> = mutableUpiUiState

    private val mutablePaywallEvents = MutableLiveData<Event<PaywallActionEvent>>()
    val paywallEvents: LiveData<Event<PaywallActionEvent>> = mutablePaywallEvents

    /**
     * A getter, so the service is looked up from MainApiModule on every access rather than held in
     * a field.
     */
    private val apiService: ApiService
        get() = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Runs after every property initializer above it, so the LiveData fields that the result
     * handler writes already exist.
     */
    init {
        fetchUnlockContent()
    }

    fun fetchUnlockContent() {
        // showLoading is left at makeApiCall's default; handleUnlockResult sets UiState.Progress
        // itself when it sees OnInit.
        makeApiCall(
            call = {
                apiService.getPrimeSeriesInfo(seriesId, episodeId)
            }
        ) { result ->
            handleUnlockResult(result)
        }
    }

    fun onCtaClick() {
        // Does nothing until a fetch has succeeded, because the response LiveData has no value
        // before then.
        val ctaObj = unlockContentResponse.value?.ctaObj ?: return
        when (ctaObj.type) {
            CtaType.WALLET -> {
            }

            CtaType.UNLOCK_NOW -> {
                postUnlockContent()
            }

            CtaType.DEEPLINK -> {
                // Assigning value instead of calling postValue means this must run on the main
                // thread.
                mutablePaywallEvents.value =
                    Event(PaywallActionEvent.OpenDeepLink(ctaObj.deeplink))
            }
        }
    }


    fun postUnlockContent() {
        // This method never re-enables the button; the Success or Error event from
        // handleUnlockPostResult is the only later signal.
        mutableUiEvents.value = Event(UnlockContentUiState.DisableButton)
        makeApiCall(
            call = {
                apiService.unlockPrimeSeries(
                    UnlockContentRequest(
                        seriesId = seriesId,
                        episodeId = episodeId,
                        amount = walletBalance ?: 0.0
                    )
                )
            },
            showLoading = true
        ) { result ->
            handleUnlockPostResult(result)
        }
    }

    // Gives the Paytm SDK time to report the installed UPI apps before loading pay modes.
    private suspend fun getUpiListPaytmPG() {
        // The caller stays suspended for the full 3000 ms and until loadUpiModes returns.
        coroutineScope {
            delay(3000)
            loadUpiModes()
        }
    }

    private fun loadUpiModes() {
        // Refreshes the static installed-app list first, because matchUpiModes reads that same
        // list.
        PaymentActivity.setInstalledUpiList(PaytmSDKHelperV2.getInstance().getUpiApps())

        // Returns before posting any UPI state if no response is loaded, leaving selectedPayMode
        // unchanged.
        val rawList = unlockContentResponse.value?.payModes ?: return

        val upiList = filterUpiApps(rawList)
        selectedPayMode = upiList.firstOrNull()

        if (upiList.isEmpty()) {
            mutableUpiUiState.value = UpiUiState.HideUpiUiGroup(
                payMode = null,
                buttonState = ButtonState.ENABLED
            )
        } else {
            mutableUpiUiState.value = UpiUiState.HideUpiUiLoading(
                payMode = selectedPayMode,
            )
        }
    }

    private fun filterUpiApps(payModesList: List<PayModes>): List<PayModes> {
        val paytmPgHelper = PaytmSDKHelperV2.getInstance()

        // Only logs the missing callback; filtering still runs against whatever installed list was
        // set.
        if (!paytmPgHelper.isUpiAppsFetched()) {
            EventX.post(
                CrashlyticsEventLogError(
                    Throwable("UnlockContentVM: Paytm UPI app list callback not received yet")
                )
            )
        }
        if (payModesList.isEmpty()) return emptyList()
        return matchUpiModes(payModesList)
    }


    private fun handleUnlockResult(
        result: ResultWrapper<UnlockContentResponse>
    ): ResultWrapper<UnlockContentResponse> {
        // Intermediate states also reach this handler; OnInit switches the screen to the progress
        // state.
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            // Copies the wallet breakdown onto the shared default user whenever the response
            // implements the interface.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = result.data as UnlockContentResponse
            unlockContentResponseData.value = data
            // This amount is what postUnlockContent later sends.
            walletBalance = data.currencyObj.amount
            uiState.value = UiState.ContentWithData()
        }
        return result
    }

    private fun handleUnlockPostResult(
        result: ResultWrapper<EmptyResponseModel>
    ): ResultWrapper<EmptyResponseModel> {
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = result.data as EmptyResponseModel
            mutableUiEvents.value = Event(UnlockContentUiState.Success)
        }
        // Network failures show a fixed string resource instead of any server text.
        if (result is ResultWrapper.OnNetworkError) {
            mutableUiEvents.value = Event(
                UnlockContentUiState.Error(R.string.p.getStringFromHelper())
            )
        }
        if (result is ResultWrapper.OnServerError) {
            val code = result.code
            val errorBody = result.errorBody
            // The server's own message is preferred; the network module's string is used only when
            // that message is null.
            val errorMsg = result.errorMessage ?: com.velvonix.tictokgame.network.R.string.j.getStringFromHelper()

            mutableUiEvents.value = Event(
                UnlockContentUiState.Error(errorMsg)
            )
        }
        return result
    }

    /**
     * Keeps rawList order, and the break adds each pay mode at most once. For example, if raw
     * modes are A, B and C and only A's and C's packages are installed, the result is A and C.
     */
    private fun matchUpiModes(rawList: List<PayModes>): ArrayList<PayModes> {
        val upiList = ArrayList<PayModes>()

        for (payMode in rawList) {
            for (installedUpi in PaymentActivity.getInstalledUpiList()) {
                if (installedUpi.packageName == payMode.getUpiModel()?.packageName) {
                    upiList.add(payMode)
                    break
                }
            }
        }
        return upiList
    }

}
