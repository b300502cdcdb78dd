/*
 * Loads a gamified challenge from the server when the view model is created, publishes screen
 * states through uiStates, and starts a game once its assets are ready. Construction sets Loading
 * and posts the challenge request; a success is passed to updateGamifiedData, and failures become
 * NoInternet or Error states. checkAssetsAndPlayGame asks EventX for the tour game data, stores it
 * in game, then posts an asset download event that drives loadingState. A collector on
 * loadingState calls the play API when it turns true, and the result lands in playResult or a
 * ButtonLoadingError state. Because game is lateinit, the play call relies on the tour data
 * callback having assigned it before loadingState becomes true.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.GamifiedFileDownloader
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.zoplay.entertainment.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class GamifiedActivityViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    var busy: Boolean = false
    private val fileDownloadHelper: FileDownloadHelper = GamifiedFileDownloader.downloadHelper
    private val apiService: ApiService = ApiModule.getApiService()

    internal val mutableUiStates: MutableLiveData<GamifiedActivityUiStates> = MutableLiveData()
    val uiStates: LiveData<GamifiedActivityUiStates> = mutableUiStates

    /**
     * Read-only access goes through ctaSpinner; the mutable side is internal so other code in this
     * module can post the CTA and spinner pair.
     */
    internal val mutableCtaSpinner: MutableLiveData<Pair<CTA?, RandomiserSpinner>> = MutableLiveData()
    val ctaSpinner: LiveData<Pair<CTA?, RandomiserSpinner>> = mutableCtaSpinner

    /**
     * Read from the saved state key "id"; every request in this class sends an empty string when
     * it is absent.
     */
    private val challengeId: String? = savedStateHandle["id"]
    /**
     * Handed to the GameAssetsDownload event; each true value it carries starts the play call.
     */
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Reading this before the tour data callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var game: GameData

    /**
     * Pairs the game being launched with the play details returned by the play endpoint.
     */
    val playResult: MutableLiveData<Pair<GameData, GamifiedGamePlayDetails>> = MutableLiveData()

    init {
        // Loading is set before the request goes out, so observers never see an empty state first.
        mutableUiStates.setValue(GamifiedActivityUiStates.Loading)
        getGamifiedData()
    }

    fun checkAssetsAndPlayGame(gameId: Int, supportFragmentManager: FragmentManager) {
        // Subscribe to the asset loading state only once; the game starts when it turns true
        if (loadingState.hasObservers().not()) {
            viewModelScope.launch {
                loadingState.asFlow().collectLatest {
                    if (it) {
                        // game is read when the value arrives, so it is whichever game the latest
                        // tour data callback stored.
                        playGameApi(challengeId ?: "", game)
                    } }
            }
        }
        EventX.post(GetTourGameData(gameId, viewModelScope) {
            // The cast throws ClassCastException if the callback delivers anything other than
            // GameData.
            game = (it as GameData)
            // The requested id overwrites whatever gameId the fetched data carried.
            game.gameId = gameId
            EventX.post(GameAssetsDownload(game, loadingState, supportFragmentManager))
        })
    }

    suspend fun downloadBundleAsset(assetName: String?): Boolean {
        // Null or blank names return false without touching the downloader.
        if (assetName.isNullOrBlank()) return false

        val response = fileDownloadHelper.loadFiles(listOf(assetName))
        // True only when the loader's returned collection includes this exact name.
        return response.contains(assetName)
    }

    /**
     * The download result is discarded; callers get no signal of success or failure.
     */
    fun downloadRewardAsset(url: String) {
        viewModelScope.launch {
            downloadBundleAsset(url)
        }
    }

    /**
     * With both defaults, only the challenge id is sent, which is the form the init block uses.
     */
    fun getGamifiedData(action: JsonObject? = null, refresh: Boolean? = null) {
        val requestBody = GamifiedRequestBody(
            challengeId = challengeId ?: "",
            action = action,
            gamePlayEnd = refresh
        )
        makeApiCall(
            call = {
                apiService.postGamifiedAction(
                    requestBody = requestBody
                )
            }, showLoading = false, body = {
                val user = User.defaultUser
                when (this) {
                    is ResultWrapper.OnSuccess<*> -> {
                        // The wallet is updated before the response is handled, so the user's
                        // balance is current when the screen refreshes.
                        if (this.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val response = this.data
                        // updateGamifiedData is a suspend function, so it needs a coroutine here.
                        viewModelScope.launch {
                            // The view model itself is passed in so updateGamifiedData can post
                            // states; a response of another type makes the cast throw inside the
                            // coroutine.
                            updateGamifiedData(this@GamifiedActivityViewModel, response as GamifiedChallengeResponse)
                        }
                    }

                    is ResultWrapper.OnNetworkError -> {
                        this.error
                        mutableUiStates.setValue(GamifiedActivityUiStates.NoInternet)
                    }

                    is ResultWrapper.OnServerError -> {
                        this.errorBody
                        this.code
                        // The message falls back to the generic server error string, and then to
                        // the try again string if that is null.
                        val message = this.errorMessage
                            ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.server_error_message)
                        mutableUiStates.setValue(
                            GamifiedActivityUiStates.Error(
                                message ?: getStringFromHelper(R.string.try_again)
                            )
                        )
                    }

                    else -> {}
                }
                this
            }
        )
    }

    /**
     * gameName is sent as the challenge id; the callers in this class pass challengeId or an empty
     * string.
     */
    private fun playGameApi(gameName: String, game: GameData) {
        makeApiCall(call = {
            apiService.playNowGamifiedGame(GamifiedRequestBody(challengeId = gameName))
        }, showLoading = false, body = {
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    if (this.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The unchecked cast throws if a success carries anything other than
                    // GamifiedGameData.
                    val data = this.data as GamifiedGameData
                    playResult.setValue(Pair(game, data.gamePlayDetails))
                }

                is ResultWrapper.OnServerError -> {
                    this.errorBody
                    this.code
                    val message = this.errorMessage
                        ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.server_error_message)
                    mutableUiStates.setValue(
                        GamifiedActivityUiStates.ButtonLoadingError(
                            message ?: getStringFromHelper(R.string.something_went_wrong)
                        )
                    )
                }

                is ResultWrapper.OnNetworkError -> {
                    this.error
                    // Network failures from the play call always show the fixed no internet
                    // message, with no server text.
                    mutableUiStates.setValue(
                        GamifiedActivityUiStates.ButtonLoadingError(
                            getStringFromHelper(R.string.no_internet_message)
                        )
                    )
                }

                else -> {}
            }
            this
        })
    }

    /**
     * In this class, ButtonLoadingError is set only by the play call, while NoInternet and Error
     * are set only by the challenge load.
     */
    sealed class GamifiedActivityUiStates {
        object Loading : GamifiedActivityUiStates()
        object NoInternet : GamifiedActivityUiStates()
        class Error(val message: String) : GamifiedActivityUiStates()
        class PartialContent(val data: GamifiedChallengeResponse) : GamifiedActivityUiStates()
        class FullContent(val data: GamifiedChallengeResponse) : GamifiedActivityUiStates()
        class ButtonLoadingError(val message: String) : GamifiedActivityUiStates()
    }
}
