/*
 * Loads single-player tournament details, makes sure the game's assets are on the device, and asks
 * the server whether the player may start. A details load goes from fetchSPTDetails (coupon lookup
 * for an offer id) to fetchDetailsSPTWithOffer, then through a GetTourGameData event whose
 * callback attaches game data before publishing apiCallResult. A CTA click posts a
 * GameAssetsDownload event carrying assetsDownloaded; when that becomes true,
 * assetsDownloadedEvent pairs it with the details stored in assetTD. playNow reports through
 * playNowEvent or toasts. Details errors go to uiState with retry actions, while playNow errors
 * become one-shot toasts in uiEvents.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.arena.ArenaDetailsActionEvent
import com.cydeno.arena.data.ArenaDetailsRequest
import com.cydeno.arena.singlePlayerTournament.models.ArenaDetailsSPT
import com.cydeno.arena.singlePlayerTournament.models.SPTPlayNowData
import com.cydeno.arena.singlePlayerTournament.models.SPTPlayNowRequest
import com.cydeno.arena.viewModels.ArenaPaymentViewModel
import com.cydeno.arena.viewModels.TournamentDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ArenaDetailsSPTViewModel(private val savedStateHandle: SavedStateHandle) :
    ArenaPaymentViewModel(savedStateHandle) {

    /**
     * Shared between the click path and the download collector; reading it through getAssetTD
     * before any setAssetTD call throws, since it is lateinit.
     */
    private lateinit var assetTD: ArenaDetailsSPT

    /**
     * Set only from the game-data callback, after gameData is attached, and always tagged NORMAL
     * by this class.
     */
    private val apiCallResult =
        MutableLiveData<Pair<ArenaDetailsSPT, TournamentDetailsViewModel.ApiCallType>>()
    /**
     * Handed inside the GameAssetsDownload event so its handler can report completion back here;
     * only true values lead to an event.
     */
    private val assetsDownloaded = MutableLiveData<Boolean>()
    private val assetsDownloadedEvent = MutableLiveData<Event<Pair<Boolean, ArenaDetailsSPT>>>()
    private val playNowEvent = MutableLiveData<Event<Pair<ArenaDetailsSPT, SPTPlayNowData>>>()
    private val actionEvents = SingleLiveEvent<ArenaDetailsActionEvent>()

    fun checkAssetsDownloaded(
        tourDetail: ArenaDetailsSPT,
        supportFragmentManager: FragmentManager,
    ) {
        setAssetTD(tourDetail)
        // The collector that asFlow attaches counts as an observer, so repeated clicks reuse one
        // collector, which lives until viewModelScope is cancelled, instead of stacking more.
        if (assetsDownloaded.hasObservers().not()) {
            viewModelScope.launch {
                assetsDownloaded.asFlow().collectLatest {
                    // assetTD is read when the value arrives, not when the collector started, so
                    // the event carries the details from the latest click.
                    if (it) assetsDownloadedEvent.setValue(Event(Pair(it, getAssetTD())))
                }
            }
        }
        // Details without game data still post a download request, with an empty GameData.
        val gameData = tourDetail.gameData ?: GameData()
        EventX.post(GameAssetsDownload(gameData, assetsDownloaded, supportFragmentManager))
    }

    /**
     * A CTA click first makes sure the game's assets are on the device; the assets-downloaded
     * event then leads the screen to play now or to payment.
     */
    fun onCtaClicked(tourDetail: ArenaDetailsSPT, supportFragmentManager: FragmentManager) {
        checkAssetsDownloaded(tourDetail, supportFragmentManager)
    }

    fun setAssetTD(details: ArenaDetailsSPT) {
        assetTD = details
    }

    fun getAssetTD(): ArenaDetailsSPT = assetTD

    fun getAssetsDownloadedEvent(): LiveData<Event<Pair<Boolean, ArenaDetailsSPT>>> = assetsDownloadedEvent

    fun getPlayNowEvent(): LiveData<Event<Pair<ArenaDetailsSPT, SPTPlayNowData>>> = playNowEvent

    fun getApiCallResult(): LiveData<Pair<ArenaDetailsSPT, TournamentDetailsViewModel.ApiCallType>> =
        apiCallResult

    fun getActionEvents(): SingleLiveEvent<ArenaDetailsActionEvent> = actionEvents

    fun fetchDetailsSPTWithOffer(tourID: String?, tourType: String?, offerId: String?, payWithCashbackEligible: Boolean? = null) {
        // A null offerId is sent as an empty string, which is how fetchSPTDetails's error path
        // asks for details without an offer.
        val arenaDetailsRequest = ArenaDetailsRequest(
            offerData = offerId.orEmpty(),
            tournamentId = tourID.toString(),
            payWithCashbackEligible,
            tourType)
        makeApiCall(
            { apiService.getSptDetails(arenaDetailsRequest) },
            false
        ) {

            // Progress stays on screen through both the details call and the later game-data
            // lookup, because Content is set only in that lookup's callback.
            if (this is ResultWrapper.OnInit) {
                uiState.setValue(UiState.Progress)
            }

            val user = User.defaultUser
            // Any successful response that carries a wallet breakup overwrites the one on the
            // shared default user; playNow and the coupon lookup do the same.
            if (this is ResultWrapper.OnSuccess<*> && data is WalletBreakUpInterface) {
                user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
            }

            if (this is ResultWrapper.OnSuccess<*>) {
                val tournamentDetails = data as ArenaDetailsSPT

                // The details are not published yet: the event gets the game id and a scope and
                // calls back with the game's data, and only then does the screen get content.
                EventX.post(
                    GetTourGameData(
                        tournamentDetails.gameInfo.gameId,
                        viewModelScope
                    ) { gameRequiredData ->
                        val tourGameData = (gameRequiredData as GameData)
                        // Id and engine are taken from the tournament, so the attached game data
                        // matches it whatever the lookup filled in.
                        tourGameData.gameId = tournamentDetails.gameInfo.gameId
                        tourGameData.gameEngine = tournamentDetails.gameInfo.gameEngine
                        tournamentDetails.gameData = tourGameData
                        uiState.setValue(UiState.Content)
                        apiCallResult.setValue(
                            Pair(
                                tournamentDetails,
                                TournamentDetailsViewModel.ApiCallType.NORMAL
                            )
                        )
                    })
            }

            // Apart from code 211, retries rerun this method with the same arguments, including
            // the offer id already resolved, so the coupon lookup is not repeated.
            if (this is ResultWrapper.OnServerError) {

                val error = this.errorBody
                val responseCode = this.code
                val errorMessage = this.errorMessage
                val defaultErrorMessage = getStringFromHelper(R.string.j)

                // Code 211 offers a way back to the arena screen instead of a retry
                if (responseCode == 211) {
                    val title = getStringFromHelper(com.velvonix.tictokgame.core.R.string.U0)
                    // Sent through actionEvents only when the user taps the error's action, not
                    // when the error is shown.
                    val deeplink = AppLinksUtils.baseUrl + "arena"
                    uiState.setValue(
                        UiState.ServerError(
                            message = errorMessage ?: defaultErrorMessage,
                            title = title,
                            retryAction = {
                                actionEvents.setValue(
                                    ArenaDetailsActionEvent.ActionDeeplink(deeplink)
                                )
                            },
                        )
                    )
                } else uiState.setValue(
                    UiState.ServerError(
                        message = errorMessage ?: defaultErrorMessage, retryAction = {
                            fetchDetailsSPTWithOffer(
                                tourID = tourID,
                                tourType = tourType,
                                offerId = offerId,
                                payWithCashbackEligible = payWithCashbackEligible
                            )
                        }
                    )
                )
            }

            // No message is passed for network errors; the retry uses the same arguments as the
            // server-error retry.
            if (this is ResultWrapper.OnNetworkError) {
                val error = this.error
                uiState.setValue(
                    UiState.NetworkError(
                        retryAction = {
                            fetchDetailsSPTWithOffer(
                                tourID = tourID,
                                tourType = tourType,
                                offerId = offerId,
                                payWithCashbackEligible = payWithCashbackEligible
                            )
                        }
                    )
                )
            }
            // The block returns the received wrapper unchanged to makeApiCall.
            this
        }
    }

    /**
     * Unlike the details load, nothing here touches uiState, so failures show as toasts over the
     * current content and there is no retry.
     */
    fun playNow(tourId: String, tourDetails: ArenaDetailsSPT) {
        makeApiCall(
            { apiService.playNow(SPTPlayNowRequest(tourId)) },
            false
        ) {
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*> && data is WalletBreakUpInterface) {
                user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
            }
            if (this is ResultWrapper.OnSuccess<*>) {
                val data = data as SPTPlayNowData
                // Only canPlay true triggers the play event; otherwise the server's message, or
                // the default string when it is null, is toasted.
                if (data.canPlay) playNowEvent.setValue(Event(Pair(tourDetails, data)))
                else uiEvents.setValue(
                    UiEvent.Toast(
                        data.message ?: getStringFromHelper(R.string.j)
                    )
                )
            }
            if (this is ResultWrapper.OnNetworkError) {
                val error = this.error
                // The network error itself is not shown; the user sees the default string.
                uiEvents.setValue(UiEvent.Toast(getStringFromHelper(R.string.j)))
            }

            if (this is ResultWrapper.OnServerError) {
                val error = this.errorBody
                val responseCode = this.code
                val errorMessage = this.errorMessage ?: getStringFromHelper(R.string.j)
                uiEvents.setValue(UiEvent.Toast(errorMessage.orDefault(getStringFromHelper(R.string.j))))
            }
            this
        }
    }

    /**
     * Two steps: first resolve the offer id for the ARENA ticket variant, then fetch details with
     * it. If the lookup fails, details are fetched without an offer id.
     */
    fun fetchSPTDetails(
        tourID: String?,
        tourType: String? = null,
        payWithCashbackEligible: Boolean? = null
    ) {
        makeApiCall(
            {
                // The result is used as the offer id for the ARENA ticket variant.
                CouponsRepository.couponByFormatType(TicketVariants.ARENA.type)
            },
            false
        ) {
            // OnInit is not handled here, so no progress shows during the coupon lookup; it
            // appears once fetchDetailsSPTWithOffer starts its own call.
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*> && data is WalletBreakUpInterface) {
                user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
            }

            if (this is ResultWrapper.OnSuccess<*>) {
                // The success payload is cast to String and passed on as the offer id.
                fetchDetailsSPTWithOffer(
                    tourID = tourID,
                    tourType = tourType,
                    offerId = data as String,
                    payWithCashbackEligible = payWithCashbackEligible
                )
            }

            // Either failure still loads the details, with a null offer id, so a failed coupon
            // lookup never blocks the screen.
            if (this is ResultWrapper.OnServerError || this is ResultWrapper.OnNetworkError) {
                fetchDetailsSPTWithOffer(
                    tourID = tourID,
                    tourType = tourType,
                    offerId = null,
                    payWithCashbackEligible = payWithCashbackEligible
                )
            }
            this
        }
    }

}
