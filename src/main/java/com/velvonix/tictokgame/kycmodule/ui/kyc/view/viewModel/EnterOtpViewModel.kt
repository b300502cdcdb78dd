/*
 * Drives the OTP step of a KYC document flow: one call re-posts the filled form data for the
 * resend action, and the other submits the code the user typed. Both go through
 * BaseViewModel.makeApiCall with a block that reads the current ResultWrapper. That block sets
 * uiState, posts Event-wrapped loader commands on loadingEvents and posts outcomes on events.
 * Network and server failures put a retry lambda into uiState that repeats the same call with the
 * same arguments. A fragment is expected to observe message, events, loadingEvents and uiState
 * together.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.kycmodule.model.ErrorDetails
import com.velvonix.tictokgame.kycmodule.model.SubmitDocDataRequest
import com.velvonix.tictokgame.kycmodule.model.SubmitDocDataResponse
import com.velvonix.tictokgame.kycmodule.model.SubmitDocOtpRequest
import com.velvonix.tictokgame.kycmodule.model.SubmitDocOtpResponse
import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.kycmodule.remote.TimeoutApiModule
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.EnterInfoViewModel.LoadingEvents
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper

class EnterOtpViewModel : BaseViewModel() {
    /**
     * The client comes from TimeoutApiModule, the same module whose timeoutSeconds() value is
     * passed to ShowLoading below.
     */
    private val apiService = TimeoutApiModule.getApiService(ApiService::class.java)

    /**
     * Plain text for the screen. Only submitOtp sets it, when a successful response has
     * errorMessage but no errorDetails and callDetails is not true.
     */
    val message = MutableLiveData<String>()
    private val _events = MutableLiveData<Event<EnterOtpFragmentEvents>>()
    val events: LiveData<Event<EnterOtpFragmentEvents>> get() = _events
    private val _loadingEvents = MutableLiveData<Event<LoadingEvents>>()
    val loadingEvents: LiveData<Event<LoadingEvents>> get() = _loadingEvents

    /**
     * ResendOtpDone follows a successful resend, OpenDetailsScreen follows a successful OTP whose
     * response sets callDetails to true, and ErrorOccurred carries the server's ErrorDetails.
     */
    sealed class EnterOtpFragmentEvents {
        object ResendOtpDone : EnterOtpFragmentEvents()
        object OpenDetailsScreen : EnterOtpFragmentEvents()
        class ErrorOccurred(val errorDetails: ErrorDetails) : EnterOtpFragmentEvents()
    }

    /**
     * Re-posts the previously filled form data in a SubmitDocDataRequest, adding the KYC flow type
     * read from UniversalKycActivity at call time. A success only emits ResendOtpDone; nothing in
     * the response body drives the screen.
     */
    fun handleResendOtp(
        userFilledFormData: String,
        verificationFlowType: VerificationFlowType,
        docType: String,
    ) {
        makeApiCall(
            request = {
                apiService.submitDocData(
                    SubmitDocDataRequest(
                        userFilledFormData,
                        verificationFlowType,
                        docType,
                        UniversalKycActivity.getKycFlowType()
                    )
                )
            },
            showLoading = true,
        ) {
            val apiResp = this
            // OnInit marks the start of the request. The screen is reset to Content and a
            // ShowLoading event is posted with TimeoutApiModule's timeout in seconds; for OnInit
            // the following when then falls to its empty else branch.
            if (apiResp is ResultWrapper.OnInit) {
                uiState.value = UiState.Content
                _loadingEvents.value = Event(
                    LoadingEvents.ShowLoading(
                        TimeoutApiModule
                            .timeoutSeconds()
                    )
                )
            }
            val user = User.defaultUser
            when (apiResp) {
                is ResultWrapper.OnSuccess<*> -> {
                    // Any payload that implements WalletBreakUpInterface refreshes the shared
                    // default user's wallet break-up before the cast. Payloads without it leave
                    // the user unchanged.
                    with(apiResp.data) {
                        if (this is WalletBreakUpInterface) {
                            user.walletBreakUp = this.getWalletBreakUp()
                        }
                    }
                    // The cast throws ClassCastException if the success payload is not a
                    // SubmitDocDataResponse.
                    val resp: SubmitDocDataResponse = apiResp.data as SubmitDocDataResponse
                    _loadingEvents.value = Event(LoadingEvents.RemoveLoading)
                    _events.value = Event(EnterOtpFragmentEvents.ResendOtpDone)
                    uiState.value = UiState.Content
                }
                is ResultWrapper.OnNetworkError -> {
                    val throwable = apiResp.error
                    // The retry lambda captures this call's arguments, so retrying reissues
                    // exactly the same request and runs this same handler again.
                    uiState.value = UiState.NetworkError {
                        handleResendOtp(
                            userFilledFormData = userFilledFormData,
                            verificationFlowType = verificationFlowType,
                            docType = docType
                        )
                    }
                    _loadingEvents.value = Event(LoadingEvents.RemoveLoading)
                }

                is ResultWrapper.OnServerError -> {
                    val errorBody = apiResp.errorBody
                    val code = apiResp.code
                    // Uses the server's errorMessage as the title and falls back to a bundled
                    // string resource when it is null.
                    val title = apiResp.errorMessage ?: getStringFromHelper(R.string.j)
                    uiState.value = UiState.ServerError(
                        title = title,
                        retryAction = {
                            handleResendOtp(
                                userFilledFormData,
                                verificationFlowType,
                                docType
                            )
                        }
                    )
                    _loadingEvents.value = Event(LoadingEvents.RemoveLoading)
                }
                else -> {}
            }
            // The block hands the same result back to makeApiCall as its value.
            apiResp
        }
    }


    /**
     * Sends the typed OTP. Unlike the resend call, SubmitDocOtpRequest carries no KYC flow type
     * from UniversalKycActivity.
     */
    fun submitOtp(
        otp: String,
        verificationFlowType: VerificationFlowType,
        docType: String
    ) {
        makeApiCall(
            request = {
                apiService.submitDocOtp(
                    SubmitDocOtpRequest(otp, verificationFlowType, docType)
                )
            },
            showLoading = true,
        ) {
            val apiResp = this
            if (apiResp is ResultWrapper.OnInit) {
                uiState.value = UiState.Content
                _loadingEvents.value = Event(
                    LoadingEvents.ShowLoading(
                        TimeoutApiModule
                            .timeoutSeconds()
                    )
                )
            }
            val user = User.defaultUser
            when (apiResp) {
                is ResultWrapper.OnSuccess<*> -> {
                    with(apiResp.data) {
                        if (this is WalletBreakUpInterface) {
                            user.walletBreakUp = this.getWalletBreakUp()
                        }
                    }
                    val resp: SubmitDocOtpResponse = apiResp.data as SubmitDocOtpResponse
                    _loadingEvents.value = Event(LoadingEvents.RemoveLoading)
                    // On success the branches take precedence in order. Non-null errorDetails
                    // becomes ErrorOccurred and the other fields are ignored; otherwise
                    // callDetails == true opens the details screen; otherwise a non-null
                    // errorMessage goes to message. If callDetails is not true and errorMessage is
                    // null as well, only the Content state is set.
                    if (resp.errorDetails != null) {
                        _events.value = Event(
                            EnterOtpFragmentEvents.ErrorOccurred(
                                resp.errorDetails!!
                            )
                        )
                        uiState.value = UiState.Content
                    } else {
                        // Compared with == true because callDetails is nullable, so both null and
                        // false fall through to the message path.
                        if (resp.callDetails == true) {
                            _events.value = Event(EnterOtpFragmentEvents.OpenDetailsScreen)
                        } else {
                            resp.errorMessage?.let {
                                message.value = it
                            }
                        }
                        uiState.value = UiState.Content
                    }
                }
                is ResultWrapper.OnNetworkError -> {
                    val throwable = apiResp.error
                    uiState.value = UiState.NetworkError {
                        submitOtp(
                            otp = otp,
                            verificationFlowType = verificationFlowType,
                            docType = docType
                        )
                    }
                    _loadingEvents.value = Event(LoadingEvents.RemoveLoading)
                }
                is ResultWrapper.OnServerError -> {
                    val errorBody = apiResp.errorBody
                    val code = apiResp.code
                    val title = apiResp.errorMessage ?: getStringFromHelper(R.string.j)
                    uiState.value = UiState.ServerError(
                        title = title,
                        retryAction = {
                            submitOtp(
                                otp,
                                verificationFlowType,
                                docType
                            )
                        }
                    )
                    _loadingEvents.value = Event(LoadingEvents.RemoveLoading)
                }
                else -> {}
            }
            apiResp
        }
    }
}
