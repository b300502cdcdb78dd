/*
 * Loads the fantasy sports tab data for the home screen and exposes it as LiveData. Construction
 * calls loadSportTabs, which runs the sports request together with a download of three background
 * images through makeApiCall and keeps only the sports response. handleResult turns each result
 * wrapper into a UI state: Progress on init, and on success it copies any wallet breakup onto the
 * default user before publishing the SportsResponse.
 */
package com.cydeno.fantasyleague.home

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
import com.cydeno.fantasyleague.model.SportsResponse
import com.cydeno.fantasyleague.network.ApiService

class FantasyViewModel : BaseViewModel() {
    /**
     * The service is built on first access, which happens inside the request lambda rather than at
     * construction.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy { createApiService() }
    private val apiService get() = apiServiceLazy.value
    private val mutableSportsResponse = MutableLiveData<SportsResponse>()
    val sportsResponse:LiveData<SportsResponse> get() = mutableSportsResponse


    init {
        loadSportTabs()
    }

    companion object{
        private fun createApiService(): ApiService = MainApiModule.instance.getApiService(ApiService::class.java)
    }




    /**
     * Builds a new list on each call, so every preload asks for the same three images.
     */
    fun getFantasyBackgrounds(): List<ImageData> = mutableListOf(
        createImageDataFromUrl(buildAppDrawableUrl("no_land_support/left_to_right_dots_bg.png")),
        createImageDataFromUrl(buildAppDrawableUrl("no_land_support/righ_to_left_dots_bg.png")),
        createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_joined_tag.webp"))
    )

    fun loadSportTabs() {
        makeApiCall(
            {
               // Backgrounds are only preloaded alongside the request; the sports response is the result
               combineTwoApiWaitTime({ apiService.getSports() }, { downloadImageFromURLs(getFantasyBackgrounds())  }).first
            }
        ) {
            // Passes each result wrapper given to this callback on to handleResult.
            handleResult(this)
        }


    }


    private fun <T> handleResult(result: ResultWrapper<T>): ResultWrapper<T> {
        if (result is ResultWrapper.OnInit){
            this.uiState.value = UiState.Progress
        }
        var user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>){
            if (result.data is WalletBreakUpInterface){
                // The breakup is set on whatever User.defaultUser returns, before the tab content
                // is published.
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // Success data must be a SportsResponse, because this cast throws for any other type.
            val response = result.data as SportsResponse
            uiState.value  = UiState.Content
            mutableSportsResponse.value = response
        }
        return result
    }

}
