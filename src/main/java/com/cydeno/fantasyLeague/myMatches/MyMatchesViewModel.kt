/*
 * Loads the tab data for the "My Matches" screen as soon as the view model is created and exposes
 * it as LiveData. One call fetches the match-state tabs for the sport id held in the
 * SavedStateHandle. It runs through combineTwoApiWaitTime alongside a download of three background
 * images, and only the tab result is forwarded. handleApiResult maps the wrapper states onto
 * uiState and publishes successful data.
 */
package com.cydeno.fantasyleague.myMatches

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
import com.cydeno.fantasyleague.model.MyMatchesData
import com.cydeno.fantasyleague.network.ApiService

class MyMatchesViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Deferred until fetchTabsData first uses apiService.
     */
    private val apiServiceLazy = lazy { createApiService() }
    private val matchesData = MutableLiveData<MyMatchesData>()

    val apiService: ApiService
        get() = apiServiceLazy.value

    private fun createApiService(): ApiService {
        return MainApiModule.getInstance().getApiService(ApiService::class.java)
    }

    /**
     * The fetch starts at construction, so the sport id must already be in the SavedStateHandle.
     */
    init {
        fetchTabsData()
    }

    fun fetchTabsData() {
        makeApiCall({
            // Only the first component, the tab response, is kept; the image download result is
            // discarded.
            val (myMatchStatesResult) = combineTwoApiWaitTime(
                { apiService.getMyMatchStatesTab(getSportId()) },
                { downloadImageFromURLsWithDefaults(buildBackgroundImages()) }
            )
            myMatchStatesResult
        }, body = { handleApiResult(it) })
    }

    private fun getSportId():Int {
        // A missing id falls back to -1, which is still sent to the API.
        return savedStateHandle.get<Int>("sport_id") ?: -1
    }

    /**
     * OnInit shows progress and OnSuccess publishes data; every other wrapper type passes through
     * without touching uiState.
     */
    private fun handleApiResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) uiState.value = UiState.Progress
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                // A success payload that also implements WalletBreakUpInterface updates the shared
                // default user's wallet breakdown.
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // Throws ClassCastException if the success payload is not MyMatchesData.
            val managePlayerData = result.data as MyMatchesData
            uiState.value = UiState.ContentWithData()
            matchesData.value = managePlayerData
        }
        return result
    }

    private fun buildBackgroundImages(): List<ImageData> {
        return listOf(
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/left_to_right_dots_bg.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/righ_to_left_dots_bg.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_joined_tag.webp"))
        )
    }

    /**
     * Exposed as read-only LiveData so only this class can post values.
     */
    fun getMatchesData(): LiveData<MyMatchesData> = matchesData
}
