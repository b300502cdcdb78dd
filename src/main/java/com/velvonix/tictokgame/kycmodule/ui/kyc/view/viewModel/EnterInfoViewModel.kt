/*
 * Sends a user's filled-in KYC form to the submit-document endpoint and turns each stage of that
 * request into loading events, a screen UI state and a one-off navigation or error event for the
 * fragment. submitClicked serializes the form into userFilledFormData, then hands the request and
 * handleSubmitResult to makeApiCall. The handler reads that same property when it opens the OTP
 * screen, so submitClicked must have run first. On network or server errors, the UI state carries
 * a retry action that calls submitClicked again with the original arguments.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.kycmodule.model.ErrorDetails
import com.velvonix.tictokgame.kycmodule.model.OcrScreenData
import com.velvonix.tictokgame.kycmodule.model.OtpScreenData
import com.velvonix.tictokgame.kycmodule.model.SubmitDocDataRequest
import com.velvonix.tictokgame.kycmodule.model.SubmitDocDataResponse
import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.kycmodule.remote.TimeoutApiModule
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toJsonOrNullAsync
import kotlinx.coroutines.launch

class EnterInfoViewModel : BaseViewModel() {
    /**
     * The loading overlay's duration comes from this same module's timeoutSeconds().
     */
    private val apiService = TimeoutApiModule.getApiService(ApiService::class.java)

    private val eventLiveData: MutableLiveData<Event<EnterInfoFragmentEvents?>> = MutableLiveData()
    private val loadingLiveData: MutableLiveData<Event<LoadingEvents>> = MutableLiveData()

    /**
     * The fragment gets read-only LiveData, so only this view model can post events.
     */
    val events: LiveData<Event<EnterInfoFragmentEvents?>>
        get() = eventLiveData

    val loadingEvents: LiveData<Event<LoadingEvents>>
        get() = loadingLiveData

    /**
     * These are the screens and error outcomes that one successful submit response can lead to.
     */
    sealed class EnterInfoFragmentEvents {
        class OpenOtpScreen(val otpScreenData: OtpScreenData, val userFilledFormData: String) :
            EnterInfoFragmentEvents()

        class ErrorOccurred(val errorDetails: ErrorDetails) : EnterInfoFragmentEvents()
        class OpenOcrScreen(val ocrScreenData: OcrScreenData) : EnterInfoFragmentEvents()
        object OpenDetailsScreen : EnterInfoFragmentEvents()
        class InvalidData(val invalidData: GetFormDataApiResponse) : EnterInfoFragmentEvents()
    }

    sealed class LoadingEvents {
        class ShowLoading(val duration: Long) : LoadingEvents()
        object RemoveLoading : LoadingEvents()
    }

    /**
     * This is set on every submit and reused for the OTP screen. Reading it before the first
     * submit throws UninitializedPropertyAccessException.
     */
    private lateinit var userFilledFormData: String
    fun submitClicked(
        submittedData: UserFilledFormData,
        verificationFlowType: VerificationFlowType, docType: String
    ) {
        // This is overwritten on each call, including retries, so the OTP screen always gets the
        // JSON of the latest submit.
        viewModelScope.launch {
            // Serialize the filled-in form before sending it with the document request
            userFilledFormData =
                toJsonOrNullAsync(submittedData.userFilledData)!!
            // handleSubmitResult is passed as the callback, and it receives each ResultWrapper
            // state for this request.
            makeApiCall(
                {
                    apiService.submitDocData(
                        SubmitDocDataRequest(
                            docData = userFilledFormData,
                            verificationFlowType = verificationFlowType, docType = docType,
                            kycFlowType = UniversalKycActivity.getKycFlowType()
                        )
                    )
                },
                false, { data -> handleSubmitResult(verificationFlowType, submittedData, docType, data) }
            )
        }
    }

    // Maps each submit result state to loading, UI state and navigation events
    private fun handleSubmitResult(
        type: VerificationFlowType,
        data: UserFilledFormData,
        docType: String,
        result: ResultWrapper<SubmitDocDataResponse>
    ): ResultWrapper<SubmitDocDataResponse> {
        // The init state shows the loading overlay before any response arrives. Success, network
        // error and server error each remove it again.
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Content
            loadingLiveData.value =
                Event(
                    LoadingEvents.ShowLoading(
                        TimeoutApiModule.timeoutSeconds()
                    )
                )
        }

        // If the response implements WalletBreakUpInterface, its break-up is copied onto the
        // default user.
        var user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            if(result.data is WalletBreakUpInterface){
                user.walletBreakUp =  (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            val response = result.data

            loadingLiveData.value =
                Event(
                    LoadingEvents.RemoveLoading
                )

            // Outcomes are checked in priority order: errorDetails first, then invalidFormData,
            // then flow-type navigation. For example, a response with both errorDetails and
            // invalidFormData emits only ErrorOccurred.
            if (response.errorDetails != null) {
                eventLiveData.value = Event(
                    EnterInfoFragmentEvents.ErrorOccurred(
                        response.errorDetails
                    )
                )
                uiState.value = UiState.Content
            } else if (response.invalidFormData != null) {
                eventLiveData.value = Event(
                    EnterInfoFragmentEvents.InvalidData(
                        response.invalidFormData
                    )
                )
                uiState.value = UiState.Content
            } else {

                // OTP needs otpScreenData to be present and OCR needs ocrScreenData. URL emits no
                // event but still restores Content.
                when (type) {
                    VerificationFlowType.OTP -> {
                        eventLiveData.value = Event(
                            EnterInfoFragmentEvents.OpenOtpScreen(
                                response.otpScreenData!!, userFilledFormData
                            )
                        )
                    }

                    VerificationFlowType.OCR -> {
                        eventLiveData.value = Event(
                            EnterInfoFragmentEvents.OpenOcrScreen(
                                response.ocrScreenData!!
                            )
                        )
                    }
                    VerificationFlowType.URL -> {}
                    VerificationFlowType.DIRECT -> {
                        eventLiveData.value = Event(
                            EnterInfoFragmentEvents.OpenDetailsScreen
                        )                    }
                }
                uiState.value = UiState.Content
            }

        }
        // The retry lambda captures the original form, flow type and doc type, so a retry resends
        // the same submission.
        if (result is ResultWrapper.OnNetworkError) {
            val error = result.error
            uiState.value = UiState.NetworkError(retryAction = { retrySubmitAfterNetworkError(data, type, docType) })
            loadingLiveData.value = Event(LoadingEvents.RemoveLoading)
        }
        if (result is ResultWrapper.OnServerError) {
            val errorBody = result.errorBody
            val code = result.code
            // If the server gives no message, the generic server-error string is used as the
            // title.
            val errorMessage = result.errorMessage ?: getStringFromHelper(R.string.server_error_message)
            uiState.value = UiState.ServerError(
                title = errorMessage,
                retryAction = { retrySubmitAfterServerError(data, type, docType) })
            loadingLiveData.value = Event(LoadingEvents.RemoveLoading)
        }
        // The result is returned unchanged to the caller.
        return result
    }

    /**
     * A retry goes back through submitClicked, so it re-serializes the form and runs the loading
     * cycle again from OnInit.
     */
    private fun retrySubmitAfterNetworkError(data: UserFilledFormData, type: VerificationFlowType, docType: String) {
        submitClicked(data, type, docType)
    }

    /**
     * This does the same as the network-error retry; the two are kept apart only by which UI state
     * holds them.
     */
    private fun retrySubmitAfterServerError(data: UserFilledFormData, type: VerificationFlowType, docType: String) {
        submitClicked(data, type, docType)
    }
}
