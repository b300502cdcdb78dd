/*
 * Loads card campaign details from the API and publishes them to the screen through cardsLiveData,
 * and emits how-to-play events on request. A fetch starts in init and again on each fetchCardsData
 * call, and every result goes through handleResult. On success, handleResult preloads the card and
 * title images, then sets content state and publishes the data. openHowToPlay reads the last
 * published data, so it does nothing before the first successful load.
 */
package com.velvonix.tictokgame.cardCampaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.cardCampaign.model.AllCardsData
import com.velvonix.tictokgame.cardCampaign.model.HowToPlayData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch

class AllCardsViewModel : BaseViewModel() {

    private val apiService = ApiModule.provideApiService()

    private val cardsData = MutableLiveData<AllCardsData>()

    private val howToPlayEvent = MutableLiveData<Event<HowToPlayData>>()

    val howToPlayLiveData: LiveData<Event<HowToPlayData>> = howToPlayEvent

    val cardsLiveData: LiveData<AllCardsData>
        get() = cardsData

    init {
        fetchCardsData()
    }

    /**
     * Returns the result unchanged; only OnInit (progress state) and OnSuccess (preload then
     * publish) act here, and other results leave the UI state as it is.
     */
    private fun handleResult(result: ResultWrapper<*>): ResultWrapper<*> {
        result.apply {
            if (result is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    // Any success payload implementing WalletBreakUpInterface updates the wallet
                    // breakup on the shared default user before the payload is used as card data.
                    data?.let { if (it is WalletBreakUpInterface) user.walletBreakUp = it.getWalletBreakUp() }
                    // Assumes every success payload of this call is AllCardsData.
                    val data = data as AllCardsData
                    // Preload the card and title images before publishing the data.
                    viewModelScope.launch {
                        // Preload order: collection card images, then new card images, then the
                        // title background sized to the screen width by dimen_60 in height.
                        val list = data.cardList.map { ImageData(it.imageUrl) }.toMutableList()
                        list.addAll(data.newCardList.map { ImageData(it.imageUrl) }.toMutableList())
                        list.add(
                            ImageData(
                                buildAppDrawableUrl("no_land_support/bg_image_title_main.webp"),
                                getDisplayMetrics().widthPixels,
                                getDimensionPx(R.dimen.dimen_60).toInt()
                            )
                        )
                        // Content state and the data are set only after this call returns inside
                        // the coroutine, so the screen renders once the images are requested
                        // rather than immediately.
                        getDrawableFromURLs(list)
                        uiState.value = UiState.ContentWithData<Nothing>()
                        cardsData.value = data
                    }
                }
                else -> { }
            }
        }
        return result
    }

    fun fetchCardsData() {
        makeApiCall({ apiService.getCardCampaignDetails() }) { handleResult(this) }
    }

    fun openHowToPlay() {
        // This is null when nothing has been published yet or when the data carries no how-to-play
        // content; either case emits nothing.
        val howToPlayData = cardsData.value?.howToPlayData

        if (howToPlayData != null) {
            howToPlayEvent.value = Event(howToPlayData)
        }
    }
}
