/*
 * Runs a wallet withdrawal screen. On creation it fetches the withdrawal config, keeps it in the
 * SavedStateHandle and publishes it as initUiData. The user then types an amount through
 * amtTextWatcher and may pick a payment mode. onWithdrawClicked sends the click to a blocker, the
 * mode picker, a TDS popup or screen, or the withdrawal-info request. completeWithdrawal posts the
 * amount and hands off to a status check. Each request goes through makeApiCall, and a handler
 * turns its ResultWrapper states into values on the events, loadingEvents and toastEvents
 * LiveData. enteredAmount, withdrawMode and withdrawalId are shared between these steps and fill
 * in later requests.
 */
package com.cydeno.bridaVik.payouts

import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.TopPopupToastEvents
import com.velvonix.tictokgame.model.WithdrawStatusResponse
import com.velvonix.tictokgame.model.WithdrawStatusSource
import com.velvonix.tictokgame.model.WithdrawalInfo
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.utilitymodule.Utils
import com.cydeno.bridaVik.common.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import com.velvonix.tictokgame.core.R as CoreR

/**
 * The SavedStateHandle is read under four keys: serviceType, USER_WALLET_TYPE, metaData and
 * WITHDRAW_INIT_DATA. The fetched config lives under WITHDRAW_INIT_DATA, not in a field, so every
 * reader goes through withdrawInitData().
 */
internal class WithdrawMoneyViewModel(private val savedState: SavedStateHandle) : BaseViewModel() {

    /**
     * The service is built on first use, which is the init block's first fetch.
     */
    private val apiService: ApiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }

    private val serviceType: String?
        get() = savedState["serviceType"]
    /**
     * A missing USER_WALLET_TYPE entry falls back to REGULAR, so every request carries some wallet
     * type.
     */
    private val walletType: UserWalletType
        get() = savedState["USER_WALLET_TYPE"] ?: UserWalletType.REGULAR
    /**
     * The helper is built lazily with the wallet type read at that moment. A later change to
     * USER_WALLET_TYPE in savedState does not reach analytics.
     */
    private val analyticsHelper: WithdrawAnalyticEventsHelper by lazy { WithdrawAnalyticEventsHelper(walletType) }

    /**
     * Sent with both the config request and the final withdrawal request.
     */
    val metaData: String?
        get() = savedState["metaData"]

    // State
    private var withdrawMode: WdMode? = null
    /**
     * Set only by updateSelectedMode. When withdrawMode comes from the config's lastPaymentMethod,
     * this stays null, so the mode picker opens with no selection passed.
     */
    private var selectedModeInfo: SelectedModeInfo? = null
    /**
     * Filled from the info response's amountBreakupDetails and sent with the withdrawal request.
     * It is sent as an empty string if the info call never succeeded.
     */
    private var withdrawalId: String? = null
    /**
     * Written by updateAmount and read by the TDS checks, the info request, the withdrawal request
     * and popup data.
     */
    var enteredAmount: Int = 0
    val initUiData: MutableLiveData<WithdrawInitUiData> = MutableLiveData()
    val events: MutableLiveData<Event<WithdrawMoneyEvents>> = MutableLiveData()
    val loadingEvents: MutableLiveData<Event<WithdrawMoneyLoadingEvents>> = MutableLiveData()
    val toastEvents: MutableLiveData<Event<TopPopupToastEvents>> = MutableLiveData()
    val enabledState: MutableLiveData<Boolean> = MutableLiveData()

    // Keeps the entered amount in sync and shakes the TDS text when the amount crosses the TDS limit
    val amtTextWatcher: TextWatcher by lazy { AmountTextWatcher(this) }

    /**
     * The config fetch starts in the constructor. Anything that reads withdrawInitData() before it
     * succeeds sees null, for example a refundable amount of 0.0 in onWithdrawClicked.
     */
    init {
        fetchWithdrawInitData()
        prefetchImages()
        preCacheSounds()
    }

    /**
     * The config is keyed by wallet type, service type and metaData.
     */
    private suspend fun ApiService.getWithdrawalConfig() =
        getWithdrawModes(walletType.type, serviceType, metaData)

    /**
     * The gateway fields are null when no mode was preset or chosen.
     */
    private suspend fun ApiService.getWithdrawalInfo() = withdrawalInfo(
        amount = enteredAmount,
        gatewayType = withdrawMode?.gatewayType,
        gatewayId = withdrawMode?.gatewayId,
        walletType = walletType.type,
        serviceType = serviceType,
    )

    /**
     * The source id marks this status call as part of the withdraw journey.
     */
    private suspend fun ApiService.getWithdrawalStatus(withdrawalId: String) = withdrawStatus(
        transactionId = withdrawalId,
        walletType = walletType.type,
        source = WithdrawStatusSource.WITHDRAW_JOURNEY.id,
        serviceType = serviceType
    )

    /**
     * Builds the body from the caller's identifier, the id saved by the info step, the entered
     * amount and metaData.
     */
    private suspend fun ApiService.withdrawalAmount(withdrawalIdentifier: String) =
        withdrawAmount(
            WithdrawAmountRequest(
                withdrawalIdentifier,
                withdrawalId.orEmpty(),
                enteredAmount,
                metaData
            ),
            walletType = walletType.type,
            serviceType = serviceType,
        )

    /** Takes a newly typed amount, as the view model's own watcher does. */
    fun updateAmount(amount: Int) {
        enteredAmount = amount
        checkTdsTextShake(amount)
    }

    /**
     * Posts an event on every call, true or false, so observers can stop the shake as well as
     * start it. Example: with a limit of 5000.0, an amount of 5001 posts true and 5000 posts
     * false.
     */
    fun checkTdsTextShake(amount: Int) {
        if (isTdsTriggered(amount)) {
            events.value = Event(WithdrawMoneyEvents.TdsTextShakeAnimation(true))
        } else {
            events.value = Event(WithdrawMoneyEvents.TdsTextShakeAnimation(false))
        }
    }

    // region Withdraw Process
    fun completeWithdrawal(withdrawalIdentifier: String) {
        // The start is tracked before the request is made, so it is logged even if the call fails.
        analyticsHelper.trackWithdrawStarted(withdrawMode?.gatewayType)
        makeApiCall({ apiService.withdrawalAmount(withdrawalIdentifier) }, false) { handleWithdrawAmountResult(this) }
    }

    fun checkWithdrawalStatus(withdrawalId: String) {
        makeApiCall({ apiService.getWithdrawalStatus(withdrawalId) }, false) {
            handleWithdrawStatusResult(withdrawalId, this)
        }
    }

    /**
     * On success it copies any wallet breakup to the default user, stops the processing animation
     * and moves to the status screen with the id, wallet type and service type. On a server or
     * network error it stops the animation and shows a negative toast. Other states are returned
     * untouched.
     */
    private fun <T> handleWithdrawStatusResult(withdrawalId: String, resultWrapper: ResultWrapper<T>): ResultWrapper<T> {
        val isLoading = resultWrapper is ResultWrapper.OnInit
        val user=User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                // Any response that carries a wallet breakup refreshes the shared user's breakup
                // before the screen reacts.
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // An unchecked cast: a success payload of another type throws ClassCastException
                // here.
                val statusData = resultWrapper.data as WithdrawStatusResponse
                val stopLottieEvent =
                    Event(WithdrawMoneyLoadingEvents.StopProcessingLottie)
                loadingEvents.value = stopLottieEvent

                events.value = Event(
                    WithdrawMoneyEvents.MoveToStatusScreen(
                        statusData,
                        withdrawalId,
                        walletType,
                        serviceType
                    )
                )
            }

            is ResultWrapper.OnServerError -> {
                val data: String? = resultWrapper.errorBody
                val code: Int? = resultWrapper.code
                // When the server sends no message, a generic error string is used.
                val message: String = resultWrapper.errorMessage ?: getStringFromHelper(R.string.something_went_wrong)
                val stopLottieEvent =
                    Event(WithdrawMoneyLoadingEvents.StopProcessingLottie)
                loadingEvents.value = stopLottieEvent
                val toastEvent =
                    Event(TopPopupToastEvents.ShowNegativeToast(message))
                toastEvents.value = toastEvent
            }

            is ResultWrapper.OnNetworkError -> {
                val error: String? = resultWrapper.error.message
                val stopLottieEvent =
                    Event(WithdrawMoneyLoadingEvents.StopProcessingLottie)
                loadingEvents.value = stopLottieEvent

                val toastEvent =
                    Event(
                        TopPopupToastEvents.ShowNegativeToast(
                            getStringFromHelper(CoreR.string.no_internet_connection)
                        )
                    )
                toastEvents.value = toastEvent
            }

            else -> {}
        }
        return resultWrapper

    }

    /**
     * OnInit starts the processing animation. Every error branch and the blocking-flow branch stop
     * it. The success branch leaves it running and launches the status follow-up when
     * withdrawalResult is present.
     */
    private fun <T> handleWithdrawAmountResult(result: ResultWrapper<T>): ResultWrapper<T> {
        when (result) {
            is ResultWrapper.OnInit -> {
                val startLottieEvent =
                    Event(WithdrawMoneyLoadingEvents.StartProcessingLottie)
                loadingEvents.value = startLottieEvent
            }

            else -> {}
        }
        val user=User.defaultUser
        when (result) {
            is ResultWrapper.OnSuccess<*> -> {
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val amountResponse = result.data as WithdrawAmountResponse
                analyticsHelper.trackWithdrawSuccess(withdrawMode?.gatewayType)
                amountResponse.withdrawalResult?.let {
                    // Launched in viewModelScope, so the follow-up is cancelled if the view model
                    // is cleared.
                    viewModelScope.launch { checkStatusAfterDelay(it, this@WithdrawMoneyViewModel) }
                }

            }

            is ResultWrapper.OnServerError -> {
                val data = result.errorBody
                val code = result.code
                val message: String = result.errorMessage ?: getStringFromHelper(R.string.something_went_wrong)

                var msg: String? = null

                // Code 101011 skips parsing the error body, which leaves msg null, so the toast
                // shows the generic error string.
                when (code) {

                    101011 -> {}

                    else -> {
                            // For any other code, the error body is decoded as a
                            // WithdrawAmountResponse to read its infoMsg. A null body fails at the
                            // !! assertion and a malformed one fails in decoding. Both land in the
                            // catch, leaving msg null.
                            try {
                                msg =
                                    logMainThreadParsingTime {
                                        Utils.instance.gameSDKJson.decodeFromString<WithdrawAmountResponse>(
                                            data!!
                                        )
                                    }.withdrawalResult?.infoMsg
                            } catch (e: Exception) {
                                // A parse failure is logged under a flow tag and posted as a
                                // Crashlytics event with the response code. The user still gets
                                // the generic toast.
                                TryCatchEvent(e).logWithFlow("wdfailv3")
                                EventX.post(
                                    CrashlyticsEventLogError(
                                        Throwable(
                                            "payments/withdrawal/v3 API response " +
                                                    "parsing failed for code - $code",
                                            e
                                        )
                                    )
                                )
                            }

                    }
                }

                val stopLottieEvent =
                    Event(WithdrawMoneyLoadingEvents.StopProcessingLottie)
                loadingEvents.value = stopLottieEvent

                // The toast shows the parsed infoMsg, or the generic string when parsing was
                // skipped, failed or gave null.
                val toastEvent =
                    Event(
                        TopPopupToastEvents.ShowNegativeToast(
                            msg ?: getStringFromHelper(R.string.something_went_wrong)
                        )
                    )
                toastEvents.value = toastEvent
            }

            is ResultWrapper.OnNetworkError -> {
                val error = result.error
                val stopLottieEvent =
                    Event(WithdrawMoneyLoadingEvents.StopProcessingLottie)
                loadingEvents.value = stopLottieEvent
                val toastEvent =
                    Event(
                        TopPopupToastEvents.ShowNegativeToast(
                            getStringFromHelper(CoreR.string.no_internet_connection)
                        )
                    )
                toastEvents.value = toastEvent
            }

            is ResultWrapper.OnBlockingFlow -> {
                // A blocking flow only stops the animation. The blocker data is not passed on from
                // here.
                val blockerObject = result.blockerObject
                val rawResponse = result.rawResponse
                val stopLottieEvent =
                    Event(WithdrawMoneyLoadingEvents.StopProcessingLottie)
                loadingEvents.value = stopLottieEvent
            }

            else -> {}
        }

        return result
    }

    /**
     * OnInit starts the withdraw button's loader. Success, server error and network error each
     * stop it after posting their event or toast.
     */
    private fun <T> baseHandleWithdrawalInfoResult(result: ResultWrapper<T>): ResultWrapper<T> {
        when (result) {
            is ResultWrapper.OnInit -> {
                loadingEvents.value = Event(WithdrawMoneyLoadingEvents.StartWithdrawBtnLoading)
            }
            else -> {}
        }

        val user = User.defaultUser
        when (result) {
            is ResultWrapper.OnSuccess<*> -> {
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val infoData = result.data as WithdrawalInfoData
                // This value is saved for the later withdrawal request, so completeWithdrawal
                // should follow a successful info call.
                withdrawalId = infoData.amountBreakupDetails
                val ibData = PopupInfoData(
                    popup = infoData.popupData,
                    modeId = withdrawMode?.gatewayType,
                    inputAmount = enteredAmount
                )

                // A response with a withdrawal breakup opens the breakup bottom sheet with
                // flattened refund rows. Without one, only the info popup is shown.
                val event = if (infoData.withdrawalBreakup != null) {
                    Event(
                        WithdrawMoneyEvents.OpenWithdrawalBreakupBottomSheet(
                            withdrawalRefundsData = buildRefundsData(infoData.withdrawalBreakup),
                            popupInfoData = ibData
                        )
                    )
                } else {
                    Event(WithdrawMoneyEvents.ShowWithdrawInfoPopup(ibData))
                }

                events.value = event
                loadingEvents.value = Event(WithdrawMoneyLoadingEvents.StopWithdrawBtnLoading)
            }

            is ResultWrapper.OnServerError -> {
                val message = result.errorMessage ?: getStringFromHelper(R.string.something_went_wrong)
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        message ?: getStringFromHelper(R.string.something_went_wrong)
                    )
                )
                loadingEvents.value = Event(WithdrawMoneyLoadingEvents.StopWithdrawBtnLoading)
            }

            is ResultWrapper.OnNetworkError -> {
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        getStringFromHelper(CoreR.string.no_internet_connection)
                    )
                )
                loadingEvents.value = Event(WithdrawMoneyLoadingEvents.StopWithdrawBtnLoading)
            }

            else -> {}
        }

        return result
    }

    /**
     * OnInit starts the init loader. On success the config is saved and applied. On a server or
     * network error a toast is shown and the screen is told to close, since it cannot run without
     * the config.
     */
    private fun <T> baseHandleWithdrawInitResult(result: ResultWrapper<T>): ResultWrapper<T> {
        when (result) {
            is ResultWrapper.OnInit -> {
                loadingEvents.value = Event(WithdrawMoneyLoadingEvents.StartWithdrawInitLoading)
            }

            else -> {}
        }

        val user = User.defaultUser
        when (result) {
            is ResultWrapper.OnSuccess<*> -> {
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = result.data as WithdrawInitData
                // The config must be saved before checkBlockerThenRefresh, which reads it back
                // from savedState.
                saveWithdrawInitData(data)
                // Presets the mode from the config's last payment method, which may be null.
                withdrawMode = data.lastPaymentMethod
                checkBlockerThenRefresh()
                // The watcher is handed to the UI with the data so the amount field feeds
                // updateAmount.
                initUiData.value = WithdrawInitUiData(data, amtTextWatcher, walletType)

                loadingEvents.value = Event(WithdrawMoneyLoadingEvents.StopWithdrawInitLoading)
            }

            is ResultWrapper.OnServerError -> {
                val data = result.errorBody
                val code = result.code
                val message = result.errorMessage ?: getStringFromHelper(R.string.something_went_wrong)

                // Init errors use the base class's uiEvents toast rather than toastEvents.
                uiEvents.value = UiEvent.Toast(message ?: getStringFromHelper(CoreR.string.try_again))

                loadingEvents.value = Event(WithdrawMoneyLoadingEvents.StopWithdrawInitLoading)
                events.value = Event(WithdrawMoneyEvents.CloseWithdrawal)
            }

            is ResultWrapper.OnNetworkError -> {
                val error = result.error
                uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.network_error))

                loadingEvents.value = Event(WithdrawMoneyLoadingEvents.StopWithdrawInitLoading)
                events.value = Event(WithdrawMoneyEvents.CloseWithdrawal)
            }

            else -> {}
        }

        return result
    }

    /**
     * Also rerun when the user returns from a blocker URL.
     */
    fun fetchWithdrawInitData() {
        makeApiCall({ apiService.getWithdrawalConfig() }, false) { baseHandleWithdrawInitResult(this) }
    }

    fun getWithdrawInfoPopup() {
        makeApiCall(
            { apiService.getWithdrawalInfo() },
            false
        ) { baseHandleWithdrawalInfoResult(this) }
    }

    /**
     * Opens the mode picker with the wallet type, the current selection (which may be null) and
     * the service type.
     */
    fun handleModesData() {
        events.value =
            Event(
                WithdrawMoneyEvents.OpenModesBottomSheet(
                    walletType,
                    selectedModeInfo,
                    serviceType
                )
            )
    }

    /**
     * Returns true when the click was taken over by TDS handling. In that case it prefers the
     * config's TDS popup and falls back to the TDS breakup screen when there is no popup.
     */
    fun showTdsBreakActivity(): Boolean {
        return if (isTdsTriggered(enteredAmount)) {
            val popupData = withdrawInitData()?.tdsData?.popupData
            events.value = if(popupData !=null){
                Event(
                    WithdrawMoneyEvents.ShowWithdrawInfoPopup(
                        PopupInfoData(
                            popup = popupData,
                            modeId = null,
                            inputAmount = enteredAmount
                        )
                    )
                )
            } else {
                Event(
                    WithdrawMoneyEvents.MoveToTdsBreakScreen(
                        enteredAmount
                    )
                )
            }
            true
        } else {
            false
        }
    }

    /**
     * The user went through the TDS breakup and chose to go on, so the withdrawal continues as it
     * does when no TDS applies.
     */
    fun onTdsBreakupResult() {
        getWithdrawInfoPopup()
    }

    /**
     * Both conditions must hold: the config marks the user TDS-liable, and the amount is strictly
     * above userTdsLimit. A missing limit counts as 0.0, so any positive amount triggers it for a
     * liable user.
     */
    fun isTdsTriggered(amount: Int): Boolean {
        return (TdsLiableType.fromType(withdrawInitData()?.tdsData?.tdsLiable) == TdsLiableType.TDS_LIABLE &&
                amount > (withdrawInitData()?.tdsData?.userTdsLimit ?: 0.0))
    }
    // endregion

    // region Local Functions
    fun buildRefundsData(data: WithdrawalBreakup): WithdrawalRefundsData {
        // Flattens the nested refund groups into one list, tagging each item in place. Example: a
        // group of three gets FIRST, MIDDLE and LAST, and a group of one gets SINGLE. firstItem is
        // true only at index 0 of each group. A null refundList gives an empty list.
        val refundList = arrayListOf<RefundListItem>()
        data.refundList?.onEachIndexed { listIndex, list ->
            list.onEachIndexed { itemIndex, listItem ->
                listItem.itemBackgroundDrawable =
                    if (list.size == 1) RefundListItemDrawable.SINGLE.type
                    else if (itemIndex == 0) RefundListItemDrawable.FIRST.type
                    else if (itemIndex == list.size - 1) RefundListItemDrawable.LAST.type
                    else RefundListItemDrawable.MIDDLE.type

                listItem.firstItem = itemIndex == 0
                refundList.add(listItem)
            }
        }

        return WithdrawalRefundsData(
            breakdown = data.breakdown,
            description = data.description,
            refundList = refundList
        )
    }

    /**
     * Sets both the mode used by requests and the selection shown in the picker.
     */
    fun updateSelectedMode(wdMode: WdMode) {
        withdrawMode = wdMode
        selectedModeInfo = SelectedModeInfo(wdMode.gatewayType, wdMode.gatewayId)
    }

    /**
     * Clears both, so onWithdrawClicked again needs the amount to be within the refundable amount,
     * or it opens the picker.
     */
    fun resetSelectedMode() {
        withdrawMode = null
        selectedModeInfo = null
    }

    fun prefetchImages() {
        // The fully qualified name calls the package-level prefetchImages, not this member, and
        // runs it on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) { com.cydeno.bridaVik.payouts.prefetchImages() }
    }

    private fun preCacheSounds() {
        // Starts the sound download for the withdraw feature folder when the view model is
        // created.
        downloadSoundFiles(FileFeatureFolder.WITHDRAW)
    }

    /**
     * Does nothing when info is null. Otherwise it shows the popup with the current mode and
     * amount.
     */
    fun openWithdrawData(info: WithdrawalInfo?) {
        info?.let {
            val data = PopupInfoData(
                popup = it,
                modeId = withdrawMode?.gatewayType,
                inputAmount = enteredAmount
            )
            events.value = Event(WithdrawMoneyEvents.ShowWithdrawInfoPopup(data))
        }
    }

    fun saveWithdrawInitData(data: WithdrawInitData) {
        // Stored under the key read by withdrawInitData().
        savedState["WITHDRAW_INIT_DATA"] = data
    }

    // endregion

    fun withdrawInitData(): WithdrawInitData? = savedState["WITHDRAW_INIT_DATA"]

    /**
     * Entry point for the main Withdraw CTA:
     *
     *  - CTA locked → hand the blocker response to the UI.
     *  - Entered amount above the refundable amount with no payment mode selected →
     *    open the payment-mode picker bottomsheet.
     *  - Otherwise → show the TDS screen/popup if TDS applies, else fetch the withdraw info popup.
     */
    fun onWithdrawClicked() {

        // CTA Locked
        withdrawInitData()?.ctaLockedData?.let {
            // A CTA lock takes priority over every other check. The blocker response goes to the
            // screen and nothing else runs.
            events.value = Event(WithdrawMoneyEvents.HandleBlockerResponse(it.blockerResponse))
            return
        }

        // With no config yet, the refundable amount counts as 0.0, so any positive amount needs a
        // mode.
        val refundableAmount = withdrawInitData()?.withdrawalAmounts?.refundableAmount ?: 0.0

        // Example: with 300.0 refundable and no mode, 250 withdraws now while 400 opens the
        // picker. With a mode chosen, 400 also withdraws now.
        if(enteredAmount <= refundableAmount || withdrawMode != null) {

            // Withdraw Now
            analyticsHelper.trackWithdrawNowInitiated(withdrawMode?.gatewayType)
            // TDS handling comes first. If it shows nothing, the info popup is fetched. After the
            // TDS breakup, onTdsBreakupResult resumes with that fetch.
            if (!showTdsBreakActivity()) getWithdrawInfoPopup()

            return
        }

        // The picker is opened by this path, so the change-method event is tracked with no
        // gateway.
        analyticsHelper.trackChangeMethodClicked(null)
        handleModesData()
    }

    /**
     * When the config is CTA-locked and has a blocker URL, that URL is opened. The config is
     * fetched again once the user returns, and the new config runs this check again, repeating
     * until it is not locked or has no URL.
     */
    private fun checkBlockerThenRefresh() {
        withdrawInitData()?.ctaLockedData?.let { data ->
            data.blockerUrl?.let { url -> openBlockerUrl(url) {
                fetchWithdrawInitData()
            } }
        }
    }

    /** Asks the screen to open the blocker's url; onClosed runs once the user is back. */
    private fun openBlockerUrl(url: String, onClosed: () -> Unit) {
        // The callback rides inside the event, so the screen must call it when the URL closes, or
        // no refresh happens.
        events.value = Event(WithdrawMoneyEvents.OpenBlockerUrl(url, onClosed))
    }


}
