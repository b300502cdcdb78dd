/*
 * Drives a tournament details screen: it loads a coupon offer id, then the tournament detail for
 * that offer, and preloads arena background images and game data before publishing the detail. It
 * also checks a tournament's status separately. Results from the makeApiCall callbacks go into
 * uiState and into the detailsWithType, status and detailsEvents LiveData, while one-shot
 * navigation goes through actions. fetchDetails has to succeed before refreshDetails for a stored
 * offer id to be sent; until then the fallback is the empty initial value. Each successful
 * response that implements WalletBreakUpInterface also updates the default user's wallet breakup.
 */
package com.cydeno.arena.viewModels

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.arena.ArenaDetailsActionEvent
import com.cydeno.arena.Constants
import com.cydeno.arena.data.ArenaDetailsRequest
import com.cydeno.arena.data.TournamentDetail
import com.cydeno.arena.data.TournamentOutputStatus
import com.cydeno.arena.data.TournamentStatus
import com.cydeno.arena.data.TournamentStatusRequest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TournamentDetailsViewModel(private val savedStateHandle: SavedStateHandle) :
    ArenaPaymentViewModel(savedStateHandle) {

    /**
     * Replaced on every checkAssetsDownloaded call and read by the collector only when a true
     * value arrives, so the latest detail passed in is the one emitted; reading it before the
     * first call throws UninitializedPropertyAccessException.
     */
    lateinit var assetTD: TournamentDetail

    /**
     * NORMAL shows the progress state while loading and PULL_TO_REFRESH skips it; the type is
     * paired with the published detail so observers can tell the two apart.
     */
    enum class ApiCallType {
        NORMAL,
        PULL_TO_REFRESH
    }
    private val detailsData: MutableLiveData<Pair<TournamentDetail, ApiCallType>> =
        MutableLiveData()
    /**
     * Passed inside the GameAssetsDownload event; only true values written to it lead to a
     * detailsEvent.
     */
    private val assetsDownloaded: MutableLiveData<Boolean> = MutableLiveData()
    private val detailsEvent = MutableLiveData<Event<Pair<Boolean, TournamentDetail>>>()
    private val statusLiveData: MutableLiveData<TournamentStatus> = MutableLiveData()
    /**
     * Only the retry action of the error-211 branch fills this, with a deeplink action.
     */
    private val actionEvents = SingleLiveEvent<ArenaDetailsActionEvent>()
    val detailsWithType: LiveData<Pair<TournamentDetail, ApiCallType>>
        get() = detailsData
    val detailsEvents: LiveData<Event<Pair<Boolean, TournamentDetail>>>
        get() = detailsEvent
    val status: LiveData<TournamentStatus>
        get() = statusLiveData
    val actions: SingleLiveEvent<ArenaDetailsActionEvent>
        get() = actionEvents
    /**
     * Stays empty until the coupon call in fetchDetails succeeds; fetchDetailsWithOffer falls back
     * to it whenever its offerId argument is null.
     */
    private var offerId: String = ""

    fun checkAssetsDownloaded(tourDetail: TournamentDetail, supportFragmentManager: FragmentManager) {
        assetTD = tourDetail
        // start observing the download state only once
        if (!assetsDownloaded.hasObservers()) {
            // The collection lives in viewModelScope, so it stops when the ViewModel is cleared;
            // the hasObservers guard above depends on the observer that asFlow registers while
            // collecting.
            viewModelScope.launch {
                // collectLatest cancels handling of an older value when a newer one arrives, and
                // false values are dropped.
                assetsDownloaded.asFlow().collectLatest { value ->
                    if (value) {
                        detailsEvent.value = Event(Pair(value, assetTD))
                    }
                }
            }
        }
        // A detail without gameData still triggers the download event, using a default GameData.
        val gameData = tourDetail.gameData ?: GameData()
        EventX.post(GameAssetsDownload(gameData, assetsDownloaded, supportFragmentManager))
    }

    fun checkTournamentStatus(tournamentId: String) {
        makeApiCall(
            apiCall = {
                apiService.getTournamentStatus(TournamentStatusRequest(tournamentId))
            },
        ) { result ->
            val user = User.defaultUser
            when (result) {
                is ResultWrapper.OnInit -> {
                    // Unlike fetchDetailsWithOffer, the status check always shows progress while
                    // loading.
                    uiState.value = UiState.Progress
                }

                is ResultWrapper.OnSuccess -> {
                    if (result.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    val data = result.data
                    uiState.value = UiState.Content
                    statusLiveData.value = data
                }

                is ResultWrapper.OnServerError -> {
                    uiState.value = UiState.Content
                    // Server and network failures both end loading and publish a status built from
                    // TournamentOutputStatus.ERROR, so observers of status handle one error shape.
                    statusLiveData.value =
                        TournamentStatus(status = TournamentOutputStatus.ERROR.type)
                }

                is ResultWrapper.OnNetworkError -> {
                    uiState.value = UiState.Content
                    statusLiveData.value =
                        TournamentStatus(status = TournamentOutputStatus.ERROR.type)
                }
                else -> {}
            }
        }
    }

    fun fetchDetails(
        tournamentId: String?,
        code: String?,
    ) {
        // The details request only starts after the ARENA coupon call succeeds; any other result
        // leaves offerId unchanged and sends no details request.
        makeApiCall(
            apiCall = {
                CouponsRepository.couponByFormatType(TicketVariants.ARENA.type)
            }
        ) { result ->
            val user = User.defaultUser
            when (result) {
                is ResultWrapper.OnSuccess<*> -> {
                    if (result.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The coupon result is cast to String, so a non-String payload throws
                    // ClassCastException here.
                    val temp = result.data as String
                    offerId = temp
                    // The offer id is passed explicitly, so this first request does not rely on
                    // the field fallback.
                    fetchDetailsWithOffer(tournamentId, code, offerId)
                }

                else -> {

                }
            }

        }
    }

    fun fetchDetailsWithOffer(
        tournamentId: String?,
        code: String?,
        offerId: String? = null,
        type: ApiCallType = ApiCallType.NORMAL
    ) {
        val request = ArenaDetailsRequest(
            offerData = offerId ?: this.offerId,
            tournamentId = tournamentId.toString(),
            code = code,
        )
        makeApiCall(
            apiCall = {
                apiService.getTournamentDetail(request)
            }
        ) { result ->
            if (result is ResultWrapper.OnInit && type == ApiCallType.NORMAL) {
                // Only NORMAL calls show progress, so a pull to refresh keeps the current content
                // on screen while it loads.
                uiState.value = UiState.Progress
            }
            val user = User.defaultUser
            when (result) {
                is ResultWrapper.OnSuccess -> {
                    if (result.data is WalletBreakUpInterface) {
                        user.walletBreakUp =
                            (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    val data = result.data

                    // The detail is published only after the images finish and the game data
                    // callback runs, so observers never get a detail without gameData.
                    viewModelScope.launch {
                        // preload background images and wait for completion
                        val bgImages = Constants.buildArenaImages()
                        getDrawableFromURLs(bgImages)

                        // The callback copies the detail's gameId onto the returned GameData and
                        // attaches it to the detail before setting content and detailsData with
                        // the original call type.
                        EventX.post(
                            GetTourGameData(data.gameId, viewModelScope, tourGameData = {
                                val game = it as GameData
                                game.gameId = data.gameId
                                data.gameData = game

                                uiState.value = UiState.Content
                                detailsData.value = Pair(data, type)
                            },
                            )
                        )
                    }

                }

                is ResultWrapper.OnServerError -> {
                    val errCode = result.code
                    // A server error without its own message falls back to a helper string.
                    val msg = result.errorMessage ?: getStringFromHelper(
                        com.velvonix.tictokgame.network.R.string.j
                    )
                    // For code 211, retry is replaced by navigation: the button emits an
                    // ActionDeeplink to AppLinksUtils.baseUrl plus "arena" instead of calling the
                    // API again.
                    if (errCode == 211) {
                        val title =
                            getStringFromHelper(com.velvonix.tictokgame.core.R.string.U0)
                        val btnDeeplink = AppLinksUtils.baseUrl + "arena"
                        uiState.value = UiState.ServerError(
                            title = title,
                            message = msg,
                            retryAction = {
                                actionEvents.value =
                                    ArenaDetailsActionEvent.ActionDeeplink(btnDeeplink)
                            },
                        )
                    } else {
                        // Every other server error retries with the same tournament id, code,
                        // offer id and call type.
                        uiState.value = UiState.ServerError(
                            message = msg,
                            retryAction = {
                                fetchDetailsWithOffer(tournamentId, code, offerId, type)
                            },
                        )
                    }
                }

                is ResultWrapper.OnNetworkError -> {
                    val exception = result.error
                    // A network failure retries with the same arguments, so a pull-to-refresh
                    // retry still skips the progress state.
                    uiState.value = UiState.NetworkError(
                        retryAction = {
                            fetchDetailsWithOffer(tournamentId, code, offerId, type)
                        },
                    )
                }

                else -> {

                }
            }
        }
    }

    fun onButtonClick(btn: ButtonData) {
        // Button handling is passed straight to the inherited handleReminderPopUp.
        handleReminderPopUp(btn)
    }

    /** Reloads the details with the offer id kept from the first load. */
    fun refreshDetails(tournamentId: String?, code: String?, apiCallType: ApiCallType = ApiCallType.NORMAL) {
        // offerId is left out so the stored one is used; for example, if fetchDetails stored offer
        // A, refreshDetails(t, c, PULL_TO_REFRESH) requests tournament t with offer A without
        // showing progress.
        fetchDetailsWithOffer(tournamentId, code, type = apiCallType)
    }

}
