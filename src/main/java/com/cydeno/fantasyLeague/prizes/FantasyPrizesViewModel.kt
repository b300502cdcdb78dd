/*
 * Loads the prize breakdown for one contest and match and publishes the prize buckets and the
 * optional updated pool data through LiveData. Construction starts fetchPrizesData. That call runs
 * the prize request and a download of a background image together through combineTwoApiWaitTime,
 * then keeps only the prize response. The body callback passes the result wrapper to
 * handleWrapperResult. There, OnInit sets a progress state. Success copies any wallet breakdown
 * onto the default user, switches uiState to content and fills buckets and updatedPool.
 */
package com.cydeno.fantasyleague.prizes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.fantasyleague.model.BucketData
import com.cydeno.fantasyleague.model.FantasyPrizesData
import com.cydeno.fantasyleague.model.UpdatedPoolData
import com.cydeno.fantasyleague.network.ApiService

class FantasyPrizesViewModel(
    private val contestId: Int,
    private val matchId: Int,
) : BaseViewModel() {
    private val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    private val buckets = MutableLiveData<ArrayList<BucketData>>()
    val getBuckets: LiveData<ArrayList<BucketData>> get() = buckets

    private val updatedPool = MutableLiveData<UpdatedPoolData>()
    val getUpdatedPool: LiveData<UpdatedPoolData> get() = updatedPool

    /**
     * Fetching starts as soon as the view model is built, so contestId and matchId must be valid at
     * construction.
     */
    init {
        fetchPrizesData()
    }

    private fun buildPrizeImages(): List<ImageData> =
        listOf(
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/winner_amount_bg_new.webp")),
        )

    fun fetchPrizesData() {
        makeApiCall(
            call = suspend {
                val networkResult = suspend { apiService.getContestPrize(contestId, matchId) }
                val images = suspend { downloadImageFromURLs(buildPrizeImages()) }
                // Only the first element, the prize response, is returned, so the downloaded image
                // result is not used here.
                combineTwoApiWaitTime(networkResult, images).first
            },
            body = {
                handleWrapperResult(this)
            },
        )
    }

    /**
     * Returns the wrapper it received unchanged. States other than OnInit and OnSuccess leave
     * uiState and both LiveData fields untouched.
     */
    private fun handleWrapperResult(wrapper: ResultWrapper<*>): ResultWrapper<*> {
        when (wrapper) {
            is ResultWrapper.OnInit -> uiState.setValue(UiState.Progress)
            else -> {}
        }
        val user = User.defaultUser
        if (wrapper is ResultWrapper.OnSuccess<*>) {
            if (wrapper.data is WalletBreakUpInterface) {
                user.walletBreakUp = (wrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // Success data is cast here without a type check, so it must be FantasyPrizesData even
            // after the wallet breakdown branch above.
            val fantasyPrizesData = wrapper.data as FantasyPrizesData
            uiState.setValue(UiState.ContentWithData<Any>())

            buckets.setValue(fantasyPrizesData.prizesData)
            // When updatedPoolData is null, updatedPool keeps its previous value, while buckets is
            // replaced on every success.
            fantasyPrizesData.updatedPoolData?.let {
                updatedPool.setValue(it)
            }
        }
        return wrapper
    }
}
