/*
 * Looks up a single coupon code the user types and reports the outcome to the screen through
 * one-shot events. onApplyManualCouponClicked sets the loading flag and passes the repository
 * lookup to makeApiCall, whose result lambda forwards the ResultWrapper to handleResult.
 * handleResult clears loading on success, server error and network error. It then posts either a
 * CallTargetFragment event carrying the coupon or a ShowCouponError event with a message. On
 * success it also copies any wallet breakup in the response onto the default user.
 */
package com.cydeno.bridaVik.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakUpRepo
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ErrorHandler
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setValueAndReturn

/**
 * The variant type is fixed for the life of the view model and is sent with every lookup.
 */
class ApplyAllCouponViewModel(private val couponVariantType : CouponVariants) : BaseViewModel() {
    private val repo by lazy { PaymentBreakUpRepo() }
    /**
     * Starts as false so observers see a defined value before any lookup; it is true only between
     * a click and a handled success or error.
     */
    private val loading = MutableLiveData<Boolean>().setValueAndReturn(false)

    fun onApplyManualCouponClicked(couponCode: String) {
        // Blank codes such as "" or "   " return before loading is set, so no request is made and
        // no event fires.
        if (couponCode.isBlank())
            return
        loading.value = true
        makeApiCall({
            // This lookup uses the variant passed into the view model.
            repo.fetchCouponDetails(couponCode, couponVariantType)

        }) { handleResult(this) }
    }

    private val events = MutableLiveData<Event<ApplyAllCouponFragment.Events>>()

    fun getEvents(): LiveData<Event<ApplyAllCouponFragment.Events>> = events

    fun getLoading(): LiveData<Boolean> = loading

    /**
     * Returns the same wrapper it was given. OnInit and any other state leave loading and events
     * unchanged, so loading stays true until a success or error arrives.
     */
    private fun <T> handleResult(result: ResultWrapper<T>): ResultWrapper<T> {
        when(result) {
            is ResultWrapper.OnInit -> {

            }

            is ResultWrapper.OnSuccess -> {
                User.defaultUser.apply {
                    // Keep the user's wallet in sync when the response carries a breakup
                    result.data?.let {
                        if (it is WalletBreakUpInterface) {
                            this.walletBreakUp = it.getWalletBreakUp()
                        }
                    }

                    // The success payload is treated as CouponDetails and wrapped in an Event so
                    // the fragment handles it once.
                    val data = result.data as CouponDetails
                    loading.value = false
                    events.value = Event(ApplyAllCouponFragment.Events.CallTargetFragment(data))

                }
            }
            is ResultWrapper.OnServerError -> {
                // Falls back to the shared generic message when the server sends no error text.
                val serverError = result.errorMessage ?: getStringFromHelper(R.string.something_went_wrong)
                loading.value = false
                events.value = Event(ApplyAllCouponFragment.Events.ShowCouponError(serverError ?: ""))

            }
            is ResultWrapper.OnNetworkError -> {
                val error = result.error
                loading.value = false
                // Network failures take their message from ErrorHandler instead of from the
                // response.
                events.value = Event(ApplyAllCouponFragment.Events.ShowCouponError(ErrorHandler.instance.parseErrorMessage(error)))

            }
            else -> {}
        }

        return result
    }
}
