/*
 * Fetches tax certificate data from the API as soon as the view model is built and exposes it as
 * read-only LiveData. handleCertificateResult turns each result wrapper into a uiState of
 * progress, content, server error or network error, and both error states retry with the same
 * fetch.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ErrorHandler
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.common.ApiService

class CertificateViewModel : BaseViewModel() {

    private val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Set only on success; callers observe it through getCertificateData.
     */
    private val certificateData = MutableLiveData<TaxCertificateResponse>()
    fun getCertificateData(): LiveData<TaxCertificateResponse> = certificateData

    init {
        fetchCertificates()
    }

    fun fetchCertificates() {
        makeApiCall({ apiService.getTaxCertificate() }) { wrapper ->
            handleCertificateResult(wrapper)
        }
    }

    /**
     * Each variant is checked independently, and the same wrapper is returned unchanged.
     */
    fun handleCertificateResult(wrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (wrapper is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser

        // A response that also implements WalletBreakUpInterface refreshes the shared default
        // user's wallet breakup before the certificate is published.
        if (wrapper is ResultWrapper.OnSuccess<*>) {
            (wrapper.data as? WalletBreakUpInterface)?.let {
                user.walletBreakUp = it.getWalletBreakUp()
            }
            val data = wrapper.data as TaxCertificateResponse

            uiState.value = UiState.Content
            certificateData.value = data

        }

        if (wrapper is ResultWrapper.OnServerError) {
            val errorBody = wrapper.errorBody
            val errorCode = wrapper.code

            // Uses a resource string when the server gives no message.
            val message = wrapper.errorMessage ?: R.string.j.getStringFromHelper()

            uiState.value =
                UiState.ServerError(message = message) { retryFromServerError() }
        }

        if (wrapper is ResultWrapper.OnNetworkError) {
            val e = wrapper.error

            // ErrorHandler converts the thrown error into the displayed message.
            val message = ErrorHandler.instance.parseErrorMessage(e = e)
            uiState.value = UiState.NetworkError(message = message) { retryFromNetworkError() }
        }

        return wrapper
    }

    private fun retryFromNetworkError() {
        fetchCertificates()
    }

    private fun retryFromServerError() {
        fetchCertificates()
    }
}
