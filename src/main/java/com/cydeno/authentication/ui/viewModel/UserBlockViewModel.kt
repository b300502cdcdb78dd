/*
 * Drives a screen for a blocked user: it requests appeal data as soon as it is created, can load
 * and submit a block form, and can log the user out. Each network request goes through
 * makeApiCall, whose body lambda receives ResultWrapper states and maps them onto uiState,
 * uiEvents or the two LiveData fields, then returns the wrapper unchanged. On success, a response
 * that implements WalletBreakUpInterface first updates the wallet breakdown on User.defaultUser,
 * and is then cast to its expected response type. Screens read formData and submitResult through
 * the read-only getters.
 */
package com.cydeno.authentication.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.auth.remote.useCases.LogoutUseCase
import com.cydeno.authentication.remote.ApiService
import com.cydeno.authentication.ui.model.BlockUserSubmitFormResponse
import com.cydeno.authentication.ui.model.BlockedUserDataApiResponse
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

class UserBlockViewModel : BaseViewModel() {

    /**
     * Built on first access, which happens inside an API lambda rather than when the object is
     * constructed.
     */
    private val apiService: ApiService by lazy { createApiService() }

    /**
     * Kept mutable inside the module so the callbacks can set it, while getFormData hands
     * observers a read-only LiveData.
     */
    internal val formData = MutableLiveData<GetFormDataApiResponse>()
    internal val submitResult = MutableLiveData<BlockUserSubmitFormResponse>()

    /**
     * The appeal data request starts once for each instance, always with appealing left at its
     * default of false.
     */
    init {
        loadBlockedUserData()
    }

    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    /**
     * Uses formType = 1, the same value that submitDetails sends as its formType part.
     */
    fun loadFormData() {
        makeApiCall(
            apiCall = { apiService.getFormData(formType = 1) },
            body = {  resultWrapper: ResultWrapper<GetFormDataApiResponse> ->
                val user= User.defaultUser
                when (resultWrapper) {
                    is ResultWrapper.OnInit -> {}
                    is ResultWrapper.OnSuccess -> {
                        // When the response carries a wallet breakdown, it is copied onto the user
                        // returned by User.defaultUser, which runs for every result here,
                        // OnInit included.
                        if (resultWrapper.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val data =
                            resultWrapper.data as GetFormDataApiResponse
                        formData.value = data
                    }

                    is ResultWrapper.OnNetworkError -> {}
                    is ResultWrapper.OnServerError -> {}
                    else -> {}
                }
                resultWrapper
            }
        )
    }

    fun getFormData(): LiveData<GetFormDataApiResponse> = formData

    fun getSubmitResult(): LiveData<BlockUserSubmitFormResponse> = submitResult

    fun logoutUser() {
        viewModelScope.launch {
            // A new LogoutUseCase is created for each call, and no success callback is passed.
            LogoutUseCase().logout(
                onLoading = { uiEvents.value = UiEvent.Progress() },
                onNetWorkError = { uiEvents.value = UiEvent.Toast(getStringFromHelper(CoreR.string.network_error)) },
                onServerError = {
                    val msg = it ?: (getStringFromHelper(CoreR.string.network_error))
                    uiEvents.value = UiEvent.Toast(msg)
                }
            )
        }
    }

    /**
     * The flag is sent as the text "true" or "false", formType as "1" and body under the key
     * "data", followed by every image part in the given order.
     */
    fun submitDetails(isTncAccepted: Boolean, body: String, imageList: List<MultipartBody.Part>) {
        makeApiCall(
            apiCall = {
                val isTncAcceptedPart =
                    MultipartBody.Part.createFormData("isTncAccepted", isTncAccepted.toString())
                val formTypePart = MultipartBody.Part.createFormData("formType", "1")
                val dataPart = MultipartBody.Part.createFormData("data", body)
                apiService.submitForm(isTncAcceptedPart, formTypePart, dataPart, imageList)
            },
            showLoading = false,
            body = { result ->
                when (result) {
                    is ResultWrapper.OnInit -> {
                        // showLoading is false for this call, so this branch posts the progress
                        // event itself.
                        uiEvents.value = UiEvent.Progress()
                    }

                    is ResultWrapper.OnSuccess -> {
                        // Unlike the load calls, User.defaultUser runs here only on success.
                        val user= User.defaultUser
                        if (result.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        // The progress event is dismissed only after the cast succeeds and before
                        // the result is published to observers.
                        val response = result.data as BlockUserSubmitFormResponse
                        uiEvents.value = UiEvent.DismissProgress
                        submitResult.value = response
                    }

                    is ResultWrapper.OnServerError -> {
                        val (errCode,errBody,errMsg)=  result
                        // When the server gives no message, the server_error string is used
                        // instead.
                        val msg = errMsg ?: getStringFromHelper(NetworkR.string.server_error)
                        // Progress is dismissed before the toast is posted, so the two events
                        // reach uiEvents in that order.
                        uiEvents.value = UiEvent.DismissProgress
                        // default_error is used only if the server_error lookup also returns null.
                        uiEvents.value = UiEvent.Toast(msg ?: getStringFromHelper(CoreR.string.default_error))
                    }

                    is ResultWrapper.OnNetworkError -> {
                        val error=result.error
                        // The error value is read, but the toast always shows the generic network
                        // error string.
                        uiEvents.value = UiEvent.DismissProgress
                        uiEvents.value =
                            UiEvent.Toast(getStringFromHelper(CoreR.string.network_error))
                    }

                    else -> {}
                }
                result
            }
        )
    }

    /**
     * appealing is sent as isFormSubmitted. Only OnInit and OnSuccess change uiState, so other
     * results leave it at Progress.
     */
    fun loadBlockedUserData(appealing: Boolean = false) {
        makeApiCall(
            apiCall = { apiService.getBlockedUserAppealData(isFormSubmitted = appealing) },
            body = { result ->
                val user= User.defaultUser
                when (result) {
                    is ResultWrapper.OnInit -> {
                        uiState.value = UiState.Progress
                    }

                    is ResultWrapper.OnSuccess -> {
                        if (result.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val response = result.data as BlockedUserDataApiResponse
                        // The whole response is placed in the content state for the screen to
                        // render.
                        uiState.value = UiState.ContentWithData(response)
                    }

                    else -> {}
                }
                result
            }
        )
    }

    companion object
}
