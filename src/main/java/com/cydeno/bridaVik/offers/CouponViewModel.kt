/*
 * Loads the coupon list and the filter items that narrow it, and reloads it when a filter is
 * picked. The first load starts in init with the variant's type. getAllCoupons posts a request
 * carrying that type, the includeInactive flag and the sort type, and handleCouponResult turns the
 * outcome into uiState, coupons and filterItems. Picking a filter through the FilterAdapter
 * callback calls getAllCoupons again with that filter's id. Error states carry a retry action that
 * repeats the request with the same type. The handler also copies any wallet breakup in the
 * response onto the default user.
 */
package com.cydeno.bridaVik.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.CouponDetailsReq
import com.velvonix.tictokgame.data.model.CouponDetailsRes
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakUpRepo
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ErrorHandler
import com.velvonix.tictokgame.utils.getStringFromHelper

/**
 * includeInactive is sent as isPastContest, and sortType, which defaults to ALL, is sent as its
 * type on every request; only the filter type changes between requests.
 */
internal class CouponViewModel(private val includeInactive: Boolean, private val couponVariants: CouponVariants, private val sortType: CouponVariants = CouponVariants.ALL) :
    BaseViewModel(), FilterAdapter.OnFilterItemClickListener {
    private val repo = PaymentBreakUpRepo()
    private val coupons = MutableLiveData<List<CouponDetails>>()
    private val filterItems = MutableLiveData<List<FilterAdapter.FilterItem>>()
    /**
     * integer is the type that was requested. It decides which filter starts selected and is
     * captured by the retry actions so that a retry repeats the same filter.
     */
    private fun <T> handleCouponResult(integer: Int?, result: ResultWrapper<T>): ResultWrapper<T> {
        when (result) {
            is ResultWrapper.OnInit -> {
                // OnInit shows progress; the success branch and both error branches replace it.
                uiState.value = UiState.Progress
            }

            is ResultWrapper.OnSuccess -> {
                User.defaultUser.apply {
                    // Keep the user's wallet in sync when the response carries a breakup
                    result.data.let {
                        if (it is WalletBreakUpInterface) {
                            this.walletBreakUp = it.getWalletBreakUp()
                        }
                    }
                    val data = result.data as CouponDetailsRes
                    uiState.value = UiState.Content
                    // A missing item list becomes an empty list, so observers get an empty list
                    // rather than null.
                    coupons.value = data.items ?: arrayListOf()
                    // The filter matching the requested type starts out selected
                    val filters = data.types?.map {
                        FilterAdapter.FilterItem(
                            it.name, it.type
                        ).also { item ->
                            if (integer == item.id)
                                item.isSelected = true
                        }
                    }
                    // When the response has no types, filters is null and filterItems is set to
                    // null.
                    filterItems.value = filters
                }
            }

            is ResultWrapper.OnServerError -> {
                val serverError = result.errorMessage ?: getStringFromHelper(R.string.something_went_wrong)

                // Retry calls getAllCoupons with the type that failed, not with the default.
                uiState.value = UiState.ServerError(
                    message = serverError,
                    retryAction = { getAllCoupons(integer) }
                )
            }

            is ResultWrapper.OnNetworkError -> {
                val error = result.error
                uiState.value = UiState.NetworkError(
                    message = ErrorHandler.instance.parseErrorMessage(error),
                    retryAction = { getAllCoupons(integer) }
                )
            }
            else -> {}
        }

        return result
    }

    fun getCoupons(): LiveData<List<CouponDetails>> = coupons
    fun getFilterItems(): LiveData<List<FilterAdapter.FilterItem>> = filterItems

    /**
     * Each filter tap sends a new request with the tapped item's id, and the list and filter
     * selection are rebuilt from that response.
     */
    override fun onFilterItemSelected(item: FilterAdapter.FilterItem) {
        getAllCoupons(item.id)
    }

    /**
     * The default comes from the variant passed in, and passing null puts a null type in the
     * request.
     */
    fun getAllCoupons(integer: Int? = couponVariants.type) {
        makeApiCall({
            repo.postCouponDetails(CouponDetailsReq(type = integer, isPastContest = includeInactive, sortType = sortType.type))
        }) {
            handleCouponResult(integer, this)
        }
    }

    /**
     * Creating the view model starts the first load at once with the variant's type, so no
     * separate call is needed before observing.
     */
    init {
        getAllCoupons()
    }
}
