/*
 * Drives the parental lock OTP screen: it requests a code on construction, checks the length of
 * the entered code against the length the server reported, then verifies it. The request response
 * fills the shared uiState and sets otpLength, which submitOtp checks against. Verification
 * results go to otpUiState, and only a success also emits the OpenAgeRatingFragment action. Both
 * handlers copy a wallet break-up onto User.defaultUser when the payload carries one.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.fragments.ParentalLockActions
import com.cydeno.zoTV.fragments.ParentalLockOtpUiState
import com.cydeno.zoTV.models.ParentalLockRequestOtpResponse
import com.cydeno.zoTV.models.ParentalLockVerifyOtpRequest
import com.cydeno.zoTV.utils.ApiService

class ParentalLockOtpViewModel() : BaseViewModel() {

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    private val mutableUiState = MutableLiveData<ParentalLockOtpUiState>()

    val otpUiState: LiveData<ParentalLockOtpUiState> = mutableUiState
    private val mutableActions = MutableLiveData<Event<ParentalLockActions>>()

    val actions: LiveData<Event<ParentalLockActions>> = mutableActions
    private val analyticsHelper = ZoTvAnalyticsEventHelper()
    /**
     * Stays 4 until a request-OTP response replaces it, so a submit before then is checked against
     * 4.
     */
    private var otpLength: Int = 4

    init {
        fetchRequestOtp()
    }

    /**
     * OnInit gives LoadingState, and OnSuccess gives Success followed by the navigation action.
     * Network errors give Error with the local network message, and server errors give Error with
     * the server message, or the generic text when that is null.
     */
    private fun handleVerifyResponse(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        when (resultWrapper) {
            is ResultWrapper.OnInit -> {
                mutableUiState.value = ParentalLockOtpUiState.LoadingState
            }

            else -> {}
        }

        val user = User.defaultUser

        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = resultWrapper.data as EmptyResponseModel
                mutableUiState.value = ParentalLockOtpUiState.Success
                mutableActions.value = Event(ParentalLockActions.OpenAgeRatingFragment)
            }

            else -> {}
        }

        when (resultWrapper) {
            is ResultWrapper.OnNetworkError -> {
                resultWrapper.error
                mutableUiState.value = ParentalLockOtpUiState.Error(getStringFromHelper(R.string.network_error_message))
            }
            else -> {}
        }

        when (resultWrapper) {
            is ResultWrapper.OnServerError -> {
                resultWrapper.errorBody
                resultWrapper.code
                val errorMessage = resultWrapper.errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.message_something_went_wrong_err)
                mutableUiState.value = ParentalLockOtpUiState.Error(errorMessage)
            }

            else -> {}
        }
        return resultWrapper
    }

    /**
     * Sets Progress only when showProgress is false, so the default call from init shows it and
     * passing true suppresses it. This method handles no errors, so a failed request leaves
     * uiState as it was.
     */
    private fun handleRequestOtpResponse(
        showProgress: Boolean,
        resultWrapper: ResultWrapper<*>
    ): ResultWrapper<*> {
        when (resultWrapper) {
            is ResultWrapper.OnInit -> {
                if (!showProgress) {
                    uiState.value = UiState.Progress
                }
            }


            else -> {}
        }

        val user = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = resultWrapper.data as ParentalLockRequestOtpResponse
                otpLength = response.otpLength
                uiState.value = UiState.ContentWithData(response)
            }

            else -> {}
        }
        return resultWrapper
    }

    fun submitOtp(enteredOtp: String) {
        // Input of any other length is ignored with no state change. For example, with otpLength
        // 6, "1234" does nothing, while "123456" logs the analytics event and then verifies.
        if (enteredOtp.length == otpLength) {
            analyticsHelper.onParentalOtpVerified()
            verifyOtp(enteredOtp)
        }
    }

    /**
     * Public, so a direct call skips both the length check and the analytics event that submitOtp
     * adds.
     */
    fun verifyOtp(enteredOtp: String) {
        makeApiCall({ apiService.verifyOtp(ParentalLockVerifyOtpRequest(enteredOtp)) }, false
        ) {
            handleVerifyResponse(this)
        }
    }

    /**
     * Can be called again to request a new code, and each success overwrites otpLength.
     */
    fun fetchRequestOtp(showProgress: Boolean = false) {
        makeApiCall({ apiService.requestOtp() }
        ) {
            handleRequestOtpResponse(showProgress, this)
        }
    }
}
