/*
 * Loads a minimum KYC form when the view model is created, then submits the user's filled data and
 * reports the outcome to the screen. Both requests go through makeApiCall from BaseViewModel,
 * whose callback gets a ResultWrapper as its receiver and maps it onto uiState, the LiveData
 * fields and analytics. A successful submit sets isSubmitted, publishes the response and emits a
 * StartDismissTimer event. On either successful response, wallet break-up data is copied onto
 * User.defaultUser when the body implements WalletBreakUpInterface.
 */
package com.velvonix.tictokgame.kycmodule.ui.minKyc.viewModels

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.kycmodule.ui.minKyc.models.MinKycResponseModel
import com.velvonix.tictokgame.kycmodule.ui.minKyc.models.MinKycSuccessResponseModel
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toJsonOrNullAsync
import kotlinx.coroutines.launch
import retrofit2.Response

class MinKycViewModel : BaseViewModel() {
    /**
     * Becomes true only after a successful submit; from then on trackBackButton stops posting its
     * analytics event.
     */
    private var isSubmitted = false

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    val minKycDetails = MutableLiveData<MinKycResponseModel>()
    val submitResult = MutableLiveData<MinKycSuccessResponseModel>()

    /**
     * One-off instructions for the screen, delivered through events wrapped in Event rather than
     * as lasting state.
     */
    sealed class MinKycEvents {
        class StartDismissTimer(val timeoutMillis: Long) : MinKycEvents()
    }

    val events = MutableLiveData<Event<MinKycEvents>>()

    /**
     * The form request starts as soon as the view model is built, so the screen can first see
     * Progress before any content.
     */
    init {
        fetchMinKycDetails()
    }

    fun trackBackButton() {
        if (!isSubmitted)
            EventX.post(AnalyticsEvent("MinKyc_backButton_clicked"))
    }

    private fun trackSubmission(
        jsonObject: JsonObject?,
        status: String,
    ) {
        // Status is "Success" or "Failure" as passed in by submitMinKycDetails, and Data is the
        // submitted JSON as text; Kotlin's nullable toString turns a null jsonObject into the text
        // null.
        val bundle = bundleOf(
            "Status" to status,
            "Data" to jsonObject.toString()
        )

        EventX.post(AnalyticsEvent("MinKyc_submitted", bundle))
    }

    fun submitMinKycDetails(submittedData: UserFilledFormData) {
        viewModelScope.launch {
            // Turns the form map into a JSON string and parses it back into a JsonObject that
            // becomes the request body and is also logged in analytics.
            val jsonObject = gson.fromJson<JsonObject>(
                toJsonOrNullAsync(submittedData.userFilledData),
                object : TypeToken<JsonObject>() {}.type
            )
            val action: suspend () -> Response<MinKycSuccessResponseModel> = {
                apiService.submitMinKyc(jsonObject)
            }

            // The callback returns the same ResultWrapper it received (see the final this), and
            // the OnInit state shows Progress while the request runs.
            makeApiCall(action) {
                if (this is ResultWrapper.OnInit) {
                    uiState.value = UiState.Progress
                }
                val resp = User.defaultUser
                when (this) {
                    is ResultWrapper.OnSuccess<*> -> {
                        this.data.let { data ->
                            if (data is WalletBreakUpInterface) {
                                resp.walletBreakUp = data.getWalletBreakUp()
                            }
                        }
                        // The cast relies on submitMinKyc returning MinKycSuccessResponseModel as
                        // its body type.
                        val model = this.data as MinKycSuccessResponseModel
                        trackSubmission(jsonObject, "Success")

                        // Set before the result is published, so a back press after success is no
                        // longer tracked.
                        isSubmitted = true
                        uiState.value = UiState.Content
                        submitResult.value = model
                        // The delay comes straight from the response, so a displayTime of 3000
                        // produces StartDismissTimer(3000).
                        events.value =
                            Event(MinKycEvents.StartDismissTimer(model.displayTime))
                    }

                    is ResultWrapper.OnServerError -> {

                        val errorModel = this.errorBody
                        val statusCode = this.code
                        var message: String? = this.errorMessage

                        if (message == null)
                            message = getStringFromHelper(R.string.default_error_message)

                        // Server errors and network errors both log the same "Failure" status.
                        trackSubmission(jsonObject, "Failure")

                    }
                    is ResultWrapper.OnNetworkError -> {
                        this.error
                        trackSubmission(jsonObject, "Failure")
                    }
                    else -> {}
                }
                this
            }
        }
    }

    private fun fetchMinKycDetails() {
        // Uses the same callback pattern as the submit flow: Progress on OnInit, then Content plus
        // the parsed form on success.
        makeApiCall({ apiService.getMinKycForm() }) {
            if (this is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            val resp = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    this.data.let { data ->
                        if (data is WalletBreakUpInterface) {
                            resp.walletBreakUp = data.getWalletBreakUp()
                        }
                    }

                    val model = this.data as MinKycResponseModel
                    uiState.value = UiState.Content
                    minKycDetails.value = model
                }
                else -> {}
            }
            this
        }
    }
}
