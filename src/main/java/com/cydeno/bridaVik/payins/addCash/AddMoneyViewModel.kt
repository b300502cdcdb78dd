package com.cydeno.bridaVik.payins.addCash

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.JsonObject
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.CouponDetailsRes
import com.velvonix.tictokgame.model.KycThresholdData
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.models.CancelWithdrawRequestBody
import com.cydeno.bridaVik.common.models.CancelWithdrawResponseBody
import com.cydeno.bridaVik.common.pref.PaymentsPref
import com.cydeno.bridaVik.offers.OffersAdapter
import com.cydeno.bridaVik.payins.addCash.AddMoneyFragment.AddMoneyFragmentEvents
import com.cydeno.bridaVik.payins.addCash.AddMoneyUSFragment.AddMoneyUSFragmentEvents
import com.cydeno.bridaVik.payins.models.AddCashLimitReach
import com.cydeno.bridaVik.payins.models.AddCashLimitReachUiModel
import com.cydeno.bridaVik.payins.models.AddCashLimitUI
import com.cydeno.bridaVik.payins.models.AddCashResponseModel
import com.cydeno.bridaVik.payins.models.AddCashUiModel
import com.cydeno.bridaVik.payins.models.AmountStripDetails
import com.cydeno.bridaVik.payins.models.AmountStripUS
import com.cydeno.bridaVik.payins.models.CommonCouponTimerUiModel
import com.cydeno.bridaVik.payins.models.InputAmountBorderType
import com.cydeno.bridaVik.payins.models.PaymentCtaGroup
import com.cydeno.bridaVik.payins.models.PaymentCtaType
import com.cydeno.bridaVik.payins.models.QuickSelectionAmountWithTag
import com.cydeno.bridaVik.payins.models.ScreenType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * View model of one add-cash screen (India and US). The parent's add-cash response and coupons come
 * in through setAddCashResponse; the amount typed or picked is checked against the response's
 * bounds and the remaining add-cash limits, and a valid amount goes on to the payment modes screen.
 */
class AddMoneyViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel(),
    FilterAdapter.OnFilterItemClickListener, OffersAdapter.OnItemClickListener,
    AddCashQuickSelectListener, AddCashUSFragmentListener, CtaBtnCallback {

    private val apiService: ApiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }

    lateinit var addCashModel: AddCashUiModel
        private set
    private var response: AddCashResponseModel? = null

    // Amount as typed, and the coupon applied to it (the one passed in the arguments at first).
    private var amountText: String = ""
    private var selectedCoupon: CouponDetails? = null
    private var selectedCouponCode: String? = savedStateHandle.get<String>("bundle_coupon_code")
    private var coupons: List<CouponDetails> = emptyList()
    private var quickSelection: List<QuickSelectionAmountWithTag> = emptyList()
    private var selectedQuickPosition: Int = -1

    // Remaining daily, weekly and monthly add-cash limits; null is no limit.
    private var dailyLimit: Int? = null
    private var weeklyLimit: Int? = null
    private var monthlyLimit: Int? = null

    private val _addCashUiLive = MutableLiveData<AddCashUiModel>()
    val addCashUiLive: LiveData<AddCashUiModel> get() = _addCashUiLive

    private val _eventsLiveData = MutableLiveData<Event<AddMoneyFragment.Events>>()
    val eventsLiveData: LiveData<Event<AddMoneyFragment.Events>> get() = _eventsLiveData

    private val _detailDescriptionLive = MutableLiveData<String?>()
    val detailDescriptionLive: LiveData<String?> get() = _detailDescriptionLive

    private val _cancelWithdrawSuccessLive = MutableLiveData<CancelWithdrawResponseBody>()
    val cancelWithdrawSuccessLive: LiveData<CancelWithdrawResponseBody> get() = _cancelWithdrawSuccessLive

    private val _cancelWithdrawErrorLive = MutableLiveData<CancelWithdrawResponseBody>()
    val cancelWithdrawErrorLive: LiveData<CancelWithdrawResponseBody> get() = _cancelWithdrawErrorLive

    /** KYC threshold of the response, if any; blockerLive says whether its strip shows. */
    var kycThreshold: KycThresholdData? = null
        private set
    val blockerLive = MutableLiveData(false)

    private val _fragmentEvents = MutableLiveData<Event<AddMoneyUSFragmentEvents>>()
    val fragmentEvents: LiveData<Event<AddMoneyUSFragmentEvents>> get() = _fragmentEvents

    private val _amountStrip = MutableLiveData<AmountStripUS?>()
    val amountStrip: LiveData<AmountStripUS?> get() = _amountStrip

    private val _quickSelectList = MutableLiveData<List<QuickSelectionAmountWithTag>>()
    val quickSelectList: LiveData<List<QuickSelectionAmountWithTag>> get() = _quickSelectList

    private val _couponTimer = MutableLiveData<CommonCouponTimerUiModel>()
    val couponTimer: LiveData<CommonCouponTimerUiModel> get() = _couponTimer

    private val quickSelectItems = MutableLiveData<List<FilterAdapter.FilterItem>>()
    private val amountStripDetails = MutableLiveData<AmountStripDetails?>()
    private val limitReach = MutableLiveData<AddCashLimitReachUiModel>()
    private val couponList = MutableLiveData<List<CouponDetails>>()
    private val couponEvents = MutableLiveData<Event<AddMoneyFragmentEvents>>()

    /** Quick-select amounts as filter chips. */
    fun getQuickSelectItems(): LiveData<List<FilterAdapter.FilterItem>> = quickSelectItems

    /** The strip under the amount: a warning, an info line, or null for none. */
    fun getAmountStripDetails(): LiveData<AmountStripDetails?> = amountStripDetails

    /** Whether an add-cash limit nudge shows. */
    fun getLimitReach(): LiveData<AddCashLimitReachUiModel> = limitReach

    /** Coupons of the screen. */
    fun getCouponList(): LiveData<List<CouponDetails>> = couponList

    /** Coupon list changes for the adapter. */
    fun getCouponEvents(): LiveData<Event<AddMoneyFragmentEvents>> = couponEvents

    /** The remaining daily, weekly and monthly limits, checked against the amount from now on. */
    fun setLimits(limit1: Int?, limit2: Int?, limit3: Int?) {
        dailyLimit = limit1
        weeklyLimit = limit2
        monthlyLimit = limit3
        checkLimits(currentAmount())
    }

    fun setAddCashResponse(addCashResponseModel: AddCashResponseModel, couponDetailsRes: CouponDetailsRes?) {
        response = addCashResponseModel
        kycThreshold = addCashResponseModel.kycThreshold
        coupons = couponDetailsRes?.items.orEmpty()
        selectedCoupon = coupons.firstOrNull { it.couponCode != null && it.couponCode == selectedCouponCode }
            ?: coupons.firstOrNull { it.isAutoApplied }
        coupons.forEach { it.isApplied = it === selectedCoupon }
        couponList.value = coupons

        val screenType = ScreenType.findByType(addCashResponseModel.screenType ?: ScreenType.INDIA.type)
        val defaultAmount = addCashResponseModel.defaultAmount
        quickSelection = addCashResponseModel.quickSelectAmounts.orEmpty()
        addCashModel = AddCashUiModel(
            paymentCtaGroup = PaymentCtaGroup(
                primaryPaymentCtaType = PaymentCtaType.AddNow(getStringFromHelper(R.string.add_cash_now_cta), null),
                secondaryPaymentCtaType = null
            ),
            trustBadgesList = ArrayList(addCashResponseModel.trustBadges.orEmpty()),
            textWatcher = AmountWatcher(),
            commissionInfo = addCashResponseModel.commissionInfo,
            delayedWithdrawalInfo = addCashResponseModel.delayedWithdrawalInfo,
            screenType = screenType,
            isLowBalance = addCashResponseModel.isLowBalance ?: false,
            hintAmount = defaultAmount?.formatAmount(),
            displayAmount = defaultAmount?.formatAmount()
        )
        _addCashUiLive.value = addCashModel
        refreshQuickSelection()
        _eventsLiveData.value = Event(AddMoneyFragment.Events.UpdateDefaultAmount(defaultAmount?.let { plainAmount(it) }))
        val expiry = selectedCoupon?.expiredAt ?: 0L
        _couponTimer.value = CommonCouponTimerUiModel(timer = expiry, showTimer = expiry > System.currentTimeMillis())
    }

    fun onAmountEdited(isKeyboardVisible: Boolean, amount: String) {
        applyAmountText(amount)
        if (!isKeyboardVisible) applyAmountChange(currentAmount())
    }

    fun applyAmountText(amount: String) {
        amountText = amount.trim()
    }

    /** Marks the quick-select item equal to the amount, for both screens. */
    fun refreshQuickSelection() {
        val amount = currentAmount()
        val oldPosition = selectedQuickPosition
        selectedQuickPosition = quickSelection.indexOfFirst { it.amount == amount }
        quickSelection.forEachIndexed { index, item -> item.isSelected = index == selectedQuickPosition }
        _quickSelectList.value = quickSelection
        quickSelectItems.value = quickSelection.mapIndexed { index, item ->
            FilterAdapter.FilterItem(item.amount.formatAmount(), index, item.isSelected)
        }
        if (oldPosition != selectedQuickPosition) {
            _fragmentEvents.value = Event(
                AddMoneyUSFragmentEvents.UpdateQuickSelectListEvent(
                    quickSelection, setOf(oldPosition, selectedQuickPosition).filter { it >= 0 }.toSet()
                )
            )
        }
    }

    /** Checks the amount against the bounds and limits, and posts the strips and the CTA state. */
    fun applyAmountChange(amount: Double) {
        val error = amountError(amount)
        if (error != null) {
            amountStripDetails.value = null
            _amountStrip.value = AmountStripUS.ErrorStrip(error)
        } else {
            amountStripDetails.value = null
            _amountStrip.value = AmountStripUS.NoStrip(
                if (amount > 0.0) InputAmountBorderType.VALID_AMOUNT_BORDER_STRIP else InputAmountBorderType.NO_AMOUNT_BORDER_STRIP
            )
        }
        _fragmentEvents.value = Event(
            AddMoneyUSFragmentEvents.UpdatePaymentCta(disable = error != null, ctaText = getStringFromHelper(R.string.add_cash_now_cta))
        )
        checkLimits(amount)
    }

    fun proceedToPayment(userFilledFormData: JsonObject? = null) {
        val amount = currentAmount()
        val error = amountError(amount)
        if (error != null) {
            _eventsLiveData.value = Event(AddMoneyFragment.Events.ShowToast(error))
            return
        }
        _eventsLiveData.value = Event(AddMoneyFragment.Events.HideKeyboard)
        _eventsLiveData.value = Event(
            AddMoneyFragment.Events.NavigateToPaymentModeFragment(
                amount = amount,
                tokenAmount = amount,
                couponCode = selectedCoupon?.couponCode
            )
        )
    }

    fun cancelWithdraw(transactionIds: ArrayList<String>) {
        makeApiCall({ apiService.cancelWithdrawal(CancelWithdrawRequestBody(transactionIds)) }, false) { result ->
            when (result) {
                is ResultWrapper.OnSuccess -> _cancelWithdrawSuccessLive.value = result.data
                is ResultWrapper.OnServerError -> _cancelWithdrawErrorLive.value =
                    CancelWithdrawResponseBody(result.errorMessage ?: getStringFromHelper(R.string.add_cash_cancel_withdraw_failed))
                is ResultWrapper.OnInit -> Unit
                else -> _cancelWithdrawErrorLive.value =
                    CancelWithdrawResponseBody(getStringFromHelper(R.string.add_cash_cancel_withdraw_failed))
            }
            result
        }
    }

    fun showAndSaveDailyAddCashLimitReach(screenName: String, incomingAmount: Double, limit: AddCashLimitUI) {
        showLimitOncePer("yyyy-MM-dd", PaymentsPref.lastShownDateDailyAddCashLimitNote, AddCashLimitReach.DAILY_SHOW, incomingAmount, limit) {
            PaymentsPref.lastShownDateDailyAddCashLimitNote = it
        }
    }

    fun showAndSaveWeeklyAddCashLimitReach(screenName: String, incomingAmount: Double, limit: AddCashLimitUI) {
        showLimitOncePer("YYYY-ww", PaymentsPref.lastShownDateWeeklyAddCashLimitNote, AddCashLimitReach.WEEKLY_SHOW, incomingAmount, limit) {
            PaymentsPref.lastShownDateWeeklyAddCashLimitNote = it
        }
    }

    fun showAndSaveMonthlyAddCashLimitReach(screenName: String, incomingAmount: Double, limit: AddCashLimitUI) {
        showLimitOncePer("yyyy-MM", PaymentsPref.lastShownDateMonthlyAddCashLimitNote, AddCashLimitReach.MONTHLY_SHOW, incomingAmount, limit) {
            PaymentsPref.lastShownDateMonthlyAddCashLimitNote = it
        }
    }

    fun hideAddCashLimitReach(amount: Double) {
        limitReach.value = AddCashLimitReachUiModel(AddCashLimitReach.GONE, amount, null)
    }

    // ── Listeners ──────────────────────────────────────────────────────────
    override fun onFilterItemSelected(category: FilterAdapter.FilterItem) {
        quickSelection.getOrNull(category.id)?.let { onQuickAmountSelected(it.amount, it.bestCoupon, category.id, true) }
    }

    override fun onApplyCoupon(coupon: CouponDetails) {
        val oldPosition = coupons.indexOf(selectedCoupon)
        selectedCoupon = if (selectedCoupon === coupon) null else coupon
        selectedCouponCode = selectedCoupon?.couponCode
        coupons.forEach { it.isApplied = it === selectedCoupon }
        val newPosition = coupons.indexOf(coupon)
        couponEvents.value = Event(AddMoneyFragmentEvents.NotifyCouponSelectionChanged(newPosition, oldPosition))
        // A coupon with a minimum amount raises the typed amount to it.
        if (selectedCoupon != null && currentAmount() < coupon.minAmount) {
            _eventsLiveData.value = Event(AddMoneyFragment.Events.UpdateDefaultAmount(plainAmount(coupon.minAmount)))
        }
    }

    override fun onCodeCopied(code: String) {
        _eventsLiveData.value = Event(AddMoneyFragment.Events.ShowToast(getStringFromHelper(R.string.add_cash_code_copied, code)))
    }

    override fun onQuickAmountSelected(amount: Double, tag: CouponDetails?, position: Int, isFromQuickSelect: Boolean) {
        tag?.let { selectedCoupon = it; selectedCouponCode = it.couponCode }
        applyAmountText(plainAmount(amount))
        _eventsLiveData.value = Event(AddMoneyFragment.Events.UpdateDefaultAmount(amountText))
        // A selection the list restores from its own flags is already marked; republishing the list would restore it again.
        if (isFromQuickSelect) refreshQuickSelection()
        applyAmountChange(amount)
    }

    override fun onSelectionCleared() {
        selectedQuickPosition = -1
        quickSelection.forEach { it.isSelected = false }
        _fragmentEvents.value = Event(AddMoneyUSFragmentEvents.NotifyRemoveQuickSelectItemSelection)
    }

    override fun onAmountEntered(amount: Double) {
        applyAmountText(plainAmount(amount))
        applyAmountChange(amount)
    }

    override fun onCtaClick(ctaType: PaymentCtaType) {
        proceedToPayment()
    }

    override fun onCtaClickWithParam(ctaType: PaymentCtaType, param: String) {
        proceedToPayment()
    }

    // ── Private helpers ────────────────────────────────────────────────────
    private fun currentAmount(): Double = amountText.toDoubleOrNull() ?: 0.0

    private fun plainAmount(amount: Double): String =
        if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()

    /** The message for an amount outside the response's bounds, or null when it may be paid. */
    private fun amountError(amount: Double): String? {
        val min = response?.minAmount ?: 1.0
        val max = response?.maxAmount
        return when {
            amount <= 0.0 -> getStringFromHelper(R.string.add_cash_enter_amount)
            amount < min -> getStringFromHelper(R.string.add_cash_min_amount, min.formatAmount())
            max != null && amount > max -> getStringFromHelper(R.string.add_cash_max_amount, max.formatAmount())
            else -> null
        }
    }

    private fun checkLimits(amount: Double) {
        val screenName = "AddCash"
        when {
            dailyLimit != null && amount > dailyLimit!! ->
                showAndSaveDailyAddCashLimitReach(screenName, amount, AddCashLimitUI.NUDGE)
            weeklyLimit != null && amount > weeklyLimit!! ->
                showAndSaveWeeklyAddCashLimitReach(screenName, amount, AddCashLimitUI.NUDGE)
            monthlyLimit != null && amount > monthlyLimit!! ->
                showAndSaveMonthlyAddCashLimitReach(screenName, amount, AddCashLimitUI.NUDGE)
            else -> hideAddCashLimitReach(amount)
        }
    }

    /**
     * The nudge shows in full once per period (day, week or month, by the pattern); later in the
     * same period it shows as a toast.
     */
    private inline fun showLimitOncePer(
        pattern: String, lastShown: String?, reach: AddCashLimitReach, amount: Double, limit: AddCashLimitUI,
        save: (String) -> Unit
    ) {
        val period = SimpleDateFormat(pattern, Locale.ROOT).format(Date())
        val ui = if (lastShown == period) AddCashLimitUI.TOAST else limit
        save(period)
        limitReach.value = AddCashLimitReachUiModel(reach, amount, ui)
    }

    private inner class AmountWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            applyAmountAfterDelay(s?.toString().orEmpty())
        }
    }
}
