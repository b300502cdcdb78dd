/*
 * Loads and exposes the data for the add cash screen. On creation the view model requests the add
 * cash config and the coupon details together inside makeApiCall, and also starts an image
 * download. The request block keeps the coupon details in a field and hands only the config result
 * on. handleAddCashResult receives each result wrapper and turns it into progress or content
 * state, analytics events and a combined UI model.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.CouponDetailsReq
import com.velvonix.tictokgame.data.model.CouponDetailsRes
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakUpRepo
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.UpdateAnalyticsUserDetails
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.AddCashParentUiModel
import com.cydeno.bridaVik.payins.models.AddCashResponseModel
import kotlinx.coroutines.launch

/**
 * ViewModel for the add cash flow.
 *
 * State restored from [SavedStateHandle]:
 *  - "bundle_deficit_amount" : Double — sent with the add cash request when it is not zero.
 */
class AddMoneyParentViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Lazy, so the service is created on the first getApiService call rather than at construction.
     */
    private val apiService: Lazy<ApiService> = lazy { MainApiModule.instance.getApiService(ApiService::class.java) }

    // Coupon details fetched from the payment break-up repo together with the add cash data
    private var couponDetails: CouponDetailsRes? = null

    // ── Exposed state ─────────────────────────────────────────────────────
    private val _uiModel = MutableLiveData<AddCashParentUiModel>()
    /**
     * Each success posts the add cash response variant here, wrapped in Event.
     */
    private val _events = MutableLiveData<Event<Int>>()

    val uiModel: LiveData<AddCashParentUiModel>
        get() = _uiModel

    val events: LiveData<Event<Int>>
        get() = _events

    /**
     * getAddCashData runs once per view model instance here; calling it again repeats both
     * requests.
     */
    init {
        getAddCashData()
        viewModelScope.launch {
            downloadImageFromURLs(listOf(createImageDataFromUrl(buildAppDrawableUrl("no_land_support/top_header_strip.webp"))))
        }
    }

    fun getAddCashData() {
        // A missing key falls back to 0.0, and a zero amount is then sent as null instead of a
        // number.
        val deficitAmount = savedStateHandle.get<Double>("bundle_deficit_amount") ?: 0.0
        makeApiCall({
            val result = combineTwoApiWaitTime(
                { getApiService().getAddCashConfig2(if (deficitAmount == 0.0) null else deficitAmount) },
                { PaymentBreakUpRepo().postCouponDetails(CouponDetailsReq(CouponVariants.ADD_CASH.type)) }
            )
            // couponDetails takes whatever body() gives, so a missing body leaves it null in the
            // UI model built on success.
            couponDetails = result.second.body()
            // Only the config result becomes the wrapper data that handleAddCashResult sees.
            result.first
        }) { handleAddCashResult(this) }
    }

    // ── Private helpers ───────────────────────────────────────────────────
    private fun getApiService(): ApiService = apiService.value

    /**
     * Returns the same wrapper it receives, so this handler only adds side effects: progress on
     * OnInit, state and analytics on success, and failure analytics for server or network errors.
     */
    private fun <T> handleAddCashResult(wrapper: ResultWrapper<T>): ResultWrapper<T> {
        if (wrapper is ResultWrapper.OnInit) {
            uiState.postValue(BaseViewModel.UiState.Progress)
        }
        val u = User.defaultUser
        if (wrapper is ResultWrapper.OnSuccess) {
            // The default user's wallet break-up changes only when the response implements
            // WalletBreakUpInterface.
            if (wrapper.data is WalletBreakUpInterface) {
                u.walletBreakUp = (wrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            // Throws ClassCastException if the success data is not an AddCashResponseModel.
            val addCashResponseModel = (wrapper.data as AddCashResponseModel)
            EventX.post(UpdateAnalyticsUserDetails)
            Analytics.logEvent(
                "Add_Cash_Page_Load",
                bundleOf(
                    "Status" to "SUCCESS",
                    "Variant" to addCashResponseModel.variant,
                    "buildRegion" to "unrestricted"
                )
            )
            // Pairs the stored coupon details with the config response.
            _uiModel.postValue(
                AddCashParentUiModel(
                    couponDetails,
                    addCashResponseModel
                )
            )
            _events.postValue(Event(addCashResponseModel.variant))
            // Content state is posted after the UI model and the event.
            uiState.postValue(BaseViewModel.UiState.Content)
        }

        // Only server and network errors log a failed page load; other states add nothing here.
        when (wrapper) {
            is ResultWrapper.OnServerError -> Analytics.logEvent(
                "Add_Cash_Page_Load",
                bundleOf("Status" to "failed")
            )

            is ResultWrapper.OnNetworkError -> Analytics.logEvent(
                "Add_Cash_Page_Load",
                bundleOf("Status" to "failed")
            )

            else -> {}
        }
        return wrapper
    }
}
