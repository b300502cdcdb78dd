/*
 * Loads paywall data (subscription plans and VIP packs) as soon as it is constructed, publishes it
 * through LiveData, and tracks which item the user has selected. Loading runs in this order:
 * loadPaywallData calls the API, handleWrapperResult maps each result to a UI state, then
 * applyResponse picks the initial selection and starts a UPI app fetch. The fetch ends in
 * updateUpiOptions, triggered either by the Paytm SDK callback or by a 3-second timeout. Buying
 * goes through buildOrderInfo, then startPaymentFlow and the payment use case, and ends in a
 * StartPaymentActivity event. State shared across these steps includes selectedItem, consentInfos,
 * consentIds, selectedMode and the static PaymentActivity.installedUpiList.
 */
package com.cydeno.bridaVik.payins.payWall

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.data.model.PaymentServiceType
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.utils.TriggerStartPaymentActivityUseCase
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.models.ConsentInfo
import com.cydeno.bridaVik.payins.models.DisclosureUiState
import com.cydeno.bridaVik.payins.models.PayModes
import com.cydeno.bridaVik.payins.models.PaymentMethod
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.PaywallItem
import com.cydeno.bridaVik.payins.models.PaywallItemType
import com.cydeno.bridaVik.payins.models.PaywallResponse
import com.cydeno.bridaVik.payins.models.PaywallType
import com.cydeno.bridaVik.payins.models.SubscriptionPlan
import com.cydeno.bridaVik.payins.models.VipPack
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.Response
import unnamed.PaytmSDKHelperV2
import java.util.ArrayList

class PaywallViewModel(
    private val savedState: SavedStateHandle,
) : BaseViewModel() {
    /**
     * The API service is created on the first getApiService call, not when the view model is
     * built.
     */
    private val apiServiceLazy = lazy { createApiService() }
    /**
     * The use case runs its network calls through this view model's makeApiCall and writes to the
     * same uiState and uiEvents, so its progress and errors show on this screen.
     */
    private val triggerPaymentUseCase =
        TriggerStartPaymentActivityUseCase(
            makeApiCall = { call, showLoading, handler -> makeApiCall(call, showLoading) { handler(it) } },
            currentUiState = uiState as MutableLiveData<BaseViewModel.UiState<*>>,
            uiEvent = uiEvents,
        )
    private val mutablePaywallResponse = MutableLiveData<PaywallResponse>()
    val paywallResponse: LiveData<PaywallResponse> = mutablePaywallResponse

    private val mutableSubscriptionPlans = MutableLiveData<List<SubscriptionPlan>>()
    val subscriptionPlans: LiveData<List<SubscriptionPlan>> = mutableSubscriptionPlans

    private val mutableVipPacks = MutableLiveData<List<VipPack>>()
    val vipPacks: LiveData<List<VipPack>> = mutableVipPacks
    /**
     * Holds the current plan or pack; it is null until applyResponse finds a preselected item or
     * selectItem is called, and buildOrderInfo refuses to build an order while it is null.
     */
    private val selectedItem = MutableLiveData<PaywallItem>()

    private val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle

    private val mutableDisclosure = MutableLiveData<DisclosureUiState>()
    val disclosure: LiveData<DisclosureUiState> = mutableDisclosure

    private val mutableEvents = MutableLiveData<Event<PaywallEvent>>()
    val events: LiveData<Event<PaywallEvent>> = mutableEvents

    private val mutableUpiState = MutableLiveData<UpiUiState>()
    val upiState: LiveData<UpiUiState> = mutableUpiState

    private val mutableConsentEnabled = MutableLiveData<Boolean>()
    val consentEnabled: LiveData<Boolean> = mutableConsentEnabled
    /**
     * Replaced by the subscription section's consent data on every applied response; null is
     * treated as having no required consents.
     */
    private var consentInfos: List<ConsentInfo>? = null

    /**
     * The 3-second fallback job from startUpiListFetch; it is cancelled when the SDK callback
     * arrives or when a new fetch starts.
     */
    var upiJob: Job? = null
    /**
     * Ids of checked consents, sent in the subscription order's extraInfo and in buy-now
     * analytics; being a set, a repeated check adds an id only once.
     */
    private val consentIds = mutableSetOf<String>()

    /**
     * First available UPI mode found by updateUpiOptions; startUpiPayment does nothing while it is
     * null.
     */
    private var selectedMode: PayModes? = null
    private val source: String =
        savedState["source"] ?: "source_undefined"

    /**
     * Optional value read from the saved state and passed unchanged to the drawer request.
     */
    private val limit: String? = savedState["limit"]

    /**
     * Loading starts at construction, so observers receive data without calling anything.
     */
    init {
        loadPaywallData()
    }

    /**
     * Keeps the modes whose UPI package matches an installed app and preserves the server order.
     * For example, modes [A, B, C] with installed apps [C, A] give [A, C].
     */
    private fun filterByUpiApps(collection: List<PayModes>): ArrayList<PayModes> {
        val filteredList = arrayListOf<PayModes>()
        for (item in collection) {
            // Checking if the app is installed or not
            val upiList = PaymentActivity.installedUpiList
            // When no apps are installed every mode is skipped, so the result is empty and the UPI
            // group gets hidden.
            if (upiList.isEmpty()) continue

            // Keep the mode if its UPI app is among the installed ones
            for (upiItem in upiList) {
                if (upiItem.packageName == item.upiModel?.packageName) {
                    filteredList.add(item)
                    break
                }
            }
        }
        return filteredList
    }

    private fun createApiService(): ApiService{
      return MainApiModule.getInstance().getApiService(ApiService::class.java)
    }

    private fun getApiService(): ApiService{
        return apiServiceLazy.value
    }

    /**
     * Returns null and shows a toast when nothing is selected; both callers stop on null. It logs
     * the buy-now analytics before building, so the click is recorded even when no payment
     * follows.
     */
    private fun buildOrderInfo(): OrderInfo? {

        val item =
            selectedItem.value ?: return run {
                uiEvents.value =
                    BaseViewModel.UiEvent.Toast(
                        getStringFromHelper(R.string.paywall_no_item_selected),
                    )
                null
            }

        trackBuyNowClicked(item.itemType.name)

        return when (item) {
            is SubscriptionPlan -> {
                // The subscription order carries the plan id and the currently checked consent ids
                // in extraInfo.
                val paymentFlowType = PaymentFlowType.fromValue(item.flowType)

                OrderInfo(
                    amount = item.amountToPay,
                    source = source,
                    itemAmount = item.amountToPay,
                    extraInfo =
                        buildJsonObject {
                            put("passId", item.id)
                            put("consentIds", buildJsonArray { consentIds.forEach { add(it) } })
                        },
                    flowType = paymentFlowType,
                )
            }

            is VipPack -> {
                // The VIP order takes the product id from the response's pack section, which may
                // be null. The quantity is fixed at 1, the pack id is sent under both PACK_ID and
                // passId, and the service type is Vip.
                OrderInfo(
                    amount = item.amountToPay,
                    source = source,
                    itemAmount = item.amountToPay,
                    extraInfo =
                        buildJsonObject {
                            put("PRODUCT_ID", paywallResponse.value?.vipPackSection?.productId)
                            put("PACK_ID", item.packId)
                            put("QUANTITY", 1)
                            put("passId", item.packId)
                        },
                    flowType = PaymentFlowType.fromValue(item.flowType),
                    serviceType = PaymentServiceType.Vip,
                )
            }
        }
    }

    /**
     * Cancelling the timeout first stops the fallback from running updateUpiOptions a second time
     * for this fetch.
     */
    private fun onUpiCallback(model: PaywallViewModel){
        model.upiJob?.cancel()
        model.updateUpiOptions()
    }

    /**
     * Shows progress on OnInit. On success, it stores any wallet breakup on the default user,
     * switches to content and applies the response. Other result states are returned unchanged for
     * the base class to handle.
     */
    private fun <T> handleWrapperResult(model: PaywallViewModel,it: ResultWrapper<T>): ResultWrapper<T>{
                    if (it is ResultWrapper.OnInit) {
                        model.uiState.value = BaseViewModel.UiState.Progress
                    }
                    val user = User.defaultUser
                    if (it is ResultWrapper.OnSuccess) {
                        if (it.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                        }

                        model.uiState.value = BaseViewModel.UiState.Content
                        model.applyResponse(it.data as PaywallResponse)
                    }
        return it
    }

    /**
     * If the SDK has not delivered its app list yet, a non-fatal error event is logged, but
     * filtering still runs against whatever list is stored.
     */
    private fun getAvailableUpiModes(collection: List<PayModes>): List<PayModes> {
        if (!PaytmSDKHelperV2.getOrCreate().isUpiAppsFetched()) {
            EventX.post(CrashlyticsEventLogError(Throwable("PayWallVM: Paytm UPI app list callback not received yet")))
        }
        return if (collection.isNullOrEmpty()) arrayListOf() else filterByUpiApps(collection)
    }

    /**
     * Only UPI modes produce a StartPaymentActivity event; every other method returns without
     * emitting anything.
     */
    private fun postStartPaymentEvent(
        model: PaywallViewModel,
        mode: PaymentMode,
        customerName: String?,
        customerEmail: String?,
        customerPhone: String?,
        orderInfo: OrderInfo,
    ) {
            when (mode.method) {
                PaymentMethod.UPI -> {
                    model.mutableEvents.value =
                        Event(
                            PaywallEvent.StartPaymentActivity(
                                PaymentInfo(
                                    mode,
                                    customerName,
                                    customerEmail,
                                    customerPhone,
                                    orderInfo
                                ),
                            ),
                        )
                }

                else -> {

                }
            }
    }

    /**
     * Returns true when there is no consent list or no required entry; otherwise every required
     * consent must be checked. For example, required a (checked) and b (unchecked) give false.
     */
    fun areRequiredConsentsGiven(): Boolean {
        if (consentInfos == null) return true
        val requiredConsents = consentInfos?.filter { it.isRequired }
        if (!requiredConsents.isNullOrEmpty()) {
            return requiredConsents.all { it.isChecked }
        }
        return true
    }

    /**
     * Shows the loading state and asks the SDK for UPI apps. Whichever comes first, the callback
     * or the 3-second delay, runs updateUpiOptions. A callback arriving after the timeout runs it
     * again, because cancelling a finished job has no effect.
     */
    fun startUpiListFetch(type: PaymentFlowType){
        mutableUpiState.value = UpiUiState.ShowUpiUiLoading
        upiJob?.cancel()
        val model = this
        PaytmSDKHelperV2.getOrCreate().loadUpiApps(type) { onUpiCallback(model) }
        // Update the options anyway if the SDK callback has not arrived within 3 seconds
        upiJob = viewModelScope.launch {
            delay(3000)
            updateUpiOptions()
        }

    }

    /**
     * Wraps getDrawer(source, limit) and routes every ResultWrapper through handleWrapperResult;
     * it can be called again to reload the paywall.
     */
    fun loadPaywallData() {
        val model = this
        val apiFunction: suspend () -> Response<PaywallResponse?> = { getApiService().getDrawer(source, limit) }
        val transform = { wrapper: ResultWrapper<PaywallResponse?> -> handleWrapperResult(model,wrapper)}
        makeApiCall(apiFunction) { transform(this) }
    }


    //  Analytics
    fun trackBuyNowClicked(type: String) {
        Analytics.logEvent(
            eventName = "Paywall_drawer_Buy Now_Clicked",
            bundle =
                bundleOf(
                    "Feature" to source,
                    "type" to type,
                    "Paywall_Type" to PaywallType.fromValue(paywallResponse.value?.paywallType).name,
                    "consentIds" to consentIds.toString(),
                ),
        )

        Analytics.logEvent(
            eventName = "Paywall_drawer_Buy_Now_Clicked_1",
            bundle =
                bundleOf(
                    "Feature" to source,
                    "type" to type,
                    "Paywall_Type" to PaywallType.fromValue(paywallResponse.value?.paywallType).name,
                    "consentIds" to consentIds.toString(),
                ),
        )
    }

    /**
     * Called once per applied response with the detected section mix.
     */
    fun trackPaywallOpened(
        type: PaywallItemType,
        paywallType: PaywallType,
    ) {
        Analytics.logEvent(
            eventName = "Paywall_drawer_open",
            bundle =
                bundleOf(
                    "Feature" to source,
                    "Screen_Type" to type.name,
                    "Paywall_Type" to paywallType.name,
                ),
        )
    }

    fun trackViewAllClicked(type: String) {
        Analytics.logEvent(
            eventName = "Paywall_drawer_View_All Clicked",
            bundle =
                bundleOf(
                    "Feature" to source,
                    "type" to type,
                ),
        )
    }

    /**
     * Positions are 1-based; selectItem passes -1 when the pack is not found in the response list.
     */
    fun trackVipPackClicked(position: Int) {
        Analytics.logEvent(
            eventName = "Paywall_drawer_VIP_Pack_clicked",
            bundle =
                bundleOf(
                    "Feature" to source,
                    "Pack_Order_Number" to position,
                ),
        )
    }

    /**
     * Same 1-based position rule as VIP packs, applied to subscription plans.
     */
    fun trackZoPassClicked(position: Int) {
        Analytics.logEvent(
            eventName = "Paywall_drawer_ZOPass_clicked",
            bundle =
                bundleOf(
                    "Feature" to source,
                    "Pack_Order_Number" to position,
                ),
        )
    }

    //  Common methods
    fun startUpiPayment() {
        // Order info is built before the mode check, so the toast and analytics can fire even when
        // no UPI mode is available.
        val info = buildOrderInfo() ?: return
        val mode = selectedMode ?: return
        // Builds the UPI payment mode from the installed app list, the order amount and the
        // selected mode; no consent string is passed.
        startPaymentFlow(
            PaymentMode.Upi.createFromUpiModels(PaymentActivity.installedUpiList, info.amount, mode),
            null,
            info,
        )
    }

    fun updateUpiOptions() {

        // Update list with fetched apps
        PaymentActivity.installedUpiList = PaytmSDKHelperV2.getOrCreate().getUpiApps()

        // Uses the pay modes from the latest response; an absent list gives no modes.
        val modes = getAvailableUpiModes(paywallResponse.value?.payModes.orEmpty())
        Analytics.logEvent("paywall_parse_upi", bundleOf("processed_list" to modes.toString()))
        selectedMode = modes.firstOrNull()
        val enabled : Boolean = areRequiredConsentsGiven()
        // With no modes, the UPI group is hidden and the fallback button is enabled only if the
        // required consents are given; otherwise the first mode is shown.
        if (modes.isEmpty()) {
            mutableUpiState.value = UpiUiState.HideUpiUiGroup(null, if (enabled) ButtonState.ENABLED else ButtonState.INACTIVE, enabled)
        } else {
            mutableUpiState.value = UpiUiState.HideUpiUiLoading(modes.firstOrNull(),enabled)
        }

    }

    /**
     * Publishes the response, then chooses the initial selection: the last selected plan,
     * overridden by the last selected pack. For example, if plan P2 and pack K1 are both flagged,
     * K1 wins. The plan and pack list LiveData are set only by selectItem.
     */
    fun applyResponse(response: PaywallResponse) {
        mutablePaywallResponse.value = response

        var selected: PaywallItem? = null

        response.subscriptionSection?.plans?.let { plans ->
            selected = plans.lastOrNull { it.isSelected } ?: selected
        }

        response.vipPackSection?.packs?.let { packs ->
            selected = packs.lastOrNull { it.isSelected } ?: selected
        }

        // Ids checked in the previous consent list are added before that list is replaced, so
        // earlier choices stay in consentIds.
        consentInfos?.filter { it.isChecked }?.forEach { consentIds.add(it.consentId) }
        consentInfos = response.subscriptionSection?.consentData
        selectedItem.value = selected
        if (selected != null) {
            startUpiListFetch(PaymentFlowType.fromValue(selected.flowType))
        }else{
            mutableUpiState.value = UpiUiState.HideUpiUiGroup(null, ButtonState.INACTIVE, false)
        }
        updateSubtitle()
        updateDisclosure()

        // BOTH is reported both when both sections exist and when neither does.
        trackPaywallOpened(
            if (response.subscriptionSection != null && response.vipPackSection != null) {
                PaywallItemType.BOTH
            } else if (response.subscriptionSection != null) {
                PaywallItemType.PASS
            } else if (response.vipPackSection != null) {
                PaywallItemType.PACK
            } else {
                PaywallItemType.BOTH
            },
            PaywallType.fromValue(response.paywallType),
        )
    }

    fun openPaymentModes() {
        // Emits OpenPaymentModes only when an order can be built.
        val orderInfo = buildOrderInfo() ?: return
        mutableEvents.value =
            Event(
                PaywallEvent.OpenPaymentModes(
                    orderInfo = orderInfo
                )
            )
    }

    fun selectItem(item: PaywallItem) {
        // Selecting the current item again is ignored, so no new UPI fetch or analytics event
        // happens.
        if (item == selectedItem.value) return

        // A new fetch is started because the available UPI apps depend on the item's flow type.
        startUpiListFetch(PaymentFlowType.fromValue(item.flowType))
        val selectedId =
            when (item) {
                is SubscriptionPlan -> {
                    item.id
                }
                is VipPack -> {
                    item.packId
                }
            }

        // Copies are published with updated selection flags; the stored response keeps its
        // original lists, and the index lookups below search those.
        val newPlans =
            paywallResponse.value?.subscriptionSection?.plans?.map { plan ->
                plan.copy(
                    isSelected = plan.id == selectedId,
                )
            }

        val newPacks =
            paywallResponse.value?.vipPackSection?.packs?.map { pack ->
                pack.copy(
                    isSelected = pack.packId == selectedId,
                )
            }

        if (newPlans != null) mutableSubscriptionPlans.value = newPlans
        if (newPacks != null) mutableVipPacks.value = newPacks

        // Subtitle and disclosure read selectedItem, so it must be set before they are updated.
        selectedItem.value = item
        updateSubtitle()
        updateDisclosure()

        when (item) {
            is SubscriptionPlan -> {
                trackZoPassClicked(
                    paywallResponse.value
                        ?.subscriptionSection
                        ?.plans
                        ?.indexOf(item)
                        ?.plus(1) ?: -1,
                )
            }
            is VipPack -> {
                trackVipPackClicked(
                    paywallResponse.value
                        ?.vipPackSection
                        ?.packs
                        ?.indexOf(item)
                        ?.plus(1) ?: -1,
                )
            }
        }
    }

    /**
     * The use case supplies customer name, email and phone, which are forwarded with the mode and
     * order to postStartPaymentEvent.
     */
    fun startPaymentFlow(
        paymentMode: PaymentMode,
        consent: String? = null,
        orderInfo: OrderInfo,
    ) {
        val model = this
        triggerPaymentUseCase.startPayment(paymentMode, consent, orderInfo) { mode, name, email, phone, info ->
            postStartPaymentEvent(model, mode, name, email, phone, info)
        }
    }

    fun updateSubtitle() {
        // With nothing selected, the default subtitle is shown.
        val currentItem = selectedItem.value ?: return run {
            mutableSubtitle.value = getStringFromHelper(R.string.paywall_default_subtitle)
        }

         mutableSubtitle.value = when (currentItem) {
            is SubscriptionPlan -> {
                // A missing section or template returns early and leaves the previous subtitle.
                // Otherwise, a template like "Pay %s" with amount "99" gives "Pay 99".
                val template = paywallResponse.value?.subscriptionSection?.subtitleFormat ?: return
                template.format(currentItem.amountToPayString)
            }

            is VipPack -> {
                val template = paywallResponse.value?.vipPackSection?.subtitleFormat ?: return
                template.format(currentItem.amountToPayString)
            }

        }
    }

    /**
     * Updates the matching consent's checked flag in place and mirrors it in consentIds, even when
     * the id is not in the list. It then publishes whether the required consents are all given.
     */
    fun setConsent(
        checked: Boolean,
        consentId: String,
    ) {
        val infos = consentInfos.orEmpty()
        val current = infos.find { it.consentId == consentId }
        current?.isChecked = checked

        if (checked) consentIds.add(consentId) else consentIds.remove(consentId)
        val isEnabled: Boolean = areRequiredConsentsGiven()
        mutableConsentEnabled.value = isEnabled
    }

    fun updateDisclosure() {
        // Disclosure is hidden when nothing is selected.
        val item = selectedItem.value ?: return run {
            mutableDisclosure.value = DisclosureUiState.Hide
        }
        mutableDisclosure.value = when (item) {
            is SubscriptionPlan -> {
                // Only subscription plans with disclosure text show it; VIP packs always hide it.
                if (item.disclosureText != null) {
                    DisclosureUiState.Show(item.disclosureText)
                } else {
                    DisclosureUiState.Hide
                }
            }

            is VipPack -> {
                DisclosureUiState.Hide
            }

        }
    }
}
