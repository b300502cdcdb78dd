package com.cydeno.zoTV.viewModel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.utilitymodule.Utils
import com.cydeno.zoTV.fragments.ErrorType
import com.cydeno.zoTV.models.PaymentBottomSheetUiData
import com.cydeno.zoTV.models.PaymentConsentRequestBody
import com.cydeno.zoTV.models.PaymentErrorResponse
import com.cydeno.zoTV.models.ZoTvPaymentFlowType
import com.cydeno.zoTV.utils.ApiService
import com.cydeno.zoTV.utils.reportApiError
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

/**
 * ViewModel for handling Payment APIs used by ZoTV.
 *
 * This ViewModel is responsible for:
 * - Making consent API calls to save payment consent on the server.
 * - Managing and exposing UI state for payment-related flows through [Event] wrapped [PayApiUiState].
 *
 * It uses the APIs from [ApiService] to communicate with the backend.
 */
class PaymentBottomSheetViewModel(
    private val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel() {
    /**
     * The service instance is created once per ViewModel and shared by every consent call.
     */
    private val apiService = MainApiModule.getApiService(ApiService::class.java)

    private val _uiStateData = MutableLiveData<Event<PayApiUiState>>()
    val uiState12: LiveData<Event<PayApiUiState>> = _uiStateData
    /**
     * Falls back to -1 when no "EPISODE_ID" was saved, and that value is still passed into the
     * bottom-sheet data.
     */
    private val episodeId: Int = savedStateHandle["EPISODE_ID"] ?: -1

    /**
     * Attempts to parse the error body from a network response using kotlinx.serialization.
     *
     * @param errorBody The raw JSON string received from the API when the request fails.
     * @param code The server error code.
     * @param errorMessage A user-facing error message.
     * @return A `Pair` containing the successfully parsed [PaymentErrorResponse] and its
     *         corresponding [PaymentBottomSheetUiData] for the UI if parsing succeeds.
     *         Returns `null` if parsing fails and updates the UI state to show a generic error.
     */
    private fun parseErrorResponse(
        errorBody: String, code: Int, errorMessage: String,
    ): Pair<PaymentErrorResponse, PaymentBottomSheetUiData>? {
        // Outer timing runs only when logging is enabled and the call is on the main thread; the
        // 0L start is never read otherwise.
        val outerLoggingEnabled = AppConfig.isLoggingEnabledParsingMainThread
        val outerStartTime = if (outerLoggingEnabled) System.currentTimeMillis() else 0L
        val outerIsMainThread = outerLoggingEnabled && Looper.getMainLooper() == Looper.myLooper()
        errorBody.isNotEmpty()
        val response = try {
            // The flag is read again here, so this inner timing covers only the decode, while the
            // outer one also covers error reporting.
            if (AppConfig.isLoggingEnabledParsingMainThread) {
                val startTime = System.currentTimeMillis()
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                Utils.getGameSDKJson()
                    .decodeFromString<PaymentErrorResponse>(errorBody)
                    .also {
                        if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                    }
            } else {
                Utils.getGameSDKJson()
                    .decodeFromString<PaymentErrorResponse>(errorBody)
            }
        } catch (e: SerializationException) {
            // Log JSON parsing errors with detailed context
            reportApiError(e, "CONSENT_API_CALL code:$code", errorBody, "SerializationException")
            // A parse failure becomes null, so the caller knows the Error state has already been
            // posted below.
            null
        } catch (e: Exception) {
            // Log any other unexpected errors during error response parsing
            reportApiError(e, "CONSENT_API_CALL code:$code", errorBody, "Exception")
            null

        }
        // The whole parse, including error reporting, is timed as well
        if (outerIsMainThread) logMainThreadParsingTime(System.currentTimeMillis() - outerStartTime)
        // On any parse failure the generic Error state carries the raw body and code, so callers
        // only need to return.
        if (response == null) {
            _uiStateData.value = Event(
                PayApiUiState.Error(
                    message = errorMessage,
                    errorBody = errorBody,
                    errorCode = code
                )
            )
            return null
        }
        // The parsed response and its UI data are returned together so each status-code branch can
        // take just the half it needs.
        return response to response.toPaymentBottomSheetUi(episodeId)
    }

    /**
     * Makes a network call to save the payment consent.
     *
     * Once the consent is successfully saved on the backend, update the wallet
     * break-up if the response carries it and update the UI state accordingly.
     */
    fun makeConsentApiCall(paymentConsentRequestBody: PaymentConsentRequestBody) {
        // The lambda always returns the same wrapper it received, whichever state was posted.
        makeApiCall({ apiService.savePaymentConsent(paymentConsentRequestBody) }) {
            if (this is ResultWrapper.OnInit)
                // Progress is set only for OnInit; the when below has no branch for it, so nothing
                // else happens on that pass.
                uiState.value = BaseViewModel.UiState.Progress
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess -> {
                    // The wallet break-up is copied onto the user only when the payload carries
                    // one.
                    if (this.data is WalletBreakUpInterface) {
                        user.walletBreakUp =
                            (this.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The success payload must be an EmptyResponseModel; any other type throws
                    // here before Content is posted.
                    this.data as EmptyResponseModel
                    _uiStateData.value = Event(
                        content = PayApiUiState.Content(true),
                    )
                }

                is ResultWrapper.OnServerError -> {
                    val errorCode = this.code
                    val errorBody = this.errorBody
                    val errorMessage =
                        this.errorMessage ?: getStringFromHelper(R.string.j)
                    when (errorCode) {
                        // A parse failure returns early from the lambda, because
                        // parseErrorResponse has already posted the Error state.
                        212 -> {
                            // Parse the JSON body into a structured error response object
                            val (response, _) = parseErrorResponse(
                                errorBody, errorCode, errorMessage
                            ) ?: return@makeApiCall
                            _uiStateData.value = Event(
                                content = PayApiUiState.ShowDialog(
                                    response.message,
                                    errorType = ErrorType.PAY_API_ERROR
                                )
                            )

                        }

                        213 -> {
                            // Only the UI data is used here; the raw response is dropped.
                            val (_, data) = parseErrorResponse(
                                errorBody, errorCode, errorMessage
                            ) ?: return@makeApiCall
                            _uiStateData.value = Event(
                                content = PayApiUiState.ShowPaymentBottomSheet(
                                    data
                                )
                            )
                        }

                        // Same parse as the previous branch, but the data opens the unlock-content
                        // sheet instead.
                        216 -> {
                            val (_, data) = parseErrorResponse(
                                errorBody, errorCode, errorMessage
                            ) ?: return@makeApiCall
                            _uiStateData.value = Event(
                                content = PayApiUiState.ShowUnlockContentBottomSheet(
                                    data
                                )
                            )
                        }

                        214 -> {
                            val (response, data) = parseErrorResponse(
                                errorBody, errorCode, errorMessage
                            ) ?: return@makeApiCall
                            // Any other error code string posts no new state, so the UI keeps
                            // whatever it last showed.
                            when (response.errorAction) {
                                "PURCHASE_PASS_V2" -> {
                                    // Only UNLOCK_EPISODE shows the sheet in-app; every other
                                    // flow, including one that fromType doesn't recognise, goes to
                                    // the deeplink.
                                    if (ZoTvPaymentFlowType.fromType(response.paymentFlowType) == ZoTvPaymentFlowType.UNLOCK_EPISODE) {
                                        // Current payment screen flow is "UNLOCK_EPISODE":
                                        // show the payment bottom sheet.
                                        _uiStateData.value = Event(
                                            content = PayApiUiState.ShowPaymentBottomSheet(data)
                                        )
                                    } else {
                                        // Any other payment screen flow: open the deeplink from the response.
                                        _uiStateData.value =  Event(PayApiUiState.HandleDeeplink(response.buyZoPassDeepLink))
                                    }
                                }

                                "JUMP_NOT_ALLOWED" -> {
                                    _uiStateData.value = Event(
                                        content = PayApiUiState.ShowDialog(
                                            message = response.message,
                                            errorType = ErrorType.JUMP_NOT_ALLOWED
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                            // For any other unhandled status codes, show a generic error dialog.
                            _uiStateData.value = Event(
                                PayApiUiState.Error(
                                    message = errorMessage,
                                    errorBody = errorBody,
                                    errorCode = errorCode
                                )
                            )
                        }
                    }
                }

                else -> {}
            }
            this
        }
    }

}
