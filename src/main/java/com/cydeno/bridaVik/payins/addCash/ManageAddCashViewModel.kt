/*
 * Loads the add-cash limit form and submits changes to it, exposing the form, a title message and
 * one-off form update events through read-only LiveData. Loading starts as soon as the view model
 * is built, and submitting turns the user's field map into a JSON body before posting it. Both
 * result handlers copy any wallet breakup onto the default user before casting the response data
 * to their expected type. On a failed submit, a server error body that parses as a limits response
 * redisplays its form; other failures show an error state whose retry resends the same map.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toJsonObject
import com.velvonix.tictokgame.utils.toJsonOrNullAsync
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.AddCashLimitResponse
import com.cydeno.bridaVik.payins.models.ManageAddCashResponse
import kotlinx.coroutines.launch

/**
 * Relies on BaseViewModel for makeApiCall, uiState and uiEvents, which the handlers below update.
 */
class ManageAddCashViewModel : BaseViewModel() {

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    private val messages = MutableLiveData<String?>()
    private val formData = MutableLiveData<GetFormDataApiResponse>()
    private val formUpdates = MutableLiveData<Event<GenericFormUpdateEvent>>()

    val messagesLiveData: LiveData<String?>
        get() = messages

    val formDataLiveData: LiveData<GetFormDataApiResponse>
        get() = formData

    val formUpdatesLiveData: LiveData<Event<GenericFormUpdateEvent>>
        get() = formUpdates

    /**
     * The first fetch runs at construction, so the form can already be loading or loaded before
     * any observer subscribes.
     */
    init {
        fetchAddCashLimit()
    }

    /**
     * The original map is kept through the whole call so that error retry actions can resubmit
     * exactly the same input.
     */
    fun submitUserResponse(map : HashMap<String,Any>?) {
        viewModelScope.launch {
            val strRequestBody = toJsonOrNullAsync(map)

            val body = strRequestBody.toJsonObject<JsonObject?>()

            // If no JSON body can be built, nothing is sent and the UI state is left as it was.
            if (body == null)
                return@launch

            makeApiCall(
                apiCall = { apiService.submitAddCashLimits(body) },
                showLoading = false
            ) {
                handleSubmitResult(map, this)
            }
        }
    }

    fun fetchAddCashLimit() {
        makeApiCall(
            apiCall = { apiService.fetchManageAddCashData() }
        ) {
            handleLimitsResult(this)
        }
    }

    /**
     * Handles only the start and success of the fetch; every other result falls to the empty
     * branch and is returned unchanged.
     */
    private fun <T> handleLimitsResult(it: ResultWrapper<T>): ResultWrapper<T>{
        when (it) {
            is ResultWrapper.OnInit -> {
                uiState.value = UiState.Progress
            }

            is ResultWrapper.OnSuccess<*> -> {

                val user = User.defaultUser

                if (it.data is WalletBreakUpInterface)
                    user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()

                // Expects the success data to be an AddCashLimitResponse; any other type makes
                // this cast throw.
                val apiResponse = it.data as AddCashLimitResponse

                uiState.value = UiState.Content
                formData.value = apiResponse.formData
                // The response title is published as the message text.
                messages.value = apiResponse.title
            }
            else -> {}
        }

        return it
    }

    private fun <T> handleSubmitResult(map: HashMap<String,Any>?, it: ResultWrapper<T>): ResultWrapper<T> {
        when (it) {
            is ResultWrapper.OnInit -> {
                uiState.value = UiState.Progress
            }

            is ResultWrapper.OnSuccess<*> -> {

                val user = User.defaultUser

                if (it.data is WalletBreakUpInterface)
                    user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()

                val apiResponse = it.data as ManageAddCashResponse

                // Limits are passed in daily, monthly, weekly order, taken from the matching
                // response sections.
                formUpdates.value = Event(
                    GenericFormUpdateEvent.LimitsUpdated(
                        apiResponse.daily.limit,
                        apiResponse.monthly.limit,
                        apiResponse.weekly.limit
                    )
                )

                // Content is set after the limits event, followed by a one-off toast confirming
                // the update.
                uiState.value = UiState.Content
                uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.add_cash_limits_updated))
            }

            is ResultWrapper.OnNetworkError -> {

                val error = it.error

                // The retry action calls submitUserResponse again with the same map, repeating
                // serialization and the request.
                uiState.value = UiState.NetworkError(
                    message = getStringFromHelper(R.string.no_internet_connection), retryAction = {
                        submitUserResponse(map)
                    }
                )
            }

            is ResultWrapper.OnServerError -> {

                val errorBody = it.errorBody
                val code = it.code

                // Uses the server's error message when it has one, otherwise a generic localized
                // string.
                val message = it.errorMessage ?: getStringFromHelper(
                    com.velvonix.tictokgame.network.R.string.something_went_wrong
                )

                // The error body may carry the form data to show again
                runCatching {
                    errorBody.toJsonObject<AddCashLimitResponse>()
                }.onSuccess {
                    // When the error body parses, the screen stays in Content and the fallback
                    // message is not shown; only the returned form data is pushed for display.
                    uiState.value = UiState.Content
                    formUpdates.value = Event(GenericFormUpdateEvent.ServerErrorDetected(it.formData))
                }.onFailure {

                    // Reached when the error body cannot be parsed as a limits response, for
                    // example when it is not in that shape.
                    uiState.value = UiState.ServerError(
                        message = message, retryAction = {
                            submitUserResponse(map)
                        }
                    )
                }
            }
            else -> {}
        }

        return it
    }

}
