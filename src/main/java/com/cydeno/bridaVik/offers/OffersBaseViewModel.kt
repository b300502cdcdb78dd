/*
 * Loads offer lists from the API through three entry points and publishes them as single-fire
 * LiveData events. Each fetch passes its request to the inherited makeApiCall and sends the
 * resulting ResultWrapper to a matching handler. That handler updates a loading flag or uiState,
 * copies any wallet break-up onto the default user, tags each benefit with a filter id and
 * publishes the body. The two filtered fetches keep their Job so that a newer call cancels the
 * older one.
 */
package com.cydeno.bridaVik.offers

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.offers.OfferBenefitsRequestBody
import com.velvonix.tictokgame.offers.OffersResponseBody
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.cydeno.bridaVik.common.ApiService
import kotlinx.coroutines.Job

class OffersBaseViewModel : BaseViewModel() {

    /**
     * Lets fetchOffers cancel its in-flight request before starting another; tabOffersJob does the
     * same for fetchTabOffers, and neither cancels the other.
     */
    var offersJob: Job? = null
    var tabOffersJob: Job? = null

    /**
     * Set true when a handler sees OnInit and set false only in that handler's success branch.
     */
    val offersLoading = SingleLiveEvent<Boolean>()
    val tabOffersLoading = SingleLiveEvent<Boolean>()

    val offersResult = SingleLiveEvent<OffersResponseBody>()
    /**
     * Filled only by fetchDefaultOffers; both filtered fetches publish into offersResult.
     */
    val defaultOffersResult = SingleLiveEvent<OffersResponseBody>()

    private fun getApiService(): ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * The returned Job is not stored, so repeated default fetches are never cancelled.
     */
    fun fetchDefaultOffers(ticketId: Int?) {
        makeApiCall(apiCall = {
            getApiService().getAllOffers(OfferBenefitsRequestBody(ticketId, 1))
        }, showLoading = true) { onDefaultOffersResult(this) }
    }

    fun fetchOffers(offersBenefitsRequestBody: OfferBenefitsRequestBody) {
        // Cancelling first keeps a slow earlier response from overwriting offersResult after a
        // newer request.
        offersJob?.cancel()
        offersJob = makeApiCall(apiCall = {
            getApiService().getAllOffers(offersBenefitsRequestBody)
        }, showLoading = true) { onOffersResult(offersBenefitsRequestBody, this) }
    }

    fun fetchTabOffers(offersBenefitsRequestBody: OfferBenefitsRequestBody) {
        tabOffersJob?.cancel()
        tabOffersJob = makeApiCall(apiCall = {
            getApiService().getAllOffers(offersBenefitsRequestBody)
        }, showLoading = true) { onTabOffersResult(offersBenefitsRequestBody, this) }
    }

    private fun onOffersResult(
        body: OfferBenefitsRequestBody,
        result: ResultWrapper<OffersResponseBody>
    ): ResultWrapper<OffersResponseBody> {
        if (result is ResultWrapper.OnInit) {
            offersLoading.value = true
        }
        val user = User.defaultUser

        if (result is ResultWrapper.OnSuccess) {
            // Only bodies implementing WalletBreakUpInterface carry a break-up, and a null
            // User.defaultUser skips the write.
            if (result.data is WalletBreakUpInterface) {
                user?.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // Null entries are skipped, and each remaining benefit records the requested filter
            // id, e.g. filterId 4 gives selectedFilterId 4 on every entry.
            result.data.benefitsData.forEach {
                it?.selectedFilterId = body.filterId
            }
            offersResult.value = result.data
            uiState.value = UiState.Content
            offersLoading.value = false
        }
        return result
    }

    /**
     * Same steps as onOffersResult, but it drives tabOffersLoading while still publishing into
     * offersResult.
     */
    private fun onTabOffersResult(
        body: OfferBenefitsRequestBody,
        result: ResultWrapper<OffersResponseBody>
    ): ResultWrapper<OffersResponseBody> {
        if (result is ResultWrapper.OnInit) {
            tabOffersLoading.value = true
        }
        val user = User.defaultUser

        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface) {
                user?.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            result.data.benefitsData.forEach {
                it?.selectedFilterId = body.filterId
            }
            offersResult.value = result.data
            uiState.value = UiState.Content
            tabOffersLoading.value = false
        }
        return result
    }

    /**
     * Shows progress through uiState rather than a loading flag, and tags every benefit with
     * filter id 1 whatever the request held.
     */
    private fun onDefaultOffersResult(result: ResultWrapper<OffersResponseBody>): ResultWrapper<OffersResponseBody> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser

        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface) {
                user?.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            result.data.benefitsData.forEach {
                it?.selectedFilterId = 1
            }
            defaultOffersResult.value = result.data
            uiState.value = UiState.Content
        }
        return result
    }
}
