/*
 * Runs two network calls for the global KYC screen: loading existing KYC details, and submitting a
 * KYC attempt by its id. Each call goes through the base class's makeApiCall, and its result
 * wrappers are passed to a matching handler. That handler sets the shared uiState to Progress on
 * OnInit and to Content on success. On success, it first copies the wallet breakup onto
 * User.defaultUser when the payload provides one, then posts the response to that call's own
 * LiveData, which is exposed read-only through a getter. Other wrapper cases change nothing here.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.view.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalDetailsResponse
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalRegisterRequest
import com.velvonix.tictokgame.kycmodule.utils.KycStatus
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class GlobalKycDetailsViewModel : BaseViewModel() {

    private val apiService = MainApiModule.instance.getApiService (ApiService::class.java)
    internal val fetchedKycDetails= MutableLiveData<KycGlobalDetailsResponse>()

    /**
     * Results are delivered through onFetchResult, and observers read them from
     * getFetchedKycDetails.
     */
    fun fetchKycDetails() = makeApiCall( call  = { apiService.getGlobalKycDetails()}, body = { onFetchResult(this)})


    /**
     * Returns the wrapper it was given, unchanged, in every case.
     */
    private fun onFetchResult(resultWrapper : ResultWrapper<*>): ResultWrapper<*>{
        val user = User.defaultUser
        when(resultWrapper){
            is ResultWrapper.OnInit ->{
                uiState.value = UiState.Progress
            }
            is ResultWrapper.OnSuccess<*> ->{
                // Only payloads implementing WalletBreakUpInterface update the user's wallet
                // breakup; other payloads leave it as it was.
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val data = resultWrapper.data as KycGlobalDetailsResponse
                uiState.value = UiState.Content
                fetchedKycDetails.value = data
            }
            else ->{

            }
        }
        return resultWrapper
    }

    fun getFetchedKycDetails(): LiveData<KycGlobalDetailsResponse>{
        return fetchedKycDetails
    }

    fun getSubmittedKycDetails(): LiveData<KycGlobalDetailsResponse>{
        return submittedKycDetails
    }

    internal val submittedKycDetails= MutableLiveData<KycGlobalDetailsResponse>()
    /**
     * Wraps the attempt id in a KycGlobalRegisterRequest; onSubmitResult handles the reply.
     */
    fun submitKycDetails(kycAttemptId : String) = makeApiCall( call  = { apiService.submitGlobalKyc(KycGlobalRegisterRequest(kycAttemptId))}, body = { onSubmitResult(this)})

    private fun onSubmitResult(resultWrapper : ResultWrapper<*>): ResultWrapper<*>{
        val user = User.defaultUser
        when(resultWrapper){
            is ResultWrapper.OnInit ->{
                uiState.value = UiState.Progress
            }
            is ResultWrapper.OnSuccess<*> ->{
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val data = resultWrapper.data as KycGlobalDetailsResponse
                uiState.value = UiState.Content
                // The user's KYC is marked complete before the value is emitted, so observers
                // triggered by the next line already read the new status.
                User.defaultUser.kycStatus = KycStatus.KYC_COMPLETED.status
                submittedKycDetails.value = data
            }
            else ->{

            }
        }
        return resultWrapper
    }
}
