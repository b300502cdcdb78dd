/*
 * Backs a card transfer screen: it reads the campaign cards and mobile prefix info from saved
 * state, tracks how many of each card the user picks, and publishes screen states through
 * uiState2. Continue opens a bottom sheet with the non-zero selections, and transferCard then
 * sends those selections with a mobile number. The API result is mapped into a
 * TransferCardAPIResponseModel event; every failure path goes through postFailure, which marks the
 * model as failed before publishing it.
 */
package com.velvonix.tictokgame.cardCampaign

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.cardCampaign.model.CampaignCardSectionModel
import com.velvonix.tictokgame.cardCampaign.model.CardQuantityModel
import com.velvonix.tictokgame.cardCampaign.model.CardQuantitySelectModel
import com.velvonix.tictokgame.cardCampaign.model.CardTransferBottomSheetModel
import com.velvonix.tictokgame.cardCampaign.model.CardTransferMobileInfoModel
import com.velvonix.tictokgame.cardCampaign.model.TransferCardAPIRequest
import com.velvonix.tictokgame.cardCampaign.model.TransferCardAPIResponseModel
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.decodeFromString

class CampaignCardTransferViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * If the "campaign_list" key is missing this becomes an empty list; each CardData is wrapped
     * as a Card section item.
     */
    val cards =
        savedStateHandle.get<ArrayList<CardData>>("campaign_list")?.toList()
            .orEmpty().map { CampaignCardSectionModel.Card(it) }

    /**
     * The `!!` makes creating this view model throw if the mobile prefix bundle is absent, so the
     * screen must always be opened with it.
     */
    val mobileInfo =
        savedStateHandle.get<CardTransferMobileInfoModel>("mobile_prefix_bundle_key")!!

    private val apiService = ApiModule.provideApiService()

    /**
     * The first value is a full Content state, and later values are the smaller UpdateQuantity and
     * ButtonState states.
     */
    private val _uiState2 = MutableLiveData<CampaignCardTransferFragment.UiState>()
    val uiState2: LiveData<CampaignCardTransferFragment.UiState> = _uiState2

    /**
     * Keyed by card id; entries set to zero stay in the map and are dropped only by
     * getSelectedQuantities.
     */
    private val cardQuantities = HashMap<String, Int>()

    private val _bottomSheetEvent = MutableLiveData<Event<CardTransferBottomSheetModel>>()
    val bottomSheetEvent: LiveData<Event<CardTransferBottomSheetModel>> = _bottomSheetEvent

    private val _transferResult = MutableLiveData<Event<TransferCardAPIResponseModel>>()
    val transferResult: LiveData<Event<TransferCardAPIResponseModel>> = _transferResult

    init {
        // Preloads both animations that a transfer result can carry: success and the failed one
        // that postFailure sets.
        LottieHelper.loadLottieUrls(listOf(LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT))
        LottieHelper.loadLottieUrls(listOf(LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED))
        _uiState2.value = CampaignCardTransferFragment.UiState.Content(
            cards,
            CampaignCardTransferFragment.UiState.ButtonState(false),
            CampaignCardTransferFragment.UiState.UpdateQuantity(0)
        )
    }

    /**
     * Throws NoSuchElementException for an id that is not among cards.
     */
    fun findCard(id: String) = cards.first { it.cardData.cardId == id }.cardData

    /**
     * Order follows HashMap iteration, not the order of cards.
     */
    fun getSelectedQuantities() = cardQuantities.map {
        val card = findCard(it.key)
        CardQuantitySelectModel(card.cardId, card.name, it.value)
    }.filter { it.quantity > 0 }

    fun updateQuantity(cardId: String, quantity: Int) {
        // Clamps to the range 0 to the card's owned count, so with count 3 a request of 5 stores 3
        // and -1 stores 0.
        val selectedQuantity = quantity.coerceAtMost(findCard(cardId).count).coerceAtLeast(0)
        cardQuantities[cardId] = selectedQuantity
        // Both states are recomputed from the whole map; for example, a:2 and b:0 give a total of
        // 2 and an enabled button.
        _uiState2.value = CampaignCardTransferFragment.UiState.UpdateQuantity(cardQuantities.values.sum())
        _uiState2.value = CampaignCardTransferFragment.UiState.ButtonState(cardQuantities.values.sum() > 0)
    }

    fun onContinueClicked() {
        val cards = getSelectedQuantities()
        // Also true when every chosen quantity was set back to zero.
        if (cards.isEmpty()) {
            uiEvents.value =
                BaseViewModel.UiEvent.Toast(getStringFromHelper(com.zoplay.entertainment.R.string.please_select_at_least))
        } else {
            _bottomSheetEvent.value = Event(CardTransferBottomSheetModel(cards, mobileInfo))
            val params = Bundle()
            // Counts distinct cards, not the total quantity.
            params.putInt("card_count", cards.size)
            Analytics.logEvent("dhoni_continue_params", params)
        }
    }

    fun transferCard(mobile: String) {
        // Uses the selection as it is at call time, with the country code taken from the saved
        // mobile info.
        val request = TransferCardAPIRequest(mobile, mobileInfo.countryCode, getSelectedQuantities().map {
            CardQuantityModel(
                it.id,
                it.quantity
            )
        })
        // The body lambda receives each ResultWrapper state for the call and returns that state
        // unchanged.
        makeApiCall(
            { apiService.transferCard(request) },
            body = {
                if (it is ResultWrapper.OnInit) {
                    uiState.value = BaseViewModel.UiState.Progress
                }
                val user = User.defaultUser
                if (it is ResultWrapper.OnSuccess<*>) {
                    // If the response carries a wallet breakdown, the shared default user is
                    // updated before the result is published.
                    when (val data = it.data) {
                        is WalletBreakUpInterface -> {
                            user.walletBreakUp = data.getWalletBreakUp()
                        }
                    }
                    // The cast requires the success data to be a TransferCardAPIResponseModel.
                    val response = it.data as TransferCardAPIResponseModel
                    Analytics.logEvent("dhoni_campaign_transfer_successful")
                    _transferResult.value = Event(response)
                    uiState.value = BaseViewModel.UiState.Content
                }
                if (it is ResultWrapper.OnServerError) {
                    val responseString = it.errorBody
                    val code = it.code
                    val msg = it.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.default_error_message)
                    Analytics.logEvent("dhoni_campaign_transfer_failed")
                    // The error body carries the response model shown to the user
                    runCatching {
                        val response: TransferCardAPIResponseModel
                        // Parse time is logged only when the flag is on and the parse ran on the
                        // main thread.
                        if (AppConfig.isLoggingEnabledParsingMainThread) {
                            val time = System.currentTimeMillis()
                            val isOnMain = Looper.getMainLooper() == Looper.myLooper()
                            response = Utils.json.decodeFromString<TransferCardAPIResponseModel>(responseString)
                            if (isOnMain) {
                                val timeA = System.currentTimeMillis()
                                logMainThreadParsingTime(timeA - time)
                            }
                        } else {
                            response = Utils.json.decodeFromString<TransferCardAPIResponseModel>(responseString)
                        }
                        response
                    }.onSuccess {
                        // A parsed server model still has its animation and button text replaced
                        // by postFailure.
                        postFailure(it)
                    }.onFailure {
                        // An unparseable or absent body falls back to a generic transfer-failed
                        // message.
                        postFailure(
                            TransferCardAPIResponseModel(
                                getStringFromHelper(com.zoplay.entertainment.R.string.transfer_failed),
                                getStringFromHelper(com.zoplay.entertainment.R.string.something_went_wrong)
                            )
                        )
                    }
                }
                if (it is ResultWrapper.OnNetworkError) {
                    // Network errors always show the no-internet message, whatever the error
                    // holds.
                    val msg = it.error
                    Analytics.logEvent("dhoni_campaign_transfer_failed")
                    postFailure( TransferCardAPIResponseModel(
                        getStringFromHelper(com.zoplay.entertainment.R.string.transfer_failed),
                        getStringFromHelper(com.zoplay.entertainment.R.string.no_internet_message)
                    ))
                }
                it
            }
        )
    }

    /**
     * Mutates the given model in place, then publishes it and sets the Content state, replacing
     * the Progress state set on OnInit.
     */
    fun postFailure(model: TransferCardAPIResponseModel) {
        model.lottie = LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED
        model.buttonText = getStringFromHelper(com.zoplay.entertainment.R.string.okay)
        _transferResult.value = Event(model)
        uiState.value = BaseViewModel.UiState.Content
    }
}
