/*
 * Runs the spinner screen's state. loadSpinnerData shows progress, then fetches the spinner config
 * and the resource zip together and attaches the zip's local sound and animation paths to the
 * returned model. On success it copies any wallet breakup onto the default user, preloads two
 * Lottie animations, shows the content and emits an auto-launch event. Server and network errors
 * set error states whose retry runs the load again. setSpinnerData shows a model passed in from
 * elsewhere without any call, and all results reach the screen through the inherited uiState and
 * the spinnerEvents LiveData.
 */
package com.velvonix.tictokgame.spinner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.spinner.model.SpinnerResponseEvent
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.getStringFromHelper
import kotlinx.coroutines.launch

class SpinnerViewModel : BaseViewModel() {

    companion object {
        /** The spinner's resource zip (sounds and animations); a setting, the code's own address by default. */
        var resourcesUrl = "https://cdn.spinner.example/app_zips/spinner_resources.zip"
    }


    /**
     * Built on first use, so creating the view model does no network setup.
     */
    private val apiService: ApiService by lazy {
        ApiModule.provideApiService()
    }


    /**
     * Shared helper from SpinnerFileDownloader; both loadFiles and the later path lookups go
     * through this one instance.
     */
    private val fileDownloadHelper: FileDownloadHelper by lazy {
        SpinnerFileDownloader.downloadHelper
    }
    /**
     * Private mutable source, exposed read-only through spinnerEvent.
     */
    private val spinnerEvents = MutableLiveData<Event<SpinnerResponseEvent>>()


    val spinnerEvent: LiveData<Event<SpinnerResponseEvent>> get() = spinnerEvents


    /**
     * Finds a resource's local path by the zip URL and the resource's file name; returns null when
     * the helper finds no such file.
     */
    fun downloadResource(spinnerResource: SpinnerResource): String? {
        return fileDownloadHelper.findDownloadedFile(
            resourcesUrl,
            spinnerResource.fileName
        )?.absolutePath
    }


    /** Shows [model] (the spinner the app config carried) as this screen's content, when there is one. */
    fun setSpinnerData(model: SpinnerModel?) {
        if (model != null) uiState.value = UiState.ContentWithData(data = model)
    }

    fun loadSpinnerData() {
        // Set here because makeApiCall is told not to show its own loading.
        uiState.value = UiState.Progress
        // Loads the spinner config together with the resource zip
        makeApiCall(showLoading = false, apiCall = {
            combineTwoApiWaitTime(
                {
                    apiService.getSpinnerConfig()
                },
                {
                    // Yields the set of URLs that loaded; attachResourceFiles looks for
                    // resourcesUrl in it before filling any paths.
                    fileDownloadHelper.loadFiles(listOf(resourcesUrl))
                }
            ).let { response ->
                attachResourceFiles(response.first.body(), response.second)
                // Only the config response goes on to the result handler; the download set has
                // already been used above.
                response.first
            }
        }) {
            val user = User.defaultUser
            when (it) {
                is ResultWrapper.OnSuccess<*> -> {

                    // The payload may also carry a wallet breakup, which is copied onto the
                    // default user before the cast below.
                    if (it.data is WalletBreakUpInterface) user.walletBreakUp =
                        (it.data as WalletBreakUpInterface).getWalletBreakUp()

                    // The payload is the config body, which now holds the resource paths attached
                    // in the call block.
                    val spinnerModel = it.data as SpinnerModel
                    viewModelScope.launch {

                        val lottieFile = listOf(
                            LottieHelper.LottieDetails.CONFETTI.url,
                            LottieHelper.LottieDetails.SPINNER_TICK.url,
                        )
                        // Requested before the content is set and the auto-launch event is
                        // emitted, all inside the same coroutine.
                        LottieHelper.instance.preloadLottieFiles(lottieFile, "spinner_error_tag")
                        uiState.value = UiState.ContentWithData(
                            data = spinnerModel
                        )
                        spinnerEvents.value = Event(SpinnerResponseEvent.AutoLaunchSpinner(spinnerModel))

                    }
                }


                is ResultWrapper.OnServerError -> {
                    // Falls back to the default string when the server sends no message; the retry
                    // lambda reruns the whole load.
                    uiState.value = UiState.ServerError(
                        message = it.errorMessage ?: getStringFromHelper(R.string.default_server_error)

                    ) { loadSpinnerData() }
                }

                is ResultWrapper.OnNetworkError -> {
                    uiState.value = UiState.NetworkError {
                        loadSpinnerData()
                    }
                }

                else -> {}
            }
            // The result goes back to makeApiCall unchanged.
            it
        }
    }


    /**
     * Reloads only when isData is true; false does nothing.
     */
    fun refreshSpinnerData(isData: Boolean) {

        if (isData) {
            loadSpinnerData()
        }
    }

    private fun attachResourceFiles(
        spinnerData: SpinnerModel?,
        downloadedFiles: HashSet<String>
    ) {
        // Paths are filled only when the zip is in the loaded set and the body parsed; otherwise
        // spinnerResourceFiles keeps its old value. Even when filled, any single path can be null.
        if (downloadedFiles.contains(resourcesUrl) && spinnerData != null) {

            spinnerData.spinnerResourceFiles = SpinnerResourceFiles(
                spinnerPopSoundFilePath = downloadResource(SpinnerResource.POP_SOUND),
                spinnerBgMusicFilePath = downloadResource(SpinnerResource.BG_MUSIC),
                spinnerSpinningSoundFilePath = downloadResource(SpinnerResource.SPINNING_SOUND),
                spinnerResultSoundFilePath = downloadResource(SpinnerResource.RESULT_SOUND),
                spinnerStreakWinSoundFilePath = downloadResource(SpinnerResource.STREAK_WIN_SOUND),
                spinnerShimmerFilePath = downloadResource(SpinnerResource.SHIMMER),
                giftLottieFilePath = downloadResource(SpinnerResource.GIFT_ANIMATION),

                spokeShineFilePath = downloadResource(SpinnerResource.SPOKE_SHINE),
            )
        }
    }
}
