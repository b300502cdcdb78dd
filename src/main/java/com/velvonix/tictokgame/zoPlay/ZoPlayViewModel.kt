package com.velvonix.tictokgame.zoPlay

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.ui.baazi.DeepLinkParams
import com.velvonix.tictokgame.ui.baazi.findGameActionForDeepLink
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog
import com.velvonix.tictokgame.ui.baazi.parseDeepLink
import com.velvonix.tictokgame.ui.topPopup.TopPopup
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.utils.tickerFlow
import com.velvonix.tictokgame.zoPlay.models.network.RowUpdateSSEModel
import com.velvonix.tictokgame.zoPlay.models.network.RowUpdateTopic
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.centralSSE.DataReceiver
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.centralSSE.SSETopic
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.models.ui.ZoPlayAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ZoPlayViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Read from SavedStateHandle on every access, so it survives process recreation; falls back to
     * HOME when no "screen_type" was passed.
     */
    private val screenType: ZoPlayScreenType
        get() = savedStateHandle.get("screen_type")
            ?: ZoPlayScreenType.HOME

    /**
     * Screen-level loading signal for shimmer/progress UIs.
     */
    private val loadingLive = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLive

    // single repository instances shared by the use cases
    private val baaziRepository = BaaziRepository()
    private val zoPlayRepository = ZoPlayRepository()
    private val homeDataTransformer = HomeDataTransformer(baaziRepository)

    // use cases
    private val dataUseCase = ZoPlayDataUseCase(baaziRepository, zoPlayRepository, homeDataTransformer)
    private val rowUpdateUseCase = RowUpdateUseCase(baaziRepository, zoPlayRepository, homeDataTransformer)

    // internal job so only one loadData active
    private var loadJob: Job? = null

    // sections state flow
    private val sectionsState = MutableStateFlow<List<SectionData>>(emptyList())
    val sections = sectionsState.asLiveData()


    /**
     * Lazy timer flow, created on first access in [viewModelScope].
     */
    private val timerFlowLazy: Lazy<SharedFlow<Long>> = lazy {
        // Built only on the first read of timerFlow, then reused. Every collector shares this one
        // flow, which runs in viewModelScope.
        viewModelScope.tickerFlow()
    }

    /**
     * Timer flow for the ZoPlay screen.
     */
    val timerFlow: SharedFlow<Long>
        get() = timerFlowLazy.value

    /**
     * Public UI state hook.
     */
    fun postUiState(newUiState: UiState<*>) {
        uiState.value = newUiState
    }

    /**
     * UI Action
     */
    private val actionLive = MutableLiveData<Event<ZoPlayAction>>()
    val actions: LiveData<Event<ZoPlayAction>> = actionLive

    private var pendingDeepLink: DeepLinkParams? = null

    /** The server-event observers this view model registered; removed when it is cleared. */
    private val sseObservers = mutableListOf<SSEObserver<*>>()

    init {
        // initial load
        loadData(silent = false)
        subscribeRowUpdates()

        // background prefetch non-blocking
        viewModelScope.launch {
            // Both prefetches run one after the other in a single coroutine, off the load path.
            // Lottie loading starts only after the image call returns. Each call gets an ArrayList
            // copy of its list.
            downloadImageFromURLs(
                ArrayList(TopPopup.preloadImages)
            )
            LottieHelper.loadLottieUrls(
                ArrayList(GameConfigBaseDialog.lottieUrls)
            )
        }
    }

    /**
     * Main data loader used across the screen.
     *
     * @param silent when true, no full-screen Progress state is set (background refresh)
     * @param isRefresh when true, repository is told to bypass cache for the backing call(s)
     */
    fun loadData(
        silent: Boolean,
        isRefresh: Boolean = false
    ) {
        // cancel any previous load
        loadJob?.cancel()

        // don't enable shimmer on manual refresh (swipe to refresh handles its own progress)
        if (isRefresh) loadingLive.value = false

        // The previous job was cancelled above, so at most one loadData coroutine is active at a
        // time.
        loadJob = viewModelScope.launch {
            // For non-silent loads this is a no-op; they show UiState.Progress instead and leave
            // loadingLive untouched.
            if (!isRefresh) postLoading(silent, true)

            if (!silent) {
                uiState.value = UiState.Progress
            }

            // elapsedRealtime counts milliseconds since boot and ignores wall-clock changes. For
            // example, a start of 12000 and a result at 12450 record load_time 450.
            val startTime = SystemClock.elapsedRealtime()
            EventX.post(AnalyticsEvent("home_screen_load_started"))

            val result = dataUseCase.loadSections(screenType, isRefresh)
            val user = User.defaultUser

            var loadSuccessful = false

            when (result) {
                is ResultWrapper.OnSuccess -> {
                    loadSuccessful = true
                    (result.data as? WalletBreakUpInterface)?.let {
                        user.walletBreakUp = it.getWalletBreakUp()
                    }
                    val data = result.data
                    val duration =
                        SystemClock.elapsedRealtime() - startTime
                    val bundle = Bundle().apply {
                        putBoolean("is_success", true)
                        putLong("load_time", duration)
                    }
                    trackLoadCompleted(bundle)
                    uiState.value = UiState.ContentWithData<Any>()

                    sectionsState.value = data
                    postLoading(silent, false)

                    // Resolves a deep link that arrived while sections were still empty, now that
                    // the first successful load has filled them.
                    handlePendingDeepLink(data)
                }

                is ResultWrapper.OnInit -> {
                    // init state
                }

                is ResultWrapper.OnNetworkError -> {
                    val error = result.error
                    val duration = SystemClock.elapsedRealtime() - startTime
                    val bundle = Bundle().apply {
                        putBoolean("is_success", false)
                        putString("error_type", "network_error")
                        putLong("load_time", duration)
                    }
                    trackLoadCompleted(bundle)

                    // The retry is always non-silent, so it shows full Progress even if the failed
                    // load was silent.
                    uiState.value = UiState.ServerError(
                        retryAction = { loadData(silent = false) }
                    )
                }

                is ResultWrapper.OnServerError -> {
                    val errorBody = result.errorBody
                    val code = result.code
                    val message = result.errorMessage
                        ?: getStringFromHelper(R.string.error_server_generic)
                    val duration = SystemClock.elapsedRealtime() - startTime
                    val bundle = Bundle().apply {
                        putBoolean("is_success", false)
                        putString("error_type", "server_error")
                        putLong("load_time", duration)
                    }
                    trackLoadCompleted(bundle)

                    uiState.value = UiState.ServerError(
                        retryAction = { loadData(silent = false) }
                    )
                }

                else -> {}
            }

            // if it wasn't a success we must clear shimmer now; success already cleared it above
            if (!loadSuccessful && result !is ResultWrapper.OnInit) {
                postLoading(silent, false)
            }
        }
    }

    /**
     * Only silent loads drive loadingLive; true at start, false once a result other than OnInit
     * arrives.
     */
    private fun postLoading(
        silent: Boolean,
        isLoading: Boolean,
    ) {
        if (!silent) {
            return
        }
        loadingLive.value = isLoading
    }

    /**
     * Subscribe for row update events.
     */
    /** Observes [topic] on the central server-event connection, passing each event to [onEvent]. */
    private fun <T> subscribe(topic: SSETopic<T>, onEvent: (T) -> Unit) {
        val observer = SSEObserver(topic, dataReceiver = DataReceiver { data: T, _: Long -> onEvent(data) })
        sseObservers.add(observer)
        SSEManagerInterface.getInstance(BaseUI.app).addObserver(observer)
    }

    override fun onCleared() {
        sseObservers.forEach { SSEManagerInterface.getInstance(BaseUI.app).removeObserver(it) }
        sseObservers.clear()
        super.onCleared()
    }

    private fun subscribeRowUpdates() {
        subscribe(RowUpdateTopic) { event: RowUpdateSSEModel ->
            handleRowUpdate(event.rowId)
        }
    }

    /**
     * Handle deep links.
     */
    fun handleDeepLink(deepLinkUri: Uri) {
        val deepLinkParams = parseDeepLink(deepLinkUri)
        // Links without a game id are dropped and do not replace a link already pending.
        if (deepLinkParams.deeplinkGameId.isNullOrEmpty()) {
            return
        }
        // Only the latest link is kept; a new one overwrites an earlier link that has not been
        // resolved.
        synchronized(this) { pendingDeepLink = deepLinkParams }

        // best-effort: run immediately if sectionsState contains data
        handlePendingDeepLink(sectionsState.value)
    }

    /**
     * Attempts to resolve pending deep link against provided sections snapshot.
     */
    private fun handlePendingDeepLink(
        sections: List<SectionData>,
    ) {
        // Runs on Dispatchers.Default, so actionLive must use postValue. On no match,
        // pendingDeepLink stays set and is tried again after the next successful full load.
        viewModelScope.launch(Dispatchers.Default) {
            if (sections.isEmpty()) {
                return@launch
            }
            val deepLinkParams = synchronized(this@ZoPlayViewModel) { pendingDeepLink } ?: return@launch
            val navAction =
                findGameActionForDeepLink(sections, deepLinkParams)
                    ?: return@launch   // deep link not matched; keep pending

            // delivered; clear pending and notify UI
            val claimed = synchronized(this@ZoPlayViewModel) {
                if (pendingDeepLink === deepLinkParams) {
                    pendingDeepLink = null
                    true
                } else {
                    false
                }
            }
            if (!claimed) return@launch
            actionLive.postValue(Event(navAction))
        }
    }

    /**
     * handleRowUpdate single row used by SSE
     */
    private fun handleRowUpdate(string: String) {
        // Row updates are independent of loadJob: a new loadData does not cancel them. Their
        // result replaces the whole section list, so whichever coroutine writes last wins.
        viewModelScope.launch {
            // Do not null-out loadJob here; row updates run independently.
            val result = rowUpdateUseCase.loadSections(screenType, string)
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess) {
                (result.data as? WalletBreakUpInterface)?.let {
                    user.walletBreakUp = it.getWalletBreakUp()
                }
                @Suppress("UNCHECKED_CAST")
                val updatedSections = result.data as List<SectionData>
                sectionsState.value = updatedSections
            }
        }
    }

    /**
     * Can be used for small one-off UI events.
     */
    fun postUiEvent(uiEvent: UiEvent) {
        uiEvents.value = uiEvent
    }


    /**
     * Atomically mutate current sections list on [Dispatchers.Default].
     *
     * The [mutator] receives a mutable shallow-copy of the current list. Inspect/modify the list and return
     * either the same mutable list or any new List<SectionData> instance. If the returned list is empty,
     * the previous value is preserved.
     */
    fun mutateSections(mutator: InPlaceMutator) {
        // The mutator may run more than once, because a retry happens when another writer changes
        // sectionsState between the snapshot and compareAndSet. Effects outside the copy it
        // receives would repeat.
        viewModelScope.launch(Dispatchers.Default) {
            while (true) {
                val current = sectionsState.value
                val copy: MutableList<SectionData> = current.toMutableList()
                val mutatorResult = mutator.mutate(copy)
                // An empty result keeps the current list, so the mutator can never clear the
                // sections. compareAndSet(current, current) then succeeds and ends the loop.
                val updated = if (mutatorResult.isNotEmpty()) mutatorResult else current
                if (sectionsState.compareAndSet(current, updated)) {
                    break
                }
                // else retry loop until CAS success
            }
        }
    }

    fun trackLoadCompleted(
        bundle: Bundle,
    ) {
        val event = AnalyticsEvent("home_screen_load_completed", bundle)
        EventX.post(event)
    }
}
