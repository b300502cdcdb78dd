/*
 * Loads the withdrawal methods for the wallet and turns them into the BottomSheetDataObject shown
 * by WithdrawModesBottomSheet. It also handles the link, edit, unlink and cancel actions raised
 * from the cards. Each request runs through makeApiCall, whose callback sees OnInit, OnSuccess,
 * OnServerError or OnNetworkError. Results leave only through LiveData: bottomSheetData holds the
 * current list state, and four other streams carry one-shot Event values. Wallet type, service
 * type and the preselected mode come from the SavedStateHandle, and fetchModes runs as soon as the
 * instance is created.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.json.jsonObject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.TopPopupToastEvents
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toJsonObject
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.models.AddAccountRequest
import com.cydeno.bridaVik.payins.models.AddBeneficiaryApiResponse
import com.cydeno.bridaVik.payins.models.AlertCtaType
import com.cydeno.bridaVik.payins.models.PayType
import com.cydeno.bridaVik.payins.models.UnlinkAccountRequest
import com.cydeno.bridaVik.payins.models.UnlinkAccountResponse

/**
 * The sheet binds every card with this instance, so card taps arrive here as
 * WithdrawCardClickListener calls.
 */
class WithdrawModesViewModel(private val savedState: SavedStateHandle) : BaseViewModel(),
    WithdrawCardClickListener {

    private val apiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }

    /**
     * Plain state for the list screen. The sheet re-renders whenever a new value is set.
     */
    val bottomSheetData = MutableLiveData<BottomSheetDataObject>()

    /**
     * Navigation and dialog requests for the sheet, wrapped in Event so each is handled once.
     */
    val modeEvents = MutableLiveData<Event<WithdrawModesEvents>>()

    /**
     * Shimmer, overlay and form-button loader requests. Each start is matched by a stop in the
     * same request's callback.
     */
    val loadingEvents = MutableLiveData<Event<WithdrawModesLoadingEvents>>()

    val popupDismissEvents = MutableLiveData<Event<PopupDismissEvents>>()

    val toastEvents = MutableLiveData<Event<TopPopupToastEvents>>()

    /**
     * Read from the fragment arguments seeded into savedState. Falls back to REGULAR.
     */
    private val walletType by lazy {
        savedState.get<UserWalletType>("USER_WALLET_TYPE") ?: UserWalletType.REGULAR
    }

    /**
     * May be null. It is passed unchanged to every request.
     */
    val serviceType by lazy {
        savedState.get<String>("serviceType")
    }

    private val analyticsHelper by lazy {
        WithdrawAnalyticEventsHelper(walletType)
    }

    /**
     * The modes load when the view model is created. LiveData keeps only the latest value of each
     * stream, so the sheet sees the most recent state when it starts observing.
     */
    init {
        fetchModes()
    }

    /**
     * Read again on every call rather than cached.
     */
    fun getSelectedModeInfo(): SelectedModeInfo? =
        savedState.get<SelectedModeInfo>("SELECTED_MODE_INFO")

    fun fetchModes() {
        // OnInit shows the shimmer. Success renders the list and then removes the shimmer, and
        // either error shows a toast, removes the shimmer and closes the sheet.
        makeApiCall({
            apiService.getWalletWithdrawalMethods(
                walletType = walletType.type,
                serviceType = serviceType
            )
        }, showLoading = true) {
            if (it is ResultWrapper.OnInit) {
                loadingEvents.value = Event(WithdrawModesLoadingEvents.ShowShimmerLoading)
            }

            User.defaultUser.apply {
                // Every request in this class refreshes the user's wallet break-up first, whenever
                // the success payload carries one.
                if (it is ResultWrapper.OnSuccess && it.data is WalletBreakUpInterface) {
                    walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
            }

            if (it is ResultWrapper.OnSuccess) {
                // Any preselected mode is marked after the list is built, so the highlighted card
                // follows SELECTED_MODE_INFO.
                val bottomSheetDataObject =
                    buildBottomSheetData(it.data as WithdrawModes)

                bottomSheetData.value =
                    markSelectedCards(bottomSheetDataObject)

                loadingEvents.value = Event(WithdrawModesLoadingEvents.RemoveShimmerLoading)
            }

            if (it is ResultWrapper.OnServerError) {
                // Uses the server's message when present, otherwise a generic string.
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        (it.errorMessage
                            ?: getStringFromHelper(
                                com.velvonix.tictokgame.network.R.string.j
                            ))
                    )
                )

                loadingEvents.value = Event(WithdrawModesLoadingEvents.RemoveShimmerLoading)
                // A failed load leaves nothing to show, so the sheet is closed.
                modeEvents.value = Event(WithdrawModesEvents.DismissBottomSheet)
            }

            if (it is ResultWrapper.OnNetworkError) {
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        (
                                getStringFromHelper(
                                    com.velvonix.tictokgame.core.R.string.b1
                                ))
                    )
                )

                loadingEvents.value = Event(WithdrawModesLoadingEvents.RemoveShimmerLoading)
                modeEvents.value = Event(WithdrawModesEvents.DismissBottomSheet)
            }
        }
    }

    fun buildBottomSheetData(result: WithdrawModes): BottomSheetDataObject {
        // Groups are sorted by ascending priority. For example, priorities 2 and 1 put the
        // priority-1 group on top; only the first two groups are shown as lists.
        val methodInfo = result.methodInfo.sortedBy { it.priority }

        return BottomSheetDataObject(
            bottomSheetHeading = getStringFromHelper(R.string.U1),
            showBackArrow = false,
            editDetailsObject = getEditDetailsObject(methodInfo),
            verticalListObject = getTopSavedListObject(methodInfo),
            horizontalListObject = getBottomSavedListObject(methodInfo),
            editCardsListObject = getOtherModeList(methodInfo)
        )
    }

    private fun getEditDetailsObject(methodInfo: List<MethodInfo>): EditDetailsObject? {
        // getSavedList reads the first group of methodInfo. An empty methodInfo gives an empty
        // list.
        val savedList = getSavedList(methodInfo)

        // For example, two editable modes give the edit label. A single mode whose action is
        // UNLINK gives the unlink label.
        return when {
            savedList.isNullOrEmpty() -> null
            savedList.size == 1 && BeneAction.fromId(savedList[0].beneficiaryAction) == BeneAction.UNLINK -> EditDetailsObject(
                getStringFromHelper(R.string.k2),
                "no_land_support/withdraw_unlink_icon.png"
            )

            else -> EditDetailsObject(
                getStringFromHelper(R.string.d0),
                "no_land_support/withdraw_edit_icon.png"
            )
        }
    }

    /**
     * The first group becomes the vertical list, or null when there are no groups.
     */
    private fun getTopSavedListObject(methodInfo: List<MethodInfo>): WithdrawalListObject? =
        if (methodInfo.isNotEmpty()) {
            WithdrawalListObject(
                listHeading = methodInfo[0].title,
                listIcon = methodInfo[0].iconUrl,
                withdrawalCardObjectList = getSavedListCards(methodInfo[0].modeInfo)
            )
        } else {
            null
        }

    /**
     * The second group, when present, becomes the horizontal card row.
     */
    private fun getBottomSavedListObject(methodInfo: List<MethodInfo>): WithdrawalListObject? =
        when {
            methodInfo.size >= 2 -> {
                WithdrawalListObject(
                    listHeading = methodInfo[1].title,
                    listIcon = methodInfo[1].iconUrl,
                    withdrawalCardObjectList = getSavedListCards(methodInfo[1].modeInfo)
                )
            }

            else -> {
                null
            }
        }

    /**
     * Always returns an object, possibly with an empty card list. The sheet only uses it through
     * the edit link's click.
     */
    private fun getOtherModeList(methodInfo: List<MethodInfo>): WithdrawalListObject? =
        WithdrawalListObject(
            listHeading = null,
            listIcon = null,
            withdrawalCardObjectList = getOtherModeListCards(getSavedList(methodInfo))
        )


    /**
     * Maps each mode of a group to a card, keeping the mode itself in wdMode for click handling.
     */
    fun getSavedListCards(list: List<WdMode>): ArrayList<WithdrawCardObject> {
        val cardList = ArrayList<WithdrawCardObject>()
        list.forEach { savedMode ->
            val alert = savedMode.alert
            val footerAlert = savedMode.footerAlert
            cardList.add(
                WithdrawCardObject(
                    referencedId = savedMode.gatewayId,
                    icon = savedMode.gatewayImage,
                    topSmallPaymentText = when (GatewayStatus.fromId(savedMode.gatewayStatus)) {
                        // The small top text appears only for linked modes. Linked modes show
                        // displayInfo large, and the others show their title.
                        GatewayStatus.LINKED -> savedMode.gatewayTitle

                        else -> null
                    },
                    largePaymentText = when (GatewayStatus.fromId(savedMode.gatewayStatus)) {
                        GatewayStatus.LINKED -> savedMode.displayInfo
                        else -> savedMode.gatewayTitle
                    },
                    bottomSmallPaymentText = null,
                    isSelected = savedMode.selected,
                    linkingState = when {
                        // Coming soon wins over disabled, and a disabled mode of any other status
                        // is shown as Disabled. For example, NOT_LINKED and enabled gives
                        // Unlinked, while LINKED and disabled gives Disabled.
                        savedMode.gatewayStatus == GatewayStatus.COMING_SOON.id -> LinkingState.ComingSoon
                        !savedMode.disabled -> when (GatewayStatus.fromId(savedMode.gatewayStatus)) {
                            GatewayStatus.LINKED -> LinkingState.Linked
                            GatewayStatus.NOT_LINKED -> LinkingState.Unlinked
                            GatewayStatus.COMING_SOON -> LinkingState.ComingSoon
                        }

                        else -> LinkingState.Disabled
                    },
                    bottomCardType = if (savedMode.gatewayCta.isNullOrEmpty()) {
                        // Only the first CTA counts. CANCEL_ADD_ACCOUNT and VERIFY_OTP give a
                        // bottom button, and ADD_AGAIN or no CTA gives an empty bottom area.
                        BottomCardType.EmptyCard
                    } else {
                        savedMode.gatewayCta?.get(0)?.let { cta ->
                            when (AlertCtaType.fromType(cta.actionType)) {
                                AlertCtaType.CANCEL_ADD_ACCOUNT -> BottomCardType.Cancel
                                AlertCtaType.VERIFY_OTP -> BottomCardType.VerifyOtp
                                AlertCtaType.ADD_AGAIN -> BottomCardType.EmptyCard
                            }
                        } ?: BottomCardType.EmptyCard
                    },
                    interiorWarningObject = alert?.let { WarningObject(alert.imageUrl, it.message) },
                    exteriorWarningObject = footerAlert?.let {
                        // The footer alert becomes a warning outside the card, and alert becomes
                        // one inside it.
                        WarningObject(
                            footerAlert.imageUrl,
                            footerAlert.message
                        )
                    },
                    bottomCardButtonString = if (savedMode.gatewayCta.isNullOrEmpty()) {
                        null
                    } else {
                        savedMode.gatewayCta?.get(0)?.let { cta ->
                            when (AlertCtaType.fromType(cta.actionType)) {
                                AlertCtaType.CANCEL_ADD_ACCOUNT -> getStringFromHelper(com.velvonix.tictokgame.loyaltyprogram.R.string.e)
                                AlertCtaType.VERIFY_OTP -> getStringFromHelper(com.velvonix.tictokgame.core.R.string.z4)
                                AlertCtaType.ADD_AGAIN -> null
                            }
                        }
                    },
                    wdMode = savedMode
                )
            )
        }
        return cardList
    }

    /**
     * Cards for the editable modes: never selected, with no warnings or bottom button. The action
     * becomes Remove for UNLINK and Edit otherwise.
     */
    fun getOtherModeListCards(list: List<WdMode>): ArrayList<WithdrawCardObject> {
        val cardList = ArrayList<WithdrawCardObject>()
        list.forEach { otherMode ->
            cardList.add(
                WithdrawCardObject(
                    referencedId = otherMode.gatewayId,
                    icon = otherMode.gatewayImage,
                    topSmallPaymentText = otherMode.gatewayTitle,
                    largePaymentText = otherMode.displayInfo,
                    bottomSmallPaymentText = null,
                    isSelected = false,
                    linkingState = when (BeneAction.fromId(otherMode.beneficiaryAction)) {
                        BeneAction.UNLINK -> LinkingState.Remove
                        else -> LinkingState.Edit
                    },
                    bottomCardType = BottomCardType.EmptyCard,
                    interiorWarningObject = null,
                    exteriorWarningObject = null,
                    bottomCardButtonString = null,
                    wdMode = otherMode
                )
            )
        }
        return cardList
    }

    // Modes of the first method group that can be edited or unlinked
    private fun getSavedList(list: List<MethodInfo>) = list.firstOrNull()
        ?.modeInfo.orEmpty()
        .filter { savedMode ->
            when (BeneAction.fromId(savedMode.beneficiaryAction)) {
                BeneAction.EDIT, BeneAction.UNLINK -> true
                else -> false
            }
        }

    fun markSelectedCards(bottomSheetDataObject: BottomSheetDataObject): BottomSheetDataObject {
        // Without a preselected mode, the server's own selection is kept.
        val selectedMode = getSelectedModeInfo() ?: return bottomSheetDataObject

        (bottomSheetDataObject.verticalListObject?.withdrawalCardObjectList
            ?: ArrayList<WithdrawCardObject>()).forEach { card ->
            if (card.isSelected) {
                // First every vertical card is cleared, then cards matching both gatewayType and
                // gatewayId are marked. At most the matching cards end up selected, and only the
                // vertical list is touched.
                card.isSelected = false
            }
        }

        (bottomSheetDataObject.verticalListObject?.withdrawalCardObjectList
            ?: ArrayList<WithdrawCardObject>()).forEach { card ->
            if (card.wdMode.gatewayType == selectedMode.gatewayType
                && card.wdMode.gatewayId == selectedMode.gatewayId
            ) {
                card.isSelected = true
            }
        }

        return bottomSheetDataObject
    }

    fun cancelAddAccount(gatewayId: String) {
        // Success closes the popup and the whole sheet. Errors close only the popup and show an
        // anchored toast.
        makeApiCall({
            apiService.cancelBeneficiary(
                request = CancelAddAccountRequestBody(
                    gatewayId
                ), walletType = walletType.type,
                serviceType = serviceType
            )
        }, showLoading = true) {
            User.defaultUser.apply {
                if (it is ResultWrapper.OnSuccess && it.data is WalletBreakUpInterface) {
                    walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
            }

            if (it is ResultWrapper.OnSuccess) {
                val whResponse = (it.data as CancelAddAccountResponseBody)

                toastEvents.value = Event(
                    TopPopupToastEvents.ShowPositiveToast(
                        whResponse.responseMessage
                    )
                )

                popupDismissEvents.value = Event(PopupDismissEvents.DismissPopup)

                modeEvents.value = Event(WithdrawModesEvents.DismissBottomSheet)
            }

            if (it is ResultWrapper.OnServerError) {
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        (
                                it.errorMessage
                                    ?: getStringFromHelper(
                                        com.velvonix.tictokgame.network.R.string.j
                                    )),
                        true
                    )
                )

                popupDismissEvents.value = Event(PopupDismissEvents.DismissPopup)
            }

            if (it is ResultWrapper.OnNetworkError) {
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        (
                                getStringFromHelper(
                                    com.velvonix.tictokgame.core.R.string.b1
                                )),
                        true
                    )
                )

                popupDismissEvents.value = Event(PopupDismissEvents.DismissPopup)
            }
        }
    }

    fun addBeneficiary(
        beneficiaryInfo: HashMap<String, Any>,
        formOpenedForMode: WdMode
    ) {
        // The caller's map is changed in place. payMethod is always the mode's gateway type.
        beneficiaryInfo["payMethod"] = formOpenedForMode.gatewayType

        makeApiCall({
            // The map is converted to JSON text and parsed back into a kotlinx JsonObject for the
            // request. A mode without a beneficiary action is sent as LINK.
            apiService.updateBeneficiary(
                walletType = walletType.type,
                serviceType = serviceType,
                request = AddAccountRequest(
                    kotlinx.serialization.json.Json.parseToJsonElement(beneficiaryInfo.toJsonObject().toString()).jsonObject,
                    formOpenedForMode.beneficiaryAction ?: BeneAction.LINK.id,
                    formOpenedForMode.withdrawalFlowType,
                    formOpenedForMode.modeGateway
                )
            )
        }, showLoading = true) {
            // The loader type follows the mode's flow type; stopLoading below ends the same kind.
            if (it is ResultWrapper.OnInit) {
                startLoading(formOpenedForMode)
            }

            User.defaultUser.apply {
                if (it is ResultWrapper.OnSuccess && it.data is WalletBreakUpInterface) {
                    walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
            }

            if (it is ResultWrapper.OnSuccess) {
                (it.data as AddBeneficiaryApiResponse).apply {
                    // Invalid form data wins over an error dialog, and both win over an added
                    // mode. A response with none of the three only stops the loader.
                    if (invalidFormData != null) {
                        analyticsHelper.trackModeLinkStatus(
                            "Failure",
                            formOpenedForMode.gatewayType,
                            formOpenedForMode.beneficiaryAction
                        )

                        modeEvents.value = Event(WithdrawModesEvents.UpdateForm(invalidFormData))
                    } else if (errorDialog != null) {
                        analyticsHelper.trackModeLinkStatus(
                            "Failure",
                            formOpenedForMode.gatewayType,
                            formOpenedForMode.beneficiaryAction
                        )

                        modeEvents.value = Event(WithdrawModesEvents.ShowFailedDialog(errorDialog))
                    } else {
                        if (addedMode != null) {
                            // The voice OTP check comes first, so a mode that is both unverified
                            // and disabled goes to verification.
                            when {
                                addedMode.voiceOtpVerified.not() -> {
                                    analyticsHelper.trackModeLinkStatus(
                                        "vOTP_triggered",
                                        formOpenedForMode.gatewayType,
                                        formOpenedForMode.beneficiaryAction
                                    )

                                    toastEvents.value = Event(
                                        TopPopupToastEvents.ShowIntermediateToast(
                                            getStringFromHelper(R.string.t2)
                                        )
                                    )

                                    modeEvents.value =
                                        Event(
                                            WithdrawModesEvents.PassWdModeForVerificationAndDismiss(
                                                addedMode
                                            )
                                        )
                                }

                                addedMode.disabled -> {
                                    analyticsHelper.trackModeLinkStatus(
                                        "vOTP_requested",
                                        formOpenedForMode.gatewayType,
                                        formOpenedForMode.beneficiaryAction
                                    )

                                    toastEvents.value = Event(
                                        TopPopupToastEvents.ShowIntermediateToast(
                                            msg = getStringFromHelper(R.string.t2),
                                        )
                                    )

                                    // A disabled mode keeps the sheet open and reloads the list to
                                    // show its new state.
                                    fetchModes()
                                }

                                else -> {
                                    analyticsHelper.trackModeLinkStatus(
                                        "Success",
                                        formOpenedForMode.gatewayType,
                                        formOpenedForMode.beneficiaryAction
                                    )

                                    toastEvents.value = Event(
                                        TopPopupToastEvents.ShowPositiveToast(
                                            getStringFromHelper(R.string.b)
                                        )
                                    )

                                    modeEvents.value =
                                        Event(WithdrawModesEvents.PassWdModeAndDismiss(addedMode))
                                }
                            }
                        }
                    }
                }

                // Runs after every success branch, including those that dismiss the sheet.
                stopLoading(formOpenedForMode)
            }

            if (it is ResultWrapper.OnServerError) {
                it.apply {
                    analyticsHelper.trackModeLinkStatus(
                        "Failure",
                        formOpenedForMode.gatewayType,
                        formOpenedForMode.beneficiaryAction
                    )

                    toastEvents.value = Event(
                        TopPopupToastEvents.ShowNegativeToast(
                            (
                                    errorMessage
                                        ?: getStringFromHelper(
                                            com.velvonix.tictokgame.network.R.string.j
                                        )),
                            true
                        )
                    )
                }

                stopLoading(formOpenedForMode)
            }

            if (it is ResultWrapper.OnNetworkError) {
                it.apply {
                    analyticsHelper.trackModeLinkStatus(
                        "Network_Failure",
                        formOpenedForMode.gatewayType,
                        formOpenedForMode.beneficiaryAction
                    )

                    toastEvents.value = Event(
                        TopPopupToastEvents.ShowNegativeToast(
                            getStringFromHelper(
                                com.velvonix.tictokgame.core.R.string.b1
                            ),
                            true
                        )
                    )
                }

                stopLoading(formOpenedForMode)
            }
        }
    }

    fun fetchSdkData(modeInfo: WdMode) {
        // Used for login-flow modes. Success hands the token data to the sheet as HandleSdk before
        // the overlay is stopped, and errors only toast and stop the overlay.
        makeApiCall({
            apiService.getAmazonWithdrawAccessToken(
                paymentMode = modeInfo.gatewayType,
                paymentGateway = modeInfo.modeGateway,
                userWalletType = walletType.type,
                serviceType = serviceType
            )
        }, showLoading = true) {
            if (it is ResultWrapper.OnInit) {
                loadingEvents.value = Event(
                    WithdrawModesLoadingEvents.StartOverlayLoading(
                        getStringFromHelper(
                            R.string.n0
                        )
                    )
                )
            }

            User.defaultUser.apply {
                if (it is ResultWrapper.OnSuccess && it.data is WalletBreakUpInterface) {
                    walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
            }

            if (it is ResultWrapper.OnSuccess) {
                val sdkData = it.data as GenericWithdrawSdkData

                modeEvents.value = Event(
                    WithdrawModesEvents.HandleSdk(
                        sdkData,
                        modeInfo
                    )
                )

                loadingEvents.value = Event(WithdrawModesLoadingEvents.StopOverlayLoading)
            }

            if (it is ResultWrapper.OnServerError) {
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        (
                                it.errorMessage
                                    ?: getStringFromHelper(
                                        com.velvonix.tictokgame.network.R.string.j
                                    )),
                        true
                    )
                )

                loadingEvents.value = Event(WithdrawModesLoadingEvents.StopOverlayLoading)
            }

            if (it is ResultWrapper.OnNetworkError) {
                toastEvents.value = Event(
                    TopPopupToastEvents.ShowNegativeToast(
                        (
                                getStringFromHelper(
                                    com.velvonix.tictokgame.core.R.string.b1
                                )),
                        true
                    )
                )

                loadingEvents.value = Event(WithdrawModesLoadingEvents.StopOverlayLoading)
            }
        }
    }

    fun unlinkMode(wdMode: WdMode) {
        // The click is logged before the request. The overlay message names the mode being
        // unlinked.
        analyticsHelper.trackModeUnlinkClicked(
            wdMode.gatewayType
        )

        makeApiCall({
            apiService.unlinkPayMethodV1(
                walletType = walletType.type,
                serviceType = serviceType,
                request = UnlinkAccountRequest(
                    PayType.WITHDRAWAL.getType(),
                    wdMode.gatewayType,
                    wdMode.gatewayId
                )
            )
        }, showLoading = true) {
            if (it is ResultWrapper.OnInit) {
                loadingEvents.value =
                    Event(
                        WithdrawModesLoadingEvents.StartOverlayLoading(
                            getStringFromHelper(
                                R.string.l2,
                                wdMode.gatewayTitle
                            )
                        )
                    )
            }

            User.defaultUser.apply {
                if (it is ResultWrapper.OnSuccess && it.data is WalletBreakUpInterface) {
                    walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
            }

            if (it is ResultWrapper.OnSuccess) {
                (it.data as UnlinkAccountResponse).apply {
                    if (successMsg != null) {
                        analyticsHelper.trackModeUnlinkStatus(
                            "Success",
                            wdMode.gatewayType
                        )

                        toastEvents.value = Event(
                            TopPopupToastEvents.ShowPositiveToast(
                                successMsg,
                                true
                            )
                        )

                        // Unlinking the preselected mode tells the host through RemoveQuickPay,
                        // before the list reloads.
                        if (getSelectedModeInfo()?.gatewayType == wdMode.gatewayType &&
                            getSelectedModeInfo()?.gatewayId == wdMode.gatewayId
                        ) {
                            modeEvents.value = Event(WithdrawModesEvents.RemoveQuickPay)
                        }

                        // update the list
                        fetchModes()
                    } else if (errorDialog != null) {
                        analyticsHelper.trackModeUnlinkStatus(
                            "Failure",
                            wdMode.gatewayType
                        )

                        modeEvents.value = Event(WithdrawModesEvents.ShowFailedDialog(errorDialog))
                    }
                }
                // The overlay stops after any success response, whether or not it carried a
                // message or a dialog.
                loadingEvents.value = Event(WithdrawModesLoadingEvents.StopOverlayLoading)
            }

            if (it is ResultWrapper.OnServerError) {
                it.apply {
                    analyticsHelper.trackModeUnlinkStatus(
                        "Failure",
                        wdMode.gatewayType
                    )

                    toastEvents.value = Event(
                        TopPopupToastEvents.ShowNegativeToast(
                            (
                                    errorMessage
                                        ?: getStringFromHelper(
                                            com.velvonix.tictokgame.network.R.string.j
                                        )),
                            true
                        )
                    )
                }
                loadingEvents.value = Event(WithdrawModesLoadingEvents.StopOverlayLoading)
            }

            if (it is ResultWrapper.OnNetworkError) {
                it.apply {
                    analyticsHelper.trackModeUnlinkStatus(
                        "Network_Failure",
                        wdMode.gatewayType
                    )

                    toastEvents.value = Event(
                        TopPopupToastEvents.ShowNegativeToast(
                            getStringFromHelper(
                                com.velvonix.tictokgame.core.R.string.b1
                            ),
                            true
                        )
                    )
                }
                loadingEvents.value = Event(WithdrawModesLoadingEvents.StopOverlayLoading)
            }
        }
    }

    /**
     * Default-flow forms spin their own button, while login-flow modes get the full overlay with
     * the mode's title.
     */
    fun startLoading(formOpenedForMode: WdMode) {
        when (WithdrawalFlowType.fromId(formOpenedForMode.withdrawalFlowType)) {
            WithdrawalFlowType.Default -> {
                loadingEvents.value = Event(WithdrawModesLoadingEvents.StartFormBtnLoading)
            }

            WithdrawalFlowType.Login -> {
                loadingEvents.value = Event(
                    WithdrawModesLoadingEvents.StartOverlayLoading(
                        getStringFromHelper(
                            R.string.K0,
                            formOpenedForMode.gatewayTitle
                        )
                    )
                )
            }
        }
    }

    fun stopLoading(formOpenedForMode: WdMode) {
        when (WithdrawalFlowType.fromId(formOpenedForMode.withdrawalFlowType)) {
            WithdrawalFlowType.Default -> {
                loadingEvents.value = Event(WithdrawModesLoadingEvents.StopFormBtnLoading)
            }

            WithdrawalFlowType.Login -> {
                loadingEvents.value = Event(WithdrawModesLoadingEvents.StopOverlayLoading)
            }
        }
    }

    /**
     * Default-flow modes open their form; login-flow modes fetch SDK data first.
     */
    override fun onLinkClicked(wdMode: WdMode) {
        analyticsHelper.trackModeLinkClicked(
            wdMode.gatewayType
        )

        when (WithdrawalFlowType.fromId(wdMode.withdrawalFlowType)) {
            WithdrawalFlowType.Default -> {
                modeEvents.value = Event(WithdrawModesEvents.OpenForm(wdMode))
            }

            WithdrawalFlowType.Login -> fetchSdkData(wdMode)
        }
    }

    override fun onUnlinkClicked(wdMode: WdMode) {
    }

    /**
     * Acts on the first CTA only. Verification closes the sheet through the listener, and a cancel
     * CTA with popup info opens the cancel popup tagged with the gateway type.
     */
    override fun onEditClicked(wdMode: WdMode) {
        wdMode.gatewayCta?.get(0)?.apply {
            analyticsHelper.trackOtpCtaClicked(
                wdMode.gatewayType,
                actionType
            )

            when (AlertCtaType.fromType(actionType)) {
                AlertCtaType.VERIFY_OTP -> {
                    modeEvents.value =
                        Event(WithdrawModesEvents.PassWdModeForVerificationAndDismiss(wdMode))
                }

                AlertCtaType.CANCEL_ADD_ACCOUNT -> {
                    popupInfo?.apply {
                        modeEvents.value =
                            Event(
                                WithdrawModesEvents.CancelAddAccountPopup(
                                    this,
                                    wdMode.gatewayType
                                )
                            )
                    }
                }

                else -> {}
            }
        }
    }

    override fun onPrimaryActionClicked(wdMode: WdMode) {
        // The card's primary action unlinks the mode at once, with no confirmation step here.
        unlinkMode(wdMode)
    }

    override fun onUpdateClicked(wdMode: WdMode) {
        // Logged as an edit, then the mode's form opens in the sheet.
        analyticsHelper.trackModeEditClicked(
            wdMode.gatewayType
        )

        modeEvents.value = Event(WithdrawModesEvents.OpenForm(wdMode))
    }

    override fun onSelected(wdMode: WdMode) {
        // A plain tap on a card picks that mode and closes the sheet.
        modeEvents.value = Event(WithdrawModesEvents.PassWdModeAndDismiss(wdMode))
    }

}
