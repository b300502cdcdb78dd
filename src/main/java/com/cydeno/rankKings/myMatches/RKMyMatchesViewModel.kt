/*
 * Loads the player's match-state tabs as soon as the view model is created and exposes them as
 * LiveData. loadTabs runs the match-state request together with a download of four tab images.
 * handleResult then turns the wrapped response into uiState changes, a wallet update on
 * User.defaultUser and a new MyMatchesData value. The API service is built lazily on first use,
 * and that first use happens inside the request.
 */
package com.cydeno.rankKings.myMatches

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
import com.velvonix.tictokgame.utils.downloadImageFromURLsWithDefaults
import com.cydeno.rankKings.model.MyMatchesData
import com.cydeno.rankKings.network.ApiService

class RKMyMatchesViewModel : BaseViewModel() {

    /**
     * Built on the first getApiService call, so no service exists until the coroutine in loadTabs
     * runs.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy { createApiService() }
    private val myMatchesData = MutableLiveData<MyMatchesData>()

    fun getApiService(): ApiService = apiServiceLazy.value
    fun getMatchesData(): LiveData<MyMatchesData> = myMatchesData

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this must stay
     * below the two properties above; moved above them, it would start the call before
     * myMatchesData exists.
     */
    init {
        loadTabs()
    }

    companion object {
        private fun createApiService(): ApiService =
            MainApiModule.getApiService(ApiService::class.java)

        /**
         * The success data must be MyMatchesData, because the cast throws otherwise. Wrapper kinds
         * other than OnInit and OnSuccess change nothing here, and the wrapper is returned
         * unchanged.
         */
        private fun handleResult(model: RKMyMatchesViewModel, wrapper: ResultWrapper<*>): ResultWrapper<*> {
            if(wrapper is ResultWrapper.OnInit) {
                model.uiState.value = BaseViewModel.UiState.Progress
            }
            val user = User.defaultUser
            if (wrapper is ResultWrapper.OnSuccess<*>) {
                // The wallet breakdown is stored on the shared default user before the tab data is
                // published.
                if (wrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (wrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = wrapper.data as MyMatchesData
                model.uiState.value = BaseViewModel.UiState.ContentWithData()
                model.myMatchesData.value = data
            }
            return wrapper
        }
    }

    private fun loadTabs() {
        launchApiCall(
            coroutineCall = {
                // The tab images are downloaded alongside the request; only the response is passed on.
                val (matchStatesResult, _) = combineTwoApiWaitTime(
                    { getApiService().getMyMatchStates() },
                    { downloadImageFromURLsWithDefaults(buildImageDataList()) }
                )
                matchStatesResult
            },
            onRetrofitSuccess = { result ->
                handleResult(this, result)
            }
        )
    }

    private fun buildImageDataList(): List<ImageData> {
        return listOf(
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/left_to_right_dots_bg.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/righ_to_left_dots_bg.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_joined_tag.webp")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/rank_king_tab_indicator.png")),
        )
    }
}
