/*
 * Supplies the prizes page for a contest and match as LiveData, either straight from an object
 * passed in saved state or by fetching it. When nothing was passed, init starts one request that
 * fetches prizes while the page images download. handleApiResult then shows progress when the
 * request starts and content on success, storing the returned page object. A successful response
 * that also carries a wallet breakup updates the default user's wallet before the page is
 * published.
 */
package com.cydeno.rankKings.prizes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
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
import com.cydeno.rankKings.model.PrizesPageObject
import com.cydeno.rankKings.network.ApiService

class RKPrizesViewModel(
    savedStateHandle: SavedStateHandle
): BaseViewModel() {


    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    /**
     * Missing keys fall back to -1, and that value is sent to getPrizes unchanged.
     */
    private val matchId: Int = savedStateHandle["matchId"] ?: -1
    private val contestId: Int = savedStateHandle["contestId"] ?: -1

    private val prizesData: PrizesPageObject? = savedStateHandle["prizesData"]
    private val selectedIds = arrayListOf<Int>()

    private val prizesLiveData  = MutableLiveData<PrizesPageObject>()
    fun getPrizesLiveData(): LiveData<PrizesPageObject> = prizesLiveData

    init {
        // A prize object passed in saved state skips the network entirely, so this path sets no
        // progress state and updates no wallet.
        if(prizesData != null){
            prizesLiveData.value = prizesData
        }else{
            fetchPrizesData()
        }
    }

    private fun buildImageList(): List<ImageData> = listOf(
        createImageDataFromUrl(url = buildAppDrawableUrl("no_land_support/rk_left_spike.webp")),
        createImageDataFromUrl(url = buildAppDrawableUrl("no_land_support/ic_sharp_diamond.png")),
        createImageDataFromUrl(url = buildAppDrawableUrl("no_land_support/prizes_rv_top_drawable.webp")),
        createImageDataFromUrl(url = buildAppDrawableUrl("no_land_support/rk_tool_tip_notch.png"))
    )

    private fun fetchPrizesData() {
        // Loads the prizes while the page images are downloaded alongside
        makeApiCall(suspend {
            // Both lambdas go to combineTwoApiWaitTime, and only the `.first` of its result is
            // handed on to makeApiCall.
            combineTwoApiWaitTime(suspend {
                // Selected ids are joined with commas, so [3, 7] is sent as "3,7".
                apiService.getPrizes(contestId = contestId, matchId = matchId, cachedComponentIds = selectedIds.joinToString(","))
            }, suspend {
                downloadImageFromURLsWithDefaults(imageUrls = buildImageList())
            }).first
        }) {
            handleApiResult(this)
        }
    }

    /**
     * Runs with each result that makeApiCall reports and returns it unchanged. States other than
     * init and success leave uiState as it was.
     */
    private fun handleApiResult(
        result: ResultWrapper<*>,
    ) : ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        User.defaultUser.apply {
            if (result is ResultWrapper.OnSuccess<*>) {
                val walletBreakUpInterface = result.data
                if(walletBreakUpInterface is WalletBreakUpInterface)
                    walletBreakUp = walletBreakUpInterface.getWalletBreakUp()
            }
        }

        if (result is ResultWrapper.OnSuccess<*>) {
            // The cast assumes success data is a PrizesPageObject; any other type throws here,
            // after the wallet update above has already run.
            prizesLiveData.value = result.data as PrizesPageObject
            uiState.value = UiState.ContentWithData()
        }
        return result
    }

}
