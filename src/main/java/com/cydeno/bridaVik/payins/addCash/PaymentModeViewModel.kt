/*
 * Drives the add-cash payment-mode screen: it loads the pay methods for the order kept in the
 * SavedStateHandle, reshapes each section's modes, sorts the sections by display order and
 * publishes them through payMethods. For wallet modes it sets balances and risk tokens, for UPI
 * modes the app install and activation state, and for all modes the order amount. A user selection
 * goes through findPayMode, which records the chosen section and mode ids. The selection then
 * either fetches a pay-in form for saved modes or hands a PaymentMode to the start-payment use
 * case, whose callback emits one-shot events for the screen. orderInfo must be in saved state
 * before construction, and payMethodResponse must be set by a successful fetch before findPayMode
 * or refreshUpiModes run.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.RijndaelCrypt
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.remote.Constants
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getLauncherActivities
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.launchApp
import com.cydeno.bridaVik.common.utils.TriggerStartPaymentActivityUseCase
import com.cydeno.bridaVik.payins.models.ApayAuthRequestBody
import com.cydeno.bridaVik.payins.models.DeleteCardResponse
import com.cydeno.bridaVik.payins.models.PayMethodRequestNew
import com.cydeno.bridaVik.payins.models.PayMethodResponse
import com.cydeno.bridaVik.payins.models.PayModes
import com.cydeno.bridaVik.payins.models.PayType
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.models.PaymentMethod
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.PaymentSection
import com.cydeno.bridaVik.payins.models.PaymentsFormData
import com.cydeno.bridaVik.payins.models.RiskSdk
import com.cydeno.bridaVik.payins.models.SaveCardDetails
import com.cydeno.bridaVik.payins.models.UpiAppEventData
import com.cydeno.bridaVik.payins.models.UpiAppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.MagnesSdkHelper
import unnamed.PaytmSDKHelperV2

/**
 * The init block calls fetchPayMethods at construction, so ORDER_INFO must already be in
 * savedStateHandle; otherwise the orderInfo getter throws on its !!.
 */
internal class PaymentModeViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * One-shot events for the screen, each posted wrapped in Event through eventsLiveData.
     */
    sealed class PaymentModeEvents {
        /**
         * Posted by startPayment for every resolved method except NET_BANKING; its fields are
         * passed straight from the use case callback.
         */
        class StartPaymentActivity(
            val paymentModel: PaymentMode,
            val txnId: String?,
            val orderId: String?,
            val bankCode: String?
        ) : PaymentModeEvents()

        /**
         * Posted by fetchFormData when a successful response has no form, or when the call ends in
         * a server or network error.
         */
        data object OnError : PaymentModeEvents()
        data object HideKeyboard : PaymentModeEvents()

        data object SetAutoReadOtp : PaymentModeEvents()
        /**
         * Posted by startPayment only when the resolved mode's method is NET_BANKING.
         */
        class StartNetBankingActivity(
            val paymentModel: PaymentMode,
            val txnId: String?,
            val orderId: String?,
            val bankCode: String?
        ) :
            PaymentModeEvents()

        /**
         * Posted by fetchFormData when the form-data response carries a non-null formData.
         */
        class OpenPayInForm(
            val formData: GetFormDataApiResponse,
            val sectionId: Int,
            val modeId: Int,
            val methodId: Int
        ) :
            PaymentModeEvents()

        /**
         * Posted by startCheckout for unsaved cards and by openCardCheckout, each time with
         * checkoutKey.orEmpty().
         */
        class OpenCheckoutWebFragment(
            val paymentGatewayKey: String
        ) : PaymentModeEvents()

        /**
         * Posted by linkApayWallet when the call ends in a server or network error.
         */
        data object LinkingFailed : PaymentModeEvents()
        /**
         * Posted by linkApayWallet on a successful call.
         */
        data object LinkedSuccessfully : PaymentModeEvents()
    }

    /**
     * Holds the response only after every section's modes are reparsed and the sections are
     * sorted.
     */
    private val payMethodsLiveData = MutableLiveData<PayMethodResponse>()
    val payMethods: LiveData<PayMethodResponse>
        get() = payMethodsLiveData
    private val eventsLiveData = MutableLiveData<Event<PaymentModeEvents>>()
    val events: LiveData<Event<PaymentModeEvents>>
        get() = eventsLiveData
    /**
     * Written only by refreshUpiModes, with the reparsed modes of the UPI section.
     */
    private val upiModesLiveData = MutableLiveData<List<PayModes>>()
    val upiModes: LiveData<List<PayModes>>
        get() = upiModesLiveData
    private val apiService = MainApiModule.getApiService(ApiService::class.java)

    /**
     * Set only by a successful fetchPayMethods; findPayMode and refreshUpiModes throw
     * UninitializedPropertyAccessException if either runs first.
     */
    lateinit var payMethodResponse: PayMethodResponse
    /**
     * Read from saved state on every access, with no caching; the !! throws if the key is absent.
     */
    private val orderInfo: OrderInfo
        get() = savedStateHandle.get<OrderInfo>(SavedStateKeys.ORDER_INFO)!!

    /**
     * Null until saveCardMode stores a card mode; submitPaymentDetails and getPaymentMode read it
     * back.
     */
    private val cardPaymentMode
        get() = savedStateHandle.get<PaymentMode.Card>(SavedStateKeys.CARD_PAYMENT_MODE)

    /**
     * Written through saveCheckoutKey by startCheckout, and read by the two paths that open the
     * checkout web fragment.
     */
    private val checkoutKey: String?
        get() = savedStateHandle[SavedStateKeys.CHECKOUT_KEY]

    /**
     * Both ids are written by findPayMode and fetchFormData; completeCardPayment and
     * submitPaymentDetails return early while either one is null.
     */
    private var selectedSectionId: Int? = null
    private var selectedModeId: Int? = null


    private  fun saveCheckoutKey(key: String?) {
        savedStateHandle[SavedStateKeys.CHECKOUT_KEY] = key
    }
    init {
        // apiService is declared above this block, so it is already set when this call runs at
        // construction.
        fetchPayMethods()
    }

    /**
     * Builds the request from orderInfo; passId is the content of the "passId" JSON primitive in
     * extraInfo, or null when extraInfo or the key is missing. deleteCard and deleteWallet also
     * call this method to reload the list.
     */
    fun fetchPayMethods() {
        val body = PayMethodRequestNew(
            amount = orderInfo.amount,
            serviceType = orderInfo.serviceType.value,
            flowType = orderInfo.flowType.value,
            passId = orderInfo.extraInfo?.get("passId")?.jsonPrimitive?.content,
            source = orderInfo.source,
        )
        makeApiCall({
            apiService.getPayMethod(body)
        }) { result ->
            if (result is ResultWrapper.OnInit) uiState.value = UiState.Progress
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess) {
                (result.data as? WalletBreakUpInterface)?.let {
                    user.walletBreakUp = it.getWalletBreakUp()
                }
                val apiResponse = result.data as PayMethodResponse
                payMethodResponse = apiResponse
                // This must run before the loop, because the UPI parsing in parseSectionModes
                // reads PaymentActivity.installedUpiList.
                PaymentActivity.installedUpiList = PaytmSDKHelperV2.getOrCreate().getUpiApps()
                for (item in apiResponse.paymentSections) {
                    // Each section object gets its payModes replaced in place with the reparsed
                    // list.
                    item.payModes = parseSectionModes(item.id, item.payModes)
                }
                // sortedBy is stable, so sections with equal displayOrder keep their server order.
                apiResponse.paymentSections = apiResponse.paymentSections.sortedBy { it.displayOrder }
                payMethodsLiveData.value = apiResponse
                uiState.value = UiState.Content
            }


        }
    }

    /**
     * Maps the section id to its parsing rule: preferred and available sections get the combined
     * wallet, card and UPI handling, and OTHER passes through unchanged.
     */
    private fun parseSectionModes(id: Int, payModes: List<PayModes>): List<PayModes> = when (PaymentSection.fromId(id)) {
        PaymentSection.PREFERRED_MODE , PaymentSection.AVAILABLE_MODES -> payModes.toCommonPayModes()
        PaymentSection.WALLET -> {
            payModes.toWalletPayModes()
        }
        PaymentSection.UPI -> {
            parseUpis(payModes)
        }

        PaymentSection.CARDS -> {
            payModes.toSavedCardPayModes()
        }
        PaymentSection.OTHER -> payModes
    }

    /**
     * Classifies each backend UPI mode as active, installed but not active, or not installed, and
     * sets upiAppState on the shared objects. If any mode is active, only the active ones are
     * returned; otherwise all groups are merged and sorted by modeId. Example: A is installed and
     * active, B is installed only, and C is not installed; the result is [A]. If A were not
     * active, the result would be B and C ordered by modeId. An empty input gives an empty list.
     */
    private fun parseUpis(payModes: List<PayModes>): List<PayModes> {

        // If the SDK has not yet reported UPI apps, installedUpiList may be empty here, so no mode
        // would be marked active; the check only logs a non-fatal error and parsing goes on.
        if (PaytmSDKHelperV2.getOrCreate().isUpiAppsFetched().not()) {
            // Baaki code execution continue rahega, koi crash nahi hoga
            EventX.post(
                CrashlyticsEventLogError(Throwable("PayModeVM: Paytm UPI app list callback not received yet"))
            )
        }

        // 1. Here we will get the upis , which are installed & have UPI_API access
        val allActiveUpiModes = filterActiveUpiModes(payModes)
        // 2. Here we have to find the list of installed upis.
        val installedApps = BaseUI.getApplication().applicationContext.getLauncherActivities()
        // Only launcher-visible packages count; a UPI app without a launcher activity is treated
        // as not installed.
        val installedPackageNames = installedApps.map { it.activityInfo.packageName }.toSet()
        // 3. Here we will get the upis which are only installed
        val installedAndNotActivatedUpiModes = payModes.filterInstalledApps(installedPackageNames)
        // 4. Here we have not get the uncovered upis, which are neither installed, nor activated.
        val notInstalledUpiModes = payModes.filterNotInstalledApps(installedPackageNames)
        // 5. Here we will get the apps which are installed , but not covered with UPI_API
        val installedButNotActiveUpiModes = installedAndNotActivatedUpiModes.filterInstalledButNotActive(allActiveUpiModes)
        // 6. Now, here we have to display in the order of
                //     => active upis
                //     => installed but not active upis
                //     => not installed upis
        val modesToDisplay = arrayListOf<PayModes>().apply {
            addAll(allActiveUpiModes)
            addAll(installedButNotActiveUpiModes)
            addAll(notInstalledUpiModes)
        }
        // 7. Track the summary and the state of every UPI app
        trackUpiAppsSummary(
            installedAndNotActivatedUpiModes = installedAndNotActivatedUpiModes,
            allActiveUpiModes = allActiveUpiModes,
            upiAppEventData = UpiAppEventData(
                backend = payModes.size,
                notInstalled = notInstalledUpiModes.size,
                installedAndActive = allActiveUpiModes.size,
                installedAndNotActive = installedButNotActiveUpiModes.size
            )
        )


        // Runs after the filters above have set upiAppState, so each event carries that state; a
        // mode without upiModel sends a null type.
        trackIndividualUpiApps(payModes)

        // The first matching branch wins; active modes keep the order of installedUpiList.
        return when {
            payModes.isEmpty() -> arrayListOf()
            allActiveUpiModes.isNotEmpty() -> {
                allActiveUpiModes
            }

            else -> {
                // Sorting by modeId replaces the grouped order built in modesToDisplay.
                modesToDisplay.sortedBy { it.modeId }
            }
        }
    }

    /**
     * Applies wallet processing and sets the amount on every mode, then keeps a UPI-typed mode
     * only if its package is in installedUpiList. A kept mode takes that entry's resolverInfo and
     * is marked ACTIVATED. If the list is empty, every UPI mode is dropped. A UPI-typed mode must
     * carry upiModel, or the !! throws.
     */
    private fun List<PayModes>.toCommonPayModes(): List<PayModes> {
        val orderedPayMethods = toWalletPayModes().toArrayList().toSavedCardPayModes().toArrayList()
        // The UPI modes are collected into their own list first, so the removals below never
        // change a list while it is being iterated.
        val upiModes = orderedPayMethods.filter { it.methodType == PaymentMethod.UPI.value }
        if (PaymentActivity.installedUpiList.isEmpty()) {
            // Without installed UPI apps no UPI mode can be offered
            upiModes.forEach { orderedPayMethods.remove(it) }
        } else {
            upiModes.forEach { payMode ->
                val activatedModes = PaymentActivity.installedUpiList.filter { it.packageName == payMode.upiModel!!.packageName }
                if (activatedModes.isNotEmpty()) {
                    payMode.upiModel!!.resolverInfo = activatedModes[0].resolverInfo
                    payMode.upiModel?.upiAppState = UpiAppState.ACTIVATED
                } else {
                    orderedPayMethods.remove(payMode)
                }
            }
        }
        return orderedPayMethods
    }

    /**
     * Filter UPI modes which are installed & activated to use UPI intent
     */
    private fun filterActiveUpiModes(payModes: List<PayModes>): ArrayList<PayModes> {
        // The outer loop runs over installed apps and the inner loop over modes, so the result
        // follows installedUpiList order. A mode is added once for each installed entry with its
        // package. Every mode gets the order amount, but only when the installed list is
        // non-empty.
        return arrayListOf<PayModes>().apply {
            PaymentActivity.installedUpiList.forEach { upiModel ->
                payModes.forEach {
                    it.amount = orderInfo.amount
                    if (upiModel.packageName == it.upiModel?.packageName) {
                        it.upiModel?.upiAppState = UpiAppState.ACTIVATED
                        add(it)
                    }
                }
            }
        }
    }

    private fun List<PayModes>.filterInstalledApps(installedPackageNames: Set<String>): ArrayList<PayModes> {
        // A null package never matches the set, so modes without upiModel are left out.
        return filter { it.upiModel?.packageName in installedPackageNames }.toArrayList()
    }

    private fun List<PayModes>.filterNotInstalledApps(installedPackageNames: Set<String>): ArrayList<PayModes> {
        // Keeps modes that have a package not in the launcher set, and sets their shared
        // upiAppState to NOT_INSTALLED inside map.
        return filter {
            val packageName = it.upiModel?.packageName
            packageName != null && packageName !in installedPackageNames
        }
            .map {
                it.upiModel?.upiAppState = UpiAppState.NOT_INSTALLED
                it
            }.toArrayList()
    }

    private fun List<PayModes>.filterInstalledButNotActive(list: List<PayModes>): ArrayList<PayModes> {
        // The receiver is the installed modes and list is the active ones. A mode is kept if its
        // package is not among the active packages, and it is marked INSTALLED_BUT_NOT_ACTIVATED.
        return filter {
            val packageName = it.upiModel?.packageName
            packageName != null && packageName !in list.mapNotNull { item -> item.upiModel?.packageName }.toSet()
        }.map {
            it.upiModel?.upiAppState = UpiAppState.INSTALLED_BUT_NOT_ACTIVATED
            it
        }.toArrayList()
    }

    /**
     * Mutates each mode in place: it sets the order amount, flags insufficientBalance, and fills
     * the wallet riskId from walletCode. The result is sorted by displayOrder.
     */
    private fun List<PayModes>.toWalletPayModes() = toArrayList().onEach { modes ->
        modes.apply {
            amount = orderInfo.amount
            val balance = walletModel?.balance
            // Example: a balance of 50 against an amount of 100.0 sets the flag. The flag is only
            // ever set to true here, never cleared.
            if (balance != null && balance.toDouble() < orderInfo.amount) {
                walletModel?.insufficientBalance = true
            }
            walletCode?.let {
                // walletCode goes through toInt, so a non-numeric code throws
                // NumberFormatException.
                val riskId = getRiskToken(it.toInt())
                walletModel?.riskId = riskId
            }

        }
    }.sortedBy { it.displayOrder }

    /**
     * Sets the order amount on every mode through apply; the returned list holds the same mode
     * objects.
     */
    private fun List<PayModes>.toSavedCardPayModes(): List<PayModes> {
        return map { payMode ->
            payMode.apply {
                amount = orderInfo.amount
            }
        }
    }

    /**
     * Records both ids even when nothing is found, then searches the section for modes with this
     * modeId. One match is returned directly. With several matches, for example saved cards
     * sharing a modeId, it returns the one whose card token equals selectedCardToken, or else the
     * first. It returns null when the section or the mode is missing.
     */
    fun findPayMode(sectionId: Int, selectedModeId: Int, selectedCardToken: String? = null): PayModes? {
        selectedSectionId = sectionId
        // The qualifier is needed because the parameter has the same name as the property.
        this@PaymentModeViewModel.selectedModeId = selectedModeId
        val section = payMethodResponse.paymentSections.find { it.id == sectionId }
        val modes = section?.payModes?.filterTo(arrayListOf()) { it.modeId == selectedModeId }
        return if (modes?.size == 1) modes.firstOrNull()
        else {
            modes?.find { selectedCardToken == it.cardModel?.token } ?: modes?.firstOrNull()
        }
    }

    /**
     * Only the MAGNES type produces a token from the helper; every other code yields an empty
     * token.
     */
    private fun getRiskToken(riskSdk: Int): String = when (riskSdk) {
        RiskSdk.MAGNES.type -> MagnesSdkHelper().getValue()
        else -> ""
    }

    /**
     * True for the PREFERRED_MODE and CARDS sections; the card builders use this to pick their
     * flags.
     */
    fun isPreferredOrCardsSection(sectionId: Int): Boolean {
        return PaymentSection.fromId(sectionId) == PaymentSection.PREFERRED_MODE
                || PaymentSection.fromId(sectionId) == PaymentSection.CARDS
    }

    /**
     * Posts LinkedSuccessfully on success and LinkingFailed on a server or network error; any
     * other result posts nothing.
     */
    fun linkApayWallet(authCode: String, clientId: String, redirectUrl: String, codeverifier: String) {
        val body = ApayAuthRequestBody(authCode, clientId, redirectUrl, codeverifier)
        makeApiCall({
            apiService.requestApayAccessToken(body)
        }, false) { result ->
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess) {
                (result.data as? WalletBreakUpInterface)?.let {
                    user.walletBreakUp = it.getWalletBreakUp()
                }
                val apiResponse = result.data as BaseErrorModel
                eventsLiveData.value = Event(PaymentModeEvents.LinkedSuccessfully)
            }

            if (result is ResultWrapper.OnServerError || result is ResultWrapper.OnNetworkError) {
                eventsLiveData.value = Event(PaymentModeEvents.LinkingFailed)
            }
        }
    }

    /**
     * The card mode is stored in saved state before proceeding, so submitPaymentDetails can reuse
     * it after a pay-in form for the CARD method.
     */
    fun selectSavedCard(sectionId: Int, modeId: Int) {
        val saveCard = findPayMode(sectionId, modeId) ?: return
        val paymentMode = PaymentMode.Card.fromPayModes(orderInfo.amount, saveCard)
        saveCardMode(paymentMode)
        proceedWithPaymentMode(
            saveCard.isSaved,
            saveCard.modeId,
            sectionId,
            saveCard.methodType,
            paymentMode
        )
    }

    /**
     * A saved mode routes to the form fetch; otherwise the net-banking mode starts payment and
     * leads to StartNetBankingActivity.
     */
    fun selectNetBanking(sectionId: Int, id: Int) {
        val netBanking = findPayMode(sectionId, id) ?: return
        val netBankingInfo = PaymentMode.NetBanking.fromPayModes(orderInfo.amount, netBanking)
        proceedWithPaymentMode(
            netBanking.isSaved,
            netBanking.modeId,
            sectionId,
            netBanking.methodType,
            netBankingInfo,
        )
    }

    /**
     * Builds a Common mode from the method type and passes it to proceedWithPaymentMode, like
     * selectStandardMode.
     */
    fun selectOtherStandardMode(sectionId: Int, id: Int) {
        val payMode = findPayMode(sectionId, id) ?: return
        val currentPayMode = PaymentMode.Common.fromPayModes(PaymentMethod.fromValue(payMode.methodType), orderInfo.amount, payMode)
        proceedWithPaymentMode(
            payMode.isSaved,
            payMode.modeId,
            sectionId,
            payMode.methodType,
            currentPayMode
        )
    }

    /**
     * Builds a Common mode from the method type; a saved mode goes to the form fetch, otherwise
     * payment starts directly.
     */
    fun selectStandardMode(sectionId: Int, modeId: Int) {
        val payMode = findPayMode(sectionId, modeId) ?: return
        val currentPayMode = PaymentMode.Common.fromPayModes(PaymentMethod.fromValue(payMode.methodType), orderInfo.amount, payMode)
        proceedWithPaymentMode(
            payMode.isSaved,
            payMode.modeId,
            sectionId,
            payMode.methodType,
            currentPayMode
        )
    }

    /**
     * Wallet consent is tracked before proceeding, so the analytics event is sent even when the
     * flow goes to a form.
     */
    fun selectWallet(sectionId: Int, modeId: Int) {
        val wallet = findPayMode(sectionId, modeId) ?: return
        val wMode = PaymentMode.Wallet.createWallet(orderInfo.amount, wallet)
        trackWalletConsent(wMode)
        proceedWithPaymentMode(
            wallet.isSaved,
            wallet.modeId,
            sectionId,
            wallet.methodType,
            wMode,
        )
    }

    /**
     * The CTA event is posted before the lookup, so it is sent even if the mode is not found. This
     * path never fetches a form.
     */
    fun selectUpiIntent(sectionId: Int, modeId: Int) {
        trackUpiCtaClicked(type = "Intent", paymentMode = modeId)
        val currentPayMode = findPayMode(sectionId, modeId) ?: return
        val payMode = PaymentMode.Upi.createFromUpiModels(PaymentActivity.installedUpiList, orderInfo.amount, currentPayMode)
        startPayment(payMode)
    }

    /**
     * A PAYPAL mode is built as WALLET; all other modes map straight from their methodType.
     * Payment then starts without the saved-form branch.
     */
    fun selectCommonMode(sectionId: Int, modeId: Int) {
        val currentPayMode = findPayMode(sectionId, modeId) ?: return
        val paymentMethod = if (currentPayMode.methodType == PaymentMethod.PAYPAL.value) {
            PaymentMethod.WALLET
        } else {
            PaymentMethod.fromValue(currentPayMode.methodType)
        }
        val payMode = PaymentMode.Common.fromPayModes(paymentMethod, orderInfo.amount, currentPayMode)
        startPayment(payMode)
    }

    /**
     * Only the JUSPAY, INAI and CASHFREE gateways are handled; any other gateway throws
     * RuntimeException. The saved and extraFlag values come from findPayMode and may be null.
     */
    fun submitSavedCard(isSaved: Boolean, sectionId: Int, modeId: Int, saveCardDetails: SaveCardDetails) = when(PaymentGateway.fromValue(saveCardDetails.gateway)) {
        PaymentGateway.JUSPAY, PaymentGateway.INAI, PaymentGateway.CASHFREE -> {
            val sectionOfSelectedMode = findPayMode(modeId, sectionId)
            val paymentMode = PaymentMode.Card.fromSavedCard(
                amount =orderInfo.amount,
                id = sectionId,
                it = saveCardDetails,
                saved = sectionOfSelectedMode?.saved,
                extraFlag = sectionOfSelectedMode?.extraFlag
            )
            saveCardMode(paymentMode)
            proceedWithPaymentMode(isSaved, sectionId, modeId, PaymentMethod.CARD.value, paymentMode)
        }
        else -> throw RuntimeException("Cards not supported through this PG")
    }

    /**
     * Finds the card by its token, decrypts the stored cardToken, and writes the CVV and the
     * decrypted token onto the shared mode objects. If cardModel is null, nothing is stored and no
     * payment starts.
     */
    fun submitCardPayment(
        sectionId: Int,
        modeId: Int,
        token: String,
        cvv: String
    ) {
        val savedCard = findPayMode(sectionId, modeId, selectedCardToken = token) ?: return
        // Decryption runs before the cardModel check, so it happens even when the method ends
        // without a payment.
        val cardToken = savedCard.cardToken?.let { decryptToken(it) }
        val isPreferredOrCardsSection = isPreferredOrCardsSection(sectionId)
        savedCard.cardModel?.let {
            it.cvvNumber = cvv
            savedCard.cardToken = cardToken
            val paymentMode = PaymentMode.Card.fromPayModesWithFlag(
                orderInfo.amount,
                savedCard,
                isPreferredOrCardsSection
            )
            saveCardMode(paymentMode)
            proceedWithPaymentMode(
                savedCard.isSaved,
                modeId,
                sectionId,
                PaymentMethod.CARD.value,
                paymentMode
            )
        }
    }

    /**
     * Relies on ids recorded by an earlier findPayMode or fetchFormData and returns silently if
     * either is missing. The txnToken is passed to startPayment as the transaction id.
     */
    fun completeCardPayment(txnToken: String, response: CheckoutCardResponse?) {
        val modeId = selectedModeId ?: return
        val sectionId = selectedSectionId ?: return
        val savedCard = findPayMode(sectionId, modeId) ?: return
        val isPreferredOrCardsSection = isPreferredOrCardsSection(sectionId)
        val card = PaymentMode.Card.fromCheckoutResponse(
            amount = orderInfo.amount,
            it = savedCard,
            isPreferred = isPreferredOrCardsSection,
            response = response
        )
        startPayment(card, txnToken)
    }

    /**
     * Aborts when the card or its token is missing. On success it refetches the pay methods; that
     * fetch's success switches the UI back to Content.
     */
    fun deleteCard(sectionId: Int, modeId: Int, token: String) {
        val savedCard = findPayMode(sectionId, modeId, selectedCardToken = token) ?: return
        if (savedCard.cardModel?.token == null) return
        makeApiCall({ apiService.removeCard(savedCard.cardModel!!.token!!, modeId) }) { result ->
            if (result is ResultWrapper.OnInit) uiState.value = UiState.Progress
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess) {
                (result.data as? WalletBreakUpInterface)?.let {
                    user.walletBreakUp = it.getWalletBreakUp()
                }
                val apiResponse = result.data as DeleteCardResponse
                fetchPayMethods()
            }
        }
    }

    /**
     * Uses the same removeCard endpoint with the wallet's external id, then reloads the pay
     * methods on success.
     */
    fun deleteWallet(id: Int, walletExternalId: String) {
        makeApiCall({ apiService.removeCard(walletExternalId, id) }) { result ->
            if (result is ResultWrapper.OnInit) uiState.value = UiState.Progress
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess) {
                (result.data as? WalletBreakUpInterface)?.let {
                    user.walletBreakUp = it.getWalletBreakUp()
                }
                val apiResponse = result.data as DeleteCardResponse
                fetchPayMethods()
            }
        }
    }

    fun proceedWithPaymentMode(isSaved: Boolean?, modeId: Int, sectionId: Int, methodId: Int, paymentMode: PaymentMode) {
        // Saved modes first load the pay-in form; 103 is the request code handed to it
        if (isSaved == true) {
            // A null isSaved counts as not saved and takes the startPayment branch.
            fetchFormData(modeId, sectionId, methodId, paymentMode.gateway.value, 103)
        } else startPayment(paymentMode)
    }

    /**
     * This property is initialised after the init block has run, so nothing called from init may
     * use it. Its lambda routes the use case's calls through this ViewModel's makeApiCall.
     */
    private val triggerStartPaymentActivityUseCase = TriggerStartPaymentActivityUseCase({ call, showLoading, handler ->
        makeApiCall(call, showLoading) { handler(it) }
    }, uiState, uiEvents)

    /**
     * The use case callback picks the event: NET_BANKING leads to StartNetBankingActivity, and any
     * other method leads to StartPaymentActivity.
     */
    fun startPayment(paymentMode: PaymentMode, txnId: String? = null) {
        triggerStartPaymentActivityUseCase.startPayment(paymentMode, txnId, orderInfo) { pMode, id, orderId, bankCode, _ ->
            when (pMode.method) {
                PaymentMethod.NET_BANKING -> eventsLiveData.value = Event(PaymentModeEvents.StartNetBankingActivity(pMode, id, orderId, bankCode))
                else -> eventsLiveData.value = Event(PaymentModeEvents.StartPaymentActivity(pMode, id, orderId, bankCode))
            }
        }
    }

    fun decryptToken(encryptedToken: String): String {
        // The key is built at runtime by Constants.unscramble, and the same value is passed twice
        // to decrypt.
        val encryptionKey = Constants.unscramble(":|2MI1KqQN3=^PL0J")
        val rijndaelCrypt = RijndaelCrypt()
        return rijndaelCrypt.decrypt(encryptedToken, encryptionKey, encryptionKey)
    }

    /**
     * Records the ids and hides the keyboard before the request, which always uses the ADD_CASH
     * payment type. On success it posts OpenPayInForm if a form is present and OnError if not. A
     * server or network error restores Content and posts OnError.
     */
    fun fetchFormData(modeId: Int, sectionId: Int, methodId: Int, gatewayId: Int, requestCode: Int) {
        selectedModeId = modeId
        selectedSectionId = sectionId
        eventsLiveData.value = Event(PaymentModeEvents.HideKeyboard)
        makeApiCall({
            apiService.getPaymentsFormData(
                mode = modeId,
                paymentGateway = gatewayId,
                paymentType = PayType.ADD_CASH.getType()
            )
        }) { result ->
            if (result is ResultWrapper.OnInit) uiState.value = UiState.Progress
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess) {
                (result.data as? WalletBreakUpInterface)?.let {
                    user.walletBreakUp = it.getWalletBreakUp()
                }
                val apiResponse = result.data as PaymentsFormData
                // Content is set before the form check, so the progress state ends even when the
                // form is missing.
                uiState.value = UiState.Content
                val form = apiResponse.formData
                if (form != null) {
                    eventsLiveData.value = Event(
                        PaymentModeEvents.OpenPayInForm(form, modeId, methodId, requestCode)
                    )
                } else {
                    eventsLiveData.value = Event(PaymentModeEvents.OnError)
                }
            }
            if (result is ResultWrapper.OnServerError || result is ResultWrapper.OnNetworkError) {
                uiState.value = UiState.Content
                eventsLiveData.value = Event(PaymentModeEvents.OnError)
            }
        }
    }

    /**
     * Asks the helper to load UPI apps, then copies whatever list the helper holds at that moment
     * into PaymentActivity.installedUpiList.
     */
    fun initPaytmSdk() {
        PaytmSDKHelperV2.getOrCreate().run {
            loadUpiApps(orderInfo.flowType, null)
            PaymentActivity.installedUpiList = PaytmSDKHelperV2.getOrCreate().getUpiApps()
        }
    }

    /**
     * Reparses only the UPI section and publishes its modes. The input is that section's
     * already-parsed list, so modes dropped by an earlier parse are not reconsidered.
     */
    fun refreshUpiModes() {
        payMethodResponse.paymentSections.forEachIndexed { _, section ->
            if (section.id == PaymentSection.UPI.id) {
                section.payModes = parseUpis(section.payModes)
                upiModesLiveData.value = section.payModes
            }
        }
    }

    fun getPaymentMode(): PaymentMode.Card? {
        return cardPaymentMode
    }

    private fun saveCardMode(paymentMode: PaymentMode.Card) {
        savedStateHandle[SavedStateKeys.CARD_PAYMENT_MODE] = paymentMode
    }
    /**
     * The decrypted card token is stored as the checkout key. A saved card fetches a form with its
     * own methodType and gatewayId; otherwise the checkout web fragment opens with that key.
     */
    fun startCheckout(sectionId: Int, id: Int, token: String) {
        val card = findPayMode(sectionId, id, selectedCardToken = token) ?: return
        val checkOutSessionId = card.cardToken?.let { decryptToken(it) }
        saveCheckoutKey(checkOutSessionId)
        if (card.isSaved == true) {
            // 11311 is the request code handed to the pay-in form
            fetchFormData(id, sectionId, card.methodType, card.gatewayId, 11311)
        } else {
            eventsLiveData.value = Event(PaymentModeEvents.OpenCheckoutWebFragment(checkoutKey.orEmpty()))
        }
    }


    /**
     * Needs an earlier selection and posts the submit analytics event before building the mode.
     * CARD reuses the stored card mode and returns silently if none was saved; other methods are
     * rebuilt from the pay mode.
     */
    fun submitPaymentDetails() {
        if (selectedModeId == null || selectedSectionId == null) return

        val currentPayMode = findPayMode(
            sectionId = selectedSectionId!!,
            selectedModeId = selectedModeId!!,
        ) ?: return

        val analyticsEvent = AnalyticsEvent(
            "Add_Cash_Payment_Details_Submit",
            bundleOf(
                "Payment_Method" to PaymentMethod.fromValue(currentPayMode.methodType).name
            )
        )
        EventX.post(analyticsEvent)

        val paymentMode = when(PaymentMethod.fromValue(currentPayMode.methodType)) {
            PaymentMethod.NET_BANKING -> PaymentMode.NetBanking.fromPayModes(orderInfo.amount, currentPayMode)
            PaymentMethod.CARD -> cardPaymentMode ?: return
            else -> PaymentMode.Common.fromPayModes(PaymentMethod.fromValue(currentPayMode.methodType), orderInfo.amount, currentPayMode)
        }
        startPayment(paymentMode)
    }

    /**
     * Posts the submit event with a fixed CARD method, then opens the checkout web fragment with
     * the stored key.
     */
    fun openCardCheckout() {
        (AnalyticsEvent(
            "Add_Cash_Payment_Details_Submit",
            bundleOf("Payment_Method" to "CARD")
        )).also { EventX.post(it) }

        eventsLiveData.value = Event(PaymentModeEvents.OpenCheckoutWebFragment(checkoutKey.orEmpty()))
    }

    /**
     * Only a NotSaved wallet posts an event, with Approved or Denied taken from toSave; DoNothing
     * and Saved post nothing.
     */
    private fun trackWalletConsent(paymentMode: PaymentMode.Wallet) {
        when (paymentMode.walletInfo) {
            is PaymentMode.WalletInfo.DoNothing, is PaymentMode.WalletInfo.Saved -> {}
            is PaymentMode.WalletInfo.NotSaved -> {

                val status = if ((paymentMode.walletInfo as PaymentMode.WalletInfo.NotSaved).toSave) {
                    "Approved"
                } else {
                    "Denied"
                }

                AnalyticsEvent(
                    "AC_Save_Wallet_Consent",
                    bundleOf(
                        "Status" to status,
                        "PaymentMethodOption" to paymentMode.label
                    )
                ).also { EventX.post(it) }
            }
        }
    }

    /**
     * Posts one summary event with the given type and the four counts from UpiAppEventData.
     */
    private fun trackUpiAppStatus(type: String, upiAppEventData: UpiAppEventData) {

        val analyticsEvent = AnalyticsEvent(
            "Add_Cash_UPI_App_Status",
            bundleOf(
                "type" to type,
                "backend" to upiAppEventData.backend,
                "notInstalled" to upiAppEventData.notInstalled,
                "installedAndActive" to upiAppEventData.installedAndActive,
                "installedAndNotActive" to upiAppEventData.installedAndNotActive
            )
        )

        EventX.post(analyticsEvent)
    }

    /**
     * The CTA click is tracked before the app is launched in the given scope.
     */
    fun activateUpiApp(packageName: String, modeId: Int, scope: CoroutineScope) {
        trackUpiCtaClicked(type = "Activate", paymentMode = modeId)
        packageName.launchApp(scope)
    }

    /**
     * The click is tracked, then the store page for the package is opened as external.
     */
    fun installUpiApp(packageName: String, modeId: Int) {
        trackUpiCtaClicked(type = "Install", paymentMode = modeId)
        com.velvonix.tictokgame.utils.Constants.openPlayStore(packageName = packageName, isExternal = true)
    }

    private fun trackUpiCtaClicked(type: String, paymentMode: Int){
        val analyticsEvent = AnalyticsEvent(
            "Add_Cash_UPI_CTA_Clicked",
            bundleOf(
                "type" to type,
                "payment_mode" to paymentMode
            )
        )

        EventX.post(analyticsEvent)
    }

    /**
     * Posts one event per backend mode with its current upiAppState name and upiAppName.
     */
    private fun trackIndividualUpiApps(payModes: List<PayModes>) {
        payModes.forEach { payMode ->
            val state = payMode.upiModel?.upiAppState?.name


            val analyticsEvent = AnalyticsEvent(
                "Add_Cash_Individual_UPI_App_Status",
                bundleOf(
                    "type" to state,
                    "upi_app_name" to payMode.upiAppName
                )
            )

            EventX.post(analyticsEvent)
        }
    }

    /**
     * The first matching check wins; installedAndNotActivatedUpiModes holds every backend mode
     * whose package is installed. Example: 3 installed and 1 active gives
     * "UPI_installed_and_activated". 2 installed and 2 active gives "UPI_activated". 0 installed
     * gives "UPI_not_installed".
     */
    private fun trackUpiAppsSummary(
        installedAndNotActivatedUpiModes: ArrayList<PayModes>,
        allActiveUpiModes: ArrayList<PayModes>,
        upiAppEventData: UpiAppEventData
    ) {
        when {
            installedAndNotActivatedUpiModes.isEmpty() -> trackUpiAppStatus(
                "UPI_not_installed",
                upiAppEventData
            )

            allActiveUpiModes.isEmpty() -> trackUpiAppStatus(
                "UPI_installed_not_activated",
                upiAppEventData
            )

            allActiveUpiModes.isNotEmpty() && installedAndNotActivatedUpiModes.size != allActiveUpiModes.size -> trackUpiAppStatus(
                "UPI_installed_and_activated",
                upiAppEventData
            )

            allActiveUpiModes.isNotEmpty() -> trackUpiAppStatus(
                "UPI_activated",
                upiAppEventData
            )
        }
    }
}

/**
 * Keys shared by the ViewModel's saved-state reads and writes; ORDER_INFO must be present before
 * the ViewModel is constructed.
 */
private object SavedStateKeys {
    const val CHECKOUT_KEY = "CHECKOUT_KEY"
    const val ORDER_INFO = "order_info"
    const val CARD_PAYMENT_MODE = "CARD_PAYMENT_MODE"
}
