/*
 * Decides whether to show an engagement nudge dialog on a screen, then shows it.
 * showNudgeIfEligible checks, in order, the Home config, the overlay registry, a per-screen
 * server-time debounce and the disable flag. It then fetches nudge data on IO in the view model's
 * scope. If every asset is already downloaded and a nudgeId is present, it switches to Main, waits
 * for the view model's uiState to reach content and shows the dialog if the host is still resumed.
 * Otherwise it starts the asset downloads so a later call can show the nudge. The shared instance
 * exists only after setHome supplies an active Home.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.wof.WofFileDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EngagementNudgeHandler {
    /**
     * Per screen type name, holds the server time until which that screen is blocked: now plus
     * apiDebounceTime, stored when a fetch starts.
     */
    private var lastShownTimes = HashMap<String, Long>()
    /**
     * Written only through setNudgesEnabled, which stores the inverse of its argument.
     */
    private var nudgesDisabled: Boolean = false
    private val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)
    /**
     * Resolves the file through the lazily built helper scoped to the ENGAGEMENT_NUDGE folder;
     * null comes from that helper.
     */
    fun getCachedAssetFile(assetFolderName: String, fileName: String): File? {
        return helper.getAssetFile(assetFolderName, fileName)
    }

    fun setNudgesEnabled(enabled: Boolean) {
        nudgesDisabled = !enabled
    }

    companion object {

        private var instance: EngagementNudgeHandler? = null

        /**
         * Returns null whenever home is unset or inactive, even if an instance already exists.
         * Creation uses double-checked locking on the companion.
         */
        fun getOrCreate(): EngagementNudgeHandler? {
            // No valid Home ⇒ no handler
            if (home?.isActive != true) return null

            return instance ?: synchronized(this) {
                instance ?: EngagementNudgeHandler().also { instance = it }
            }
        }

        /** getOrCreate() under the name most callers use. */
        fun getInstance(): EngagementNudgeHandler? = getOrCreate()

        /**
         * Held in the companion, so every caller shares one config; showNudgeIfEligible reads
         * enabledScreens and apiDebounceTime from it.
         */
        private var home: EngagementNudgeHome? = null
        /** Sets the Home config. */
        fun setHome(engagementNudge: EngagementNudgeHome) {
            home = engagementNudge
        }
    }

    /**
     * A different helper from the one used for nudge assets; only downloadWofAsset uses it.
     */
    private val downloadHelper: FileDownloadHelper = WofFileDownloader.getDownloadHelper()

    /**
     * Returns false for null or blank names without downloading; otherwise true only when
     * loadFiles reports this name among its results.
     */
    suspend fun downloadWofAsset(assetName: String?): Boolean {
        if (assetName.isNullOrBlank()) return false
        return downloadHelper.loadFiles(listOf(assetName)).contains(assetName)
    }

    /** Shared FileDownloadHelper for engagement nudge assets */
    private val helper: FileDownloadHelper by lazy { FileDownloadHelper(FileFeatureFolder.ENGAGEMENT_NUDGE) }

    fun loadAnimationSound(url: String,context: Context,lifecycle: Lifecycle) : ViewAnimationSound?{
        return helper.createSoundPlayer(context, lifecycle, url)
    }


    /** Call it where UI is accessible (Activity/Fragment) */
    fun showNudgeIfEligible(
        screenType: NudgeScreenType,
        host: Any,
        vm: BaseViewModel
    ) {
        // The enum name serves as the enabledScreens match, the debounce key and the API argument.
        val nudgeKey = screenType.name

        // Gate: is screen enabled by Home config and not overlayed?
        val enabled = home?.enabledScreens?.contains(screenType.name) == true
        if (!enabled) return
        if (HomeOverlayRegistry.isScreenOverlayActive(screenType, true)) return

        // Per-screen de-bounce
        val lastTime = lastShownTimes[nudgeKey] ?: 0L
        // Example: now 10,000 and debounce 5,000 stores 15,000; calls at 14,000 or 15,000 return,
        // and a call at 15,001 proceeds.
        if (lastTime >= ServerTime.getServerTimeMillis()) return
        if (nudgesDisabled)return
        // With no Home, the debounce is 0, so only calls in the same server millisecond are
        // blocked.
        val nudgeTriggerTime = ServerTime.getServerTimeMillis()+(home?.apiDebounceTime ?: 0L)

        // Stamped before the request, so repeat calls during or after a failed fetch are still
        // dropped until the window passes.
        lastShownTimes[nudgeKey] = nudgeTriggerTime

            // Tied to the view model, so the fetch is cancelled if the view model is cleared.
            vm.viewModelScope.launch(Dispatchers.IO) {
                val devicePerformance = DevicePerformance.getDevicePerformance()
                val result = callServerApi {
                    apiService.getEngagementNudge(devicePerformance.name, nudgeKey)
                }
                val user = User.defaultUser
                if (result is ResultWrapper.OnSuccess<*>){
                    if (result.data is WalletBreakUpInterface)user.walletBreakUp = result.data.getWalletBreakUp()
                    // Any successful payload must be EngagementNudgeData; the wallet update above
                    // applies only when it also implements WalletBreakUpInterface.
                    val data = result.data as EngagementNudgeData
                    // False when links are null or empty, so such a nudge is never shown.
                    val allDownloaded = data.assetsLinks?.let { links ->
                        links.isNotEmpty() && links.all { helper.isDownloaded(it) }
                    } == true
                    if (allDownloaded && data.nudgeId !=null){
                        // Observers must be registered on the main thread.
                        withContext(Dispatchers.Main){
                            observeHostState(host,data,nudgeKey,vm)
                        }

                    }else{
                        // Downloads the assets for a later eligible call; nothing is shown this
                        // round.
                        data.assetsLinks?.let { helper.loadFiles(it) }
                    }
                }
            }
    }

    /** Observe VM state to show when host becomes interactive again */
    private fun observeHostState(
        host: Any,
        data:EngagementNudgeData,
        nudgeKey: String,
        vm: BaseViewModel,
    ) {
        when (host) {
            is Fragment -> {
                // One-shot: content shows the dialog and detaches, Progress keeps waiting, and any
                // other state detaches without showing.
                val observer = object : Observer<BaseViewModel.UiState<*>> {
                    override fun onChanged(state: BaseViewModel.UiState<*>) {
                        when (state) {
                            is BaseViewModel.UiState.Content, is BaseViewModel.UiState.ContentWithData -> {
                                showDialogFor(host,data,nudgeKey)
                                // one-shot: remove after success
                                vm.uiState.removeObserver(this)
                            }
                            is BaseViewModel.UiState.Progress -> {
                                // still busy, keep waiting
                            }
                            else -> {
                                // Error or anything else → stop waiting this round
                                vm.uiState.removeObserver(this)
                            }
                        }
                    }
                }
                // The fragment is the lifecycle owner, so the observer is dropped when the
                // fragment is destroyed.
                vm.uiState.observe(host, observer)
            }

            is FragmentActivity -> {
                val observer = object : Observer<BaseViewModel.UiState<*>> {
                    override fun onChanged(state: BaseViewModel.UiState<*>) {
                        when (state) {
                            is BaseViewModel.UiState.Content, is BaseViewModel.UiState.ContentWithData -> {
                                showDialogFor(host,data,nudgeKey)
                                vm.uiState.removeObserver(this)
                            }
                            is BaseViewModel.UiState.Progress -> { /* keep waiting */ }
                            else -> vm.uiState.removeObserver(this)
                        }
                    }
                }
                vm.uiState.observe(host, observer)
            }

            else -> reportInvalidHost(host)
        }
    }

    /**
     * Reported as a non-fatal event through EventX rather than thrown.
     */
    private fun reportInvalidHost(host: Any) {
        EventX.post(
            CrashlyticsEventLogError(Throwable("EngagementNudge Host must be Fragment or FragmentActivity $host"))
        )
    }


    /**
     * Rechecks the host, because its state may have changed while the fetch and the observer were
     * pending.
     */
    private fun showDialogFor(host: Any,data:EngagementNudgeData, nudgeKey: String) {
        when (host) {
            is Fragment -> {
                val fm = host.parentFragmentManager
                // A fragment that is hidden, not resumed or not showing its view is skipped
                // silently. The observer has already detached, so the nudge is not retried until
                // the next eligible call.
                if (host.isVisible
                    && host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    && host.view?.isShown == true
                ) {
                    showDialog(fm,data, nudgeKey)
                }
            }

            is FragmentActivity -> {
                val fm = host.supportFragmentManager
                // For an activity, being resumed is the only check.
                if (!host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                showDialog(fm,data, nudgeKey)
            }

            else -> reportInvalidHost(host)
        }
    }

    private fun showDialog(fm: FragmentManager, data: EngagementNudgeData, nudgeKey: String) {
        EngagementNudgeDialog.createInstance(data, nudgeKey).show(fm, "EngagementNudgeDialogTag")
    }

    /** Call once the user has seen the dialog */
    fun markNudgeSeen(nudgeId: String) {
        // Runs on BaseUI's scope, so the request outlives the dialog's screen; its result is
        // ignored.
        BaseUI.instance.scope.launch {
            callServerApi {
                apiService.markEngagementNudgeSeen(nudgeId)
            }
        }
    }
}
