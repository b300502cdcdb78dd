/*
 * On creation, requests Play Store to Gold migration data from the API while it downloads a
 * background image and preloads four Lottie animations, then publishes the response through
 * playStoreData. Values read from the SavedStateHandle fill the request. The callback given to
 * makeApiCall shows progress on the init result. On success it copies any wallet breakdown into
 * the default user and then shows content. openNextScreen emits a one-shot event that picks one of
 * two screens, depending on whether the repository holds intelligent data.
 */
package com.cydeno.authentication.auth.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.authentication.auth.model.MigrateFlow
import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateData
import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateDataRequest
import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateUserData
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.remote.ApiService
import retrofit2.Response

class PlayStoreToGoldMigrateViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val authRepository: AuthRepository = AuthRepository.getInstance()
    private val apiService: ApiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }
    /**
     * A missing "migrateFlow" key falls back to PERMISSION_NOT_GRANTED, so the request always
     * carries a flow id.
     */
    private val migrateFlow: MigrateFlow = savedStateHandle["migrateFlow"]
        ?: MigrateFlow.PERMISSION_NOT_GRANTED
    /**
     * May be null; in that case the request sends an empty identifier and a country id of 0.
     */
    private val userData: PlayStoreToGoldMigrateUserData? =
        savedStateHandle["playStoreToGoldMigrateUserData"]

    private val playStoreDataMutable = MutableLiveData<PlayStoreToGoldMigrateData>()
    val playStoreData: LiveData<PlayStoreToGoldMigrateData>
        get() = playStoreDataMutable

    private val eventsMutable = MutableLiveData<Event<PlayStoreFragmentEvents>>()
    val events: LiveData<Event<PlayStoreFragmentEvents>>
        get() = eventsMutable

    /**
     * The fetch starts as soon as the view model is built. Observers that attach later still get
     * the latest playStoreData value, because LiveData replays it to them.
     */
    init {
        fetchPlayStoreToGoldMigrateData()
    }

    private fun resourceImages() = listOf(
        createImageDataFromUrl(buildAppDrawableUrl("no_land_support/playstore_login_bg.webp"))
    )

    // Downloads the background image first, then preloads the Lottie animations.
    private suspend fun fetchResources() {
        downloadImageFromURLs(resourceImages())
        preloadLottieAnimations()
    }

    private suspend fun preloadLottieAnimations() {
        LottieHelper.preloadLottieFiles(
            listOf(
                LottieHelper.LottieDetails.PLAY_STORE_LOGIN_WALLET_COINS.url,
                LottieHelper.LottieDetails.PLAY_STORE_LOGIN_LOADING.url,
                LottieHelper.LottieDetails.PLAY_STORE_LOGIN_CONFETTI.url,
                LottieHelper.LottieDetails.PLAY_STORE_LOGIN_STARS.url
            )
        )
    }

    /**
     * Uses LiveData's value setter, so it must be called on the main thread.
     */
    fun openNextScreen() {
        if (authRepository.hasIntelligentData()) {
            eventsMutable.value = Event(PlayStoreFragmentEvents.OpenIntelligentLoginFragment)
        } else {
            eventsMutable.value = Event(PlayStoreFragmentEvents.OpenRewardsScreen)
        }
    }

    /**
     * The request is built from the device id, the user identifier, the country id and the migrate
     * flow's id, in that order.
     */
    private suspend fun fetchPlayStoreToGoldMigrateResponse(): Response<PlayStoreToGoldMigrateData> =
        apiService.getPlayStoreToGoldMigrateData(
            PlayStoreToGoldMigrateDataRequest(
                Constants.getDeviceId(BaseUI.instance.application.applicationContext),
                userData?.userIdentifier ?: "",
                userData?.countryId ?: 0,
                migrateFlow.id
            )
        )

    private fun fetchPlayStoreToGoldMigrateData() {
        makeApiCall(
            {
                // The API response and the resource downloads run together; only the response is kept.
                combineTwoApiWaitTime({ fetchPlayStoreToGoldMigrateResponse() }, { fetchResources() }).first
            }
        ) {
            // On the init result, only the progress state is set; neither the user nor the data is
            // touched.
            if (this is ResultWrapper.OnInit) {
                uiState.value = BaseViewModel.UiState.Progress
            }
            // The wallet breakdown is written onto this shared default user, not onto a copy held
            // by the view model.
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                // The wallet breakdown is copied only when the response data also implements
                // WalletBreakUpInterface; otherwise the user's existing breakdown is left as it
                // is.
                if (this.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = this.data as PlayStoreToGoldMigrateData
                playStoreDataMutable.value = data
                uiState.value = BaseViewModel.UiState.Content
            }
            // The lambda returns the wrapper it received. For results other than init and success,
            // it leaves uiState and playStoreData unchanged.
            this
        }
    }
}
