/*
 * Backs the spinner screen: it keeps the current spinner model in LiveData and fetches a new one
 * from the API. Before the response is used, it preloads the model's images, Lottie files and
 * asset bundle, and turns success, network failure or server failure into UI states. It also
 * drives the spin animation as one-time events: spin, landing result, card, reward, an optional
 * ghost flight to a reward location, streak, finish. The callbacks must come in that order.
 * onSpinStarted resets the landing flag, onRewardClicked arrives twice per spin, and
 * showGhostReward must run before onRewardAnimationEnd for the flight step to be chosen.
 */
package com.velvonix.tictokgame.spinner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.isAppVariant
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.animation.GhostAnimationData
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.performance.DevicePerformance.DevicePerformanceEnumClass
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.spinner.model.BackgroundType
import com.velvonix.tictokgame.spinner.model.SpinnerAnimationState
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel
import com.velvonix.tictokgame.spinner.model.SpinnerResponseEvent
import com.velvonix.tictokgame.spinner.model.StreakCard
import com.velvonix.tictokgame.spinner.model.StreakModel
import com.velvonix.tictokgame.spinner.model.WinningRewardDetails
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utls.ApiConst
import com.zoplay.entertainment.R
import com.velvonix.tictokgame.network.R as NetworkR
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import kotlin.coroutines.coroutineContext

class SpinnerNewViewModel : BaseViewModel() {

    /**
     * Built on first use, so the API service is only created when a fetch actually runs.
     */
    internal val apiService: Lazy<ApiService> = lazy { createApiService() }
    internal val fileDownloadHelper: Lazy<FileDownloadHelper> = lazy { createFileDownloadHelper() }
    private fun getApiService() = apiService.value
    private fun getFileDownloadHelper() = fileDownloadHelper.value
    private fun createApiService(): ApiService = ApiModule.provideApiService()

    private fun createFileDownloadHelper() = SpinnerFileDownloader.downloadHelper

    internal val spinnerData = MutableLiveData<SpinnerNewModel>()
    fun getSpinnerData(): LiveData<SpinnerNewModel> = spinnerData

    /** Takes [model] (the spinner the app config carried) as the current spinner, when there is one. */
    fun setSpinnerData(model: SpinnerNewModel?) {
        // A null argument leaves the current value in place, so observers never receive a null
        // spinner from this path.
        if (model != null) spinnerData.value = model
    }

    private val ghostViewEvents = MutableLiveData<Event<SpinnerGhostView>>()
    fun getGhostViewEvents(): LiveData<Event<SpinnerGhostView>> = ghostViewEvents

    private val responseEvents = MutableLiveData<Event<SpinnerResponseEvent>>()
    fun getResponseEvents(): LiveData<Event<SpinnerResponseEvent>> = responseEvents

    /** The spinner's response events (auto-launch and the like) for the home screen. */
    val spinnerEvent: LiveData<Event<SpinnerResponseEvent>> get() = responseEvents

    private val animationStateEvents = MutableLiveData<Event<SpinnerAnimationState>>()
    fun getAnimationStateEvents(): LiveData<Event<SpinnerAnimationState>> = animationStateEvents

    /** The animation steps as one-time events (the dialog's name for [getAnimationStateEvents]). */
    val animationState: LiveData<Event<SpinnerAnimationState>> get() = animationStateEvents

    /** The ghost-view events (the dialog's name for [getGhostViewEvents]). */
    val ghostViewEvent: LiveData<Event<SpinnerGhostView>> get() = ghostViewEvents

    /** Whether live-ops is on for this dialog (set from its arguments). */
    internal var liveOpsEnabled = false
        private set

    /** Whether the dialog runs its low-end layout. */
    internal var lowEndDevice = false
        private set

    /** The status of the spinner the dialog last bound (SpinnerStatus type code). */
    internal var spinnerStatus: Int? = null
        private set

    /** True once the wheel has reported where it landed in this spin; the next report is the card. */
    private var spinResultShown = false

    /** The streak handed over with the reward animation's end, emitted once the ghost reward lands. */
    private var pendingStreak: StreakModel? = null

    fun setLiveOpsEnabled(isEnabled: Boolean) {
        liveOpsEnabled = isEnabled
    }

    fun setLowEndDevice(isLowEnd: Boolean) {
        lowEndDevice = isLowEnd
    }

    fun updateSpinnerStatus(status: Int) {
        spinnerStatus = status
    }

    /** The user spun the wheel: the spin step starts. */
    fun onSpinStarted() {
        // Clearing the flag makes the next wheel report count as the landing result rather than
        // the card.
        spinResultShown = false
        emitSpinWheel()
    }

    /**
     * The wheel reports its reward twice: when it has landed (the result is shown) and when the
     * result's aura has played (the reward card follows).
     */
    fun onRewardClicked(rewardDetails: WinningRewardDetails, correctionValue: Int) {
        // The flag is only cleared by onSpinStarted, so any report after the second one in the
        // same spin emits the card again.
        if (!spinResultShown) {
            spinResultShown = true
            emitSpinnerResult(rewardDetails)
        } else {
            // The correction value becomes the card's delay in milliseconds.
            emitShowCard(rewardDetails, correctionValue)
        }
    }

    /** The reward card is showing: its reward animation follows. */
    fun onCardShown(rewardDetails: WinningRewardDetails) {
        emitShowReward(rewardDetails)
    }

    /**
     * The reward animation has ended. A reward with a ghost flight flies to its place first; any
     * other goes straight on to the streak.
     */
    fun onRewardAnimationEnd(streakModel: StreakModel?) {
        // Kept so that onGhostRewardReached can emit the streak step once the flight lands.
        pendingStreak = streakModel
        // isGhostInflated is only set by showGhostReward when it actually inflated an overlay;
        // otherwise the flight step is skipped.
        if (isGhostInflated) {
            emitShowRewardLocation()
        } else {
            emitStreakState(streakModel)
        }
    }

    /** The reward animation has ended, with the streak of the current spinner. */
    fun onRewardAnimationFinished() {
        // The streak on the current spinner model wins; the streak held from an earlier handover
        // is used only when the model or its streak is null.
        onRewardAnimationEnd(spinnerData.value?.streak ?: pendingStreak)
    }

    /** Prepares the ghost flight of the won reward (see [showGhostReward]). */
    fun startGhostAnimation(
        winningRewardDetails: WinningRewardDetails,
        data: GhostAnimationData,
        useRewardImage: Boolean,
    ) {
        showGhostReward(winningRewardDetails, data, useRewardImage)
    }

    /** The flying reward reached its place: its ghost view plays, then the streak follows. */
    fun onGhostRewardReached(rewardType: Int, listener: GhostViewListener) {
        // The ghost animation event is emitted and the streak step follows right away, without
        // waiting for the listener.
        showGhostAnimation(rewardType, listener)
        emitStreakState(pendingStreak)
    }

    /** The streak step has shown: the sequence ends. */
    fun onStreakShown() {
        emitFinishAnimation()
    }

    /** The streak reward has played: the sequence ends. */
    fun onStreakAnimationFinished() {
        emitFinishAnimation()
    }

    private var assetsDownloadEnabled = false

    /**
     * Read while the asset lists are built and when the fetch result is judged, so it must be set
     * before fetchSpinnerData to take effect.
     */
    fun setAssetsDownloadEnabled(isEnabled: Boolean) {
        assetsDownloadEnabled = isEnabled
    }

    private var offersRewardEnabled = false

    /**
     * Also read at list-building time (which fly Lottie is preloaded) and when the ghost overlay
     * is chosen.
     */
    fun setOffersRewardEnabled(isEnabled: Boolean) {
        offersRewardEnabled = isEnabled
    }

    fun emitFinishAnimation() {
        animationStateEvents.value = Event(SpinnerAnimationState.FinishAnimation)
    }

    fun emitIntroduction(delayMs: Int) {
        // The delay is carried to the observer inside the event; it is not applied here.
        animationStateEvents.value = Event(SpinnerAnimationState.Introduction(delayMs))
    }

    fun emitSpinnerResult(rewardData: WinningRewardDetails) {
        animationStateEvents.value = Event(SpinnerAnimationState.SpinnerResult(rewardData))
    }

    fun emitStreakState(streakModel: StreakModel?) {
        // No streak means nothing more to show, so the sequence finishes straight away.
        if (streakModel == null) {
            emitFinishAnimation()
            return
        }

        // currentProgress counts from 1 while card indexes count from 0. For example, a progress
        // of 3 looks for the card with index 2. If such a card exists, the streak reward location
        // step plays; otherwise the plain streak step plays.
        val rewardStreakDetail = streakModel.prizeDetails
            .firstOrNull { card -> card.index == (streakModel.currentProgress - 1) }

        if (rewardStreakDetail == null) {
            animationStateEvents.value = Event(SpinnerAnimationState.ShowStreak)
        } else {
            animationStateEvents.value = Event(SpinnerAnimationState.ShowStreakRewardLocation)
        }
    }

    fun emitShowRewardLocation() {
        animationStateEvents.value = Event(SpinnerAnimationState.ShowRewardLocation)
    }

    fun emitShowCard(rewardDetails: WinningRewardDetails, delayMs: Int) {
        animationStateEvents.value = Event(SpinnerAnimationState.ShowCard(rewardDetails, delayMs))
    }

    fun emitShowReward(winningRewardDetails: WinningRewardDetails) {
        val rewardType = RewardType.fromType(winningRewardDetails.rewardType)
        // Passing isGhostInflated tells the observer whether a ghost flight will follow this
        // reward animation.
        animationStateEvents.value = Event(SpinnerAnimationState.ShowReward(winningRewardDetails.animationDetails, rewardType, isGhostInflated))
    }

    fun emitSpinWheel() {
        animationStateEvents.value = Event(SpinnerAnimationState.SpinWheel)
    }

    fun refreshIfNeeded(isCalledWhenSpinnerStateIsIdle: Boolean) {
        // A fetch only happens when the caller reports the spinner is idle, so a running spin is
        // not replaced mid-sequence.
        if (isCalledWhenSpinnerStateIsIdle) {
            fetchSpinnerData()
        }
    }

    fun fetchSpinnerData() {
        Analytics.logEvent("spinner_data_fetch_started")
        // Progress is shown before the call; each branch below replaces it with content or an
        // error state.
        uiState.value = UiState.Progress
        // The result is handled with the ResultWrapper as receiver, and the block returns it
        // unchanged at the end.
        makeApiCall({ fetchSpinnerResponse() }, false) {
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {
                // Update walletBreakUp in user
                val result = this.data
                // Copies any wallet breakup the response carries onto the default user before the
                // spinner data is published.
                if (result is WalletBreakUpInterface) {
                    user.walletBreakUp = result.getWalletBreakUp()
                }
                // A successful result is expected to hold a SpinnerNewModel; any other type would
                // throw here.
                val spinnerData = this.data as SpinnerNewModel

                // Analytics
                Analytics.logEvent("spinner_data_fetch_complete")

                // The model is published first, then the content state, then the auto-launch event
                // carrying the same model, so observers of the event can already read spinnerData.
                this@SpinnerNewViewModel.spinnerData.value = spinnerData

                uiState.value = UiState.ContentWithData(spinnerData)

                responseEvents.value = Event(SpinnerResponseEvent.AutoLaunchNewSpinner(spinnerData))

            }
            if (this is ResultWrapper.OnNetworkError) {
                val errorException = this.error
                // The retry action reruns the whole fetch, including the asset preload.
                uiState.value = UiState.NetworkError(retryAction = { fetchSpinnerData() })
            }
            if (this is ResultWrapper.OnServerError) {
                val errorBodyString = this.errorBody
                val errorCode = this.code
                // When the server sends no message, a generic string from the network module is
                // used.
                val message = this.errorMessage ?: getStringFromHelper(NetworkR.string.j)

                val finalMessage = when {
                    // 912 is the code that fetchSpinnerResponse produces itself when the assets
                    // could not be fully loaded.
                    errorCode == 912 -> {
                        // asset download failed with error code 912, so show custom error message
                        getStringFromHelper(R.string.asset_download_failed)
                    }

                    else -> {
                        message
                    }
                }
                uiState.value = UiState.ServerError(
                    finalMessage, code = errorCode, retryAction = { fetchSpinnerData() }
                )
            }
            this
        }
    }

    private suspend fun fetchSpinnerResponse(): Response<SpinnerNewModel> {
        // Sends the device's performance tier with the request so the server can choose what to
        // return for it.
        val devicePerformanceValue = when (DevicePerformance.getDevicePerformance()) {
            DevicePerformanceEnumClass.HIGH_PERFORMANCE_DEVICE -> ApiConst.ONE
            DevicePerformanceEnumClass.MEDIUM_PERFORMANCE_DEVICE -> ApiConst.TWO
            DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE -> ApiConst.ZERO
        }
        // The first block fetches the spinner and then preloads its assets, pairing the response
        // with whether the asset bundle downloaded. The second block waits on the file
        // downloader's pending downloads and yields a flag.
        val response = combineTwoApiWaitTime(
            {
                val spinnerResponse = getApiService().getSpinnerData(devicePerformanceValue)
                val spinnerBody = spinnerResponse.body()
                // The && short-circuits, so assets are only loaded when the body is present; a
                // null body counts as not downloaded.
                spinnerResponse to (spinnerBody != null && loadAllAssets(spinnerBody))
            },
            { getFileDownloadHelper().awaitDownloads() }
        )

        val firstResponse = response.first.first
        val secondResponse = response.second

        // An HTTP failure passes through untouched. A success with both flags true passes through.
        // If assets download is disabled, a synthetic 912 with an empty JSON body is returned.
        // Otherwise the response is used even though some assets are missing.
        return when {
            !firstResponse.isSuccessful -> {
                firstResponse
            }

            firstResponse.isSuccessful && response.first.second && secondResponse -> { // successful asset download case
                firstResponse
            }

            !assetsDownloadEnabled -> {
                val errorBody: ResponseBody = "".toResponseBody("application/json".toMediaType())
                Response.error(912, errorBody)
            }

            else -> {
                // asset download is enabled, so the response is used even if the assets are incomplete
                firstResponse
            }
        }
    }

    fun showGhostAnimation(rewardType: Int, listener: GhostViewListener) {
        ghostViewEvents.value =
            Event(SpinnerGhostView.AnimateView(rewardType, listener))
    }

    internal suspend fun loadAllAssets(spinnerData: SpinnerNewModel): Boolean {
        // Adding Dispatchers.Default to the caller's context moves the work off the main thread,
        // and the async children stay tied to the caller's job.
        return withContext(coroutineContext + Dispatchers.Default) {
            val imagesList = buildImageList(spinnerData)
            val lottieUrlList = buildLottieUrlList(spinnerData)

            val asyncTasks = mutableListOf<Deferred<Unit>>()

            // This stays false when assetsUrl is empty. A spinner with no asset bundle therefore
            // reports not downloaded, which leads to the 912 error when assets download is
            // disabled.
            var isAssetDownloadedInSuccess = false
            if (spinnerData.assetsUrl.isNotEmpty()) {
                asyncTasks.add(async {
                    isAssetDownloadedInSuccess = getFileDownloadHelper().downloadFile(spinnerData.assetsUrl)
                })
            }

            asyncTasks.add(async { loadImageAssets(imagesList) })
            asyncTasks.add(async { loadLottieAssets(lottieUrlList) })

            // Waits for all tasks, but only the bundle download decides the return value; image
            // and Lottie preloading affect nothing here.
            asyncTasks.awaitAll()
            isAssetDownloadedInSuccess
        }
    }

    fun showGhostReward(
        winningRewardDetails: WinningRewardDetails, data: GhostAnimationData, isAutoCloseAfterSpin: Boolean
    ) {
        val rewardData = winningRewardDetails.animationDetails
        // Picks where the reward flies. If the current ghost view is visible, it is used with the
        // reward's own type. Otherwise a visible default view is used and the reward is treated as
        // a wallet reward. If neither is visible, no flight is set up and isGhostInflated keeps
        // its value.
        val (viewInfo, rewardType) = when {
            data.currentGhostViewInfo?.isViewVisible?.invoke() == true -> {
                data.currentGhostViewInfo to data.rewardType
            }

            data.defaultGhostViewInfo?.isViewVisible?.invoke() == true -> {
                data.defaultGhostViewInfo to RewardType.Wallet.type
            }

            else -> return
        }
        viewInfo ?: return
        // The overlay is chosen by the first matching rule. For example, an offers reward with
        // offersRewardEnabled false falls through to flyLottie, while with offers enabled outside
        // the app variant it uses walletFlyLottie.
        val overlayLottieUrl = when {
            isAutoCloseAfterSpin -> rewardData.rewardImage
            rewardType == RewardType.Wallet.type -> rewardData.liveopsFlyLottie
            !isAppVariant() && offersRewardEnabled && rewardType == RewardType.Offers.type -> rewardData.walletFlyLottie
            else -> rewardData.flyLottie
        }
        // A null or empty overlay URL inflates nothing. onRewardAnimationEnd then goes straight to
        // the streak step.
        if (!overlayLottieUrl.isNullOrEmpty()) {
            isGhostInflated = true
            ghostViewEvents.value = Event(
                SpinnerGhostView.InflateView(
                    RewardType.fromType(rewardType),
                    overlayLottieUrl,
                    viewInfo
                )
            )
        }
    }

    /**
     * Once true, it decides both the ShowReward flag and whether onRewardAnimationEnd takes the
     * flight step.
     */
    private var isGhostInflated = false

    /** Downloads the spinner's images into the image cache. */
    private suspend fun loadImageAssets(imagesList: List<ImageData>) {
        downloadImageFromURLs(imagesList)
    }

    /** Loads the spinner's Lottie files into the Lottie cache. */
    private suspend fun loadLottieAssets(lottieUrlList: List<String>) {
        LottieHelper.preloadLottieFiles(lottieUrlList)
    }

    /**
     * Builds the preload list with pixel sizes taken from dimen resources; entries created without
     * sizes use ImageData's defaults.
     */
    private fun buildImageList(data: SpinnerNewModel): List<ImageData> {
        val imageLists = mutableListOf<ImageData>()

        // 1. Total earned reward icon
        val totalEarnedRewardIcon = data.totalEarnedReward?.icon
        if (totalEarnedRewardIcon != null) {
            imageLists.add(
                ImageData(
                    totalEarnedRewardIcon,
                    R.dimen.dimen_32dp.getDimensionPx().toInt(),
                    R.dimen.dimen_30dp.getDimensionPx().toInt()
                )
            )
        }

        // 2. Past reward header icon
        data.pastRewardDetails?.header?.icon?.let {
            imageLists.add(
                ImageData(
                    it, R.dimen.dimen_18dp.getDimensionPx().toInt(), R.dimen.dimen_20dp.getDimensionPx().toInt()
                )
            )
        }

        // 3. Past Reward icons
        data.pastRewardDetails?.pastRewards?.forEach {
            imageLists.add(
                ImageData(
                    it.icon, R.dimen.dimen_54dp.getDimensionPx().toInt(), R.dimen.dimen_size_46.getDimensionPx().toInt()
                )
            )
        }

        // 4. Spinner icon
        data.wheelData.icon?.let {
            imageLists.add(
                ImageData(
                    it, R.dimen.dimen_22dp.getDimensionPx().toInt(), R.dimen.dimen_28dp.getDimensionPx().toInt()
                )
            )
        }

        // 5. Spinner reward icons
        data.wheelData.rewards.forEach { dataString ->
            imageLists.add(
                ImageData(
                    dataString.icon, R.dimen.dimen_14dp.getDimensionPx().toInt(), R.dimen.dimen_14dp.getDimensionPx().toInt()
                )
            )
        }

        // 6. Prize details icons
        data.streak?.prizeDetails?.forEach {
            // Each card of each prize's completion adds two images, its background and its icon.
            it.completion.cards.forEach { card: StreakCard ->
                imageLists.add(
                    ImageData(card.background, R.dimen.dimen_126dp.getDimensionPx().toInt(), R.dimen.dimen_172dp.getDimensionPx().toInt())
                )
                imageLists.add(
                    ImageData(card.icon, R.dimen.dimen_110dp.getDimensionPx().toInt(), R.dimen.dimen_134dp.getDimensionPx().toInt())
                )
            }
        }


        /**
         * 8. Background
         */
        imageLists.add(ImageData(data.assets.wheelImage))
        // The wheel, frame and pointer images are always added, whatever the other settings.
        imageLists.add(ImageData(data.assets.frameImage))
        imageLists.add(ImageData(data.assets.pointerImage))
        // A side background is preloaded as an image only when its type is Image; Lottie-type
        // backgrounds go into the Lottie list instead.
        val backgroundLeft = data.assets.leftBackground?.let { spinnerBackground ->
            if (spinnerBackground.type == BackgroundType.Image.type) {
                ImageData(spinnerBackground.url)
            } else null
        }
        val backgroundRight = data.assets.rightBackground?.let { spinnerBackground ->
            if (spinnerBackground.type == BackgroundType.Image.type) {
                ImageData(spinnerBackground.url)
            } else null
        }
        if (backgroundLeft != null) imageLists.add(backgroundLeft)
        if (backgroundRight != null) imageLists.add(backgroundRight)

        // 10. Card Background
        val cardBackgroundImage = data.assets.cardBackgroundImage
        // The card background and the reward image are only preloaded when assets download is
        // enabled.
        if (cardBackgroundImage != null && assetsDownloadEnabled) {
            imageLists.add(ImageData(cardBackgroundImage))
        }

        // Reward image (nullable)
        data.wheelData.winningRewardDetails.animationDetails.rewardImage?.let {
            if (assetsDownloadEnabled) imageLists.add(ImageData(it))
        }

        return imageLists
    }

    private fun buildLottieUrlList(data: SpinnerNewModel): List<String> {
        val lottieUrlList = mutableListOf<String>()

        // 1. Wheel lottie animation url
        val lottieUrl = data.assets.wheelLottie
        // The wheel Lottie is preloaded here only when assets download is disabled, the opposite
        // gate from the card background image.
        if (lottieUrl != null && !assetsDownloadEnabled) {
            lottieUrlList.add(lottieUrl)
        }

        // 2. Prize details lottie urls
        data.streak?.prizeDetails?.forEach {
            // Every prize detail adds two Lottie URLs, its icon Lottie and its completion Lottie.
            lottieUrlList.add(it.iconLottie)
            lottieUrlList.add(it.completion.lottie)
        }

        // 4. Spinner background (nullable)
        data.assets.leftBackground?.let { spinnerBackground ->
            if (spinnerBackground.type == BackgroundType.Lottie.type) {
                lottieUrlList.add(spinnerBackground.url)
            }
        }
        data.assets.rightBackground?.let { spinnerBackground ->
            if (spinnerBackground.type == BackgroundType.Lottie.type) {
                lottieUrlList.add(spinnerBackground.url)
            }
        }

        // 5. Reward url (nullable)
        data.wheelData.winningRewardDetails.animationDetails.also { rewardResponse ->
            rewardResponse.rewardLottie?.let { lottieUrlList.add(it) }
            // Only one of the two fly Lotties is preloaded, depending on offersRewardEnabled; the
            // live-ops fly Lottie is added whenever present.
            if (offersRewardEnabled) {
                rewardResponse.walletFlyLottie?.let { lottieUrlList.add(it) }
            } else {
                rewardResponse.flyLottie?.let { lottieUrlList.add(it) }
            }
            rewardResponse.liveopsFlyLottie?.let { lottieUrlList.add(it) }
        }

        // 6. Spinner tick lottie
        lottieUrlList.add(LottieHelper.LottieDetails.SPINNER_TICK.url)

        return lottieUrlList
    }
}
