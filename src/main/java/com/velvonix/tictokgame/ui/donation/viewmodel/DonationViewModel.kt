/*
 * Fetches donation details and submits donation deductions through the API service, and publishes
 * the results through LiveData. Both requests run on the IO scheduler and deliver on the main
 * thread into ResponseBodyObserver callbacks. A successful body goes to its LiveData, and failures
 * become a NetworkError or ServerError state whose retry lambda repeats the same request with the
 * same arguments. Details load once on construction, while postDonation runs each time a caller
 * invokes it. In postDonation, an error whose code equals insufficientBalanceCode goes to a
 * separate boolean event instead of the error state.
 */
package com.velvonix.tictokgame.ui.donation.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ResponseBodyObserver
import com.velvonix.tictokgame.ui.donation.model.DonationApiResponse
import com.velvonix.tictokgame.ui.donation.model.DonationPostRequestBody
import com.velvonix.tictokgame.ui.donation.model.DonationPostRequestResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DonationViewModel : BaseViewModel() {
    /**
     * The service is built on first access, and that access happens in the init block below, so
     * constructing the view model creates the service.
     */
    val apiServiceLazy = lazy { ApiModule.provideApiService() }
    private val apiService by apiServiceLazy
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the fields
     * declared below are assigned after this request has started; the callbacks that read them
     * arrive later through the main-thread scheduler rather than inline.
     */
    init {
        loadDonationDetails()
    }
    /**
     * Only postDonation compares against this; loadDonationDetails treats every server code the
     * same way.
     */
    val insufficientBalanceCode = 207
    val donationApiResponseLiveData = MutableLiveData<DonationApiResponse>()
    val donationPostResponseLiveData = MutableLiveData<DonationPostRequestResponse>()
    /**
     * Set to true on each insufficient-balance failure and never set back to false here, so
     * observers receive true again on every repeat of that failure.
     */
    val insufficientBalanceEvent = MutableLiveData<Boolean>()

    fun donationDetailsLiveData(): LiveData<DonationApiResponse> = donationApiResponseLiveData
    fun donationResultLiveData(): LiveData<DonationPostRequestResponse> = donationPostResponseLiveData
    fun insufficientBalanceLiveData(): LiveData<Boolean> = insufficientBalanceEvent

    fun postDonation(amount : Double, donationId : Long){
        apiService.deductDonation(DonationPostRequestBody(amount, donationId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseBodyObserver<DonationPostRequestResponse>(disposables, uiState, uiEvents) {
                // Retrying sends the same amount and donation id again.
                override fun onGenericError(throwable: Throwable) {
                    uiState.postValue(BaseViewModel.UiState.NetworkError(retryAction = {
                        postDonation(amount, donationId)
                    }))
                }

                override fun showError(throwable: Throwable?, code: Int, message: String?) {
                    // For example, code 207 logs Donate_failed_1 with insufficient_balance and
                    // raises the event without touching uiState; any other code, such as 500, logs
                    // server_error and posts a ServerError carrying the server's message.
                    if(code == insufficientBalanceCode) {
                        val bundle = Bundle()
                        bundle.putInt("insufficient_balance", 2)
                        Analytics.logEvent("Donate_failed_1", bundle)
                        // Assigned directly because observeOn delivers this callback on the main
                        // thread, where setValue must be called.
                        insufficientBalanceEvent.value = true
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("server_error", 1)
                        Analytics.logEvent("Donate_failed_1", bundle)
                        uiState.postValue(
                            BaseViewModel.UiState.ServerError(
                                message,
                                retryAction = { postDonation(amount, donationId) })
                        )
                    }
                }
                // Only the result LiveData changes; uiState keeps whatever value it already had.
                override fun onResponseLoaded(response: DonationPostRequestResponse) {
                    donationPostResponseLiveData.value = response
                }
            })
    }
    fun loadDonationDetails(){
        apiService.getDonationDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseBodyObserver<DonationApiResponse>(disposables, uiState, uiEvents) {
                override fun onGenericError(throwable: Throwable) {
                    uiState.postValue(BaseViewModel.UiState.NetworkError(retryAction = {
                        loadDonationDetails()
                    }))
                }

                override fun showError(throwable: Throwable?, code: Int, message: String?) {
                    uiState.postValue(
                        BaseViewModel.UiState.ServerError(
                            message,
                            retryAction = { loadDonationDetails() })
                    )
                }

                override fun onResponseLoaded(response: DonationApiResponse) {
                    // Set synchronously before the data, so uiState observers are told about
                    // Content before the details observers fire; the error paths use postValue and
                    // take effect on a later main-loop pass.
                    uiState.value = UiState.Content
                    donationApiResponseLiveData.value = response
                }
            })
    }
}
