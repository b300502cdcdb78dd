/*
 * Loads and then submits the details step of the KYC flow through the main API client.
 * fetchDetails requests the details for a flow type and document type, stores the response's
 * attemptId and publishes the response. detailsSubmit later sends that attemptId back and
 * publishes the new response. Both set Progress when the request starts and Content on success,
 * and any success payload implementing WalletBreakUpInterface also updates the default user's
 * wallet break-up.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.kycmodule.model.DetailsRequest
import com.velvonix.tictokgame.kycmodule.model.DetailsResponse
import com.velvonix.tictokgame.kycmodule.model.DetailsSubmitRequest
import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.GeolocationPermissionHelper

class InfoDetailsViewModel : BaseViewModel() {
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Holds the latest response from either call: the fetched details first, then the submit
     * result.
     */
    val detailsResponse = MutableLiveData<DetailsResponse>()
    /**
     * Only a successful fetchDetails sets this. detailsSubmit must run after that, because reading
     * an unset lateinit inside the request lambda throws UninitializedPropertyAccessException.
     */
    private lateinit var attemptId: String

    fun detailsSubmit() {
        makeApiCall(
            request = {
                apiService.submitDetails(
                    DetailsSubmitRequest(
                        attemptId,
                        UniversalKycActivity.getKycFlowType()
                    )
                )
            },
        ) {
            val apiResp = this
            if (apiResp is ResultWrapper.OnInit) {
                uiState.value = BaseViewModel.UiState.Progress
            }
            val user = User.defaultUser
            when (apiResp) {
                is ResultWrapper.OnSuccess<*> -> {
                    with(apiResp.data) {
                        if (this is WalletBreakUpInterface) {
                            user.walletBreakUp = this.getWalletBreakUp()
                        }
                    }
                    val resp: DetailsResponse = apiResp.data as DetailsResponse
                    detailsResponse.value = resp
                    // Geolocation controls in the submit response are passed to
                    // GeolocationPermissionHelper only when present; fetchDetails never does this.
                    resp.geoLocationControls?.let {
                        GeolocationPermissionHelper
                            .handleControlsChange(it)
                    }
                    uiState.value = BaseViewModel.UiState.Content
                }
                else -> {}
            }
            // Non-success results other than OnInit reach the empty else, so this block sets no
            // state for them. The result is returned to makeApiCall unchanged.
            apiResp
        }
    }

    fun fetchDetails(verificationFlowType: VerificationFlowType, docType: String) {
        makeApiCall(
            request = {
                apiService.getDetails(
                    DetailsRequest(
                        verificationFlowType,
                        docType,
                        UniversalKycActivity.getKycFlowType()
                    )
                )
            },
        ) {
            val apiResp = this
            if (apiResp is ResultWrapper.OnInit) {
                uiState.value = BaseViewModel.UiState.Progress
            }
            val user = User.defaultUser
            when (apiResp) {
                is ResultWrapper.OnSuccess<*> -> {
                    with(apiResp.data) {
                        if (this is WalletBreakUpInterface) {
                            user.walletBreakUp = this.getWalletBreakUp()
                        }
                    }
                    val resp: DetailsResponse = apiResp.data as DetailsResponse
                    // attemptId is stored before detailsResponse is posted, so an observer
                    // reacting to that post can already call detailsSubmit.
                    attemptId = resp.attemptId
                    detailsResponse.value = resp
                    uiState.value = BaseViewModel.UiState.Content
                }
                else -> {}
            }
            apiResp
        }
    }
}
