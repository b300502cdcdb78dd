/*
 * Drives the TV home screen. It loads home and tab content from the repository and turns each
 * result into loading events, a home UI state and the base UI state, and it pages an all-series
 * list onto the popular tab. The screen observes shared state through LiveData fields: loading and
 * refreshing events, the current home state, row actions for the adapter and a floating
 * continue-watching card. Analytics events queue in an unlimited channel that is exposed as a
 * flow; the repository receives the same channel, so it can send events of its own. All-series
 * paging appends rows into the widget list of the current Content state, and pageIndex is reset by
 * each full load, tab switch or refresh.
 */
package com.cydeno.zoTV.viewModel

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnNetworkError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnServerError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.tickerFlow
import com.cydeno.zoTV.analytics.TvHomeAnalytics
import com.cydeno.zoTV.fragments.TvHomeUiState
import com.cydeno.zoTV.models.AllSeriesTitleUIModel
import com.cydeno.zoTV.models.AllSeriesWidgetPopularUIModel
import com.cydeno.zoTV.models.AllSeriesWidgetUIModel
import com.cydeno.zoTV.models.WidgetUIModel
import com.cydeno.zoTV.models.BottomTabId
import com.cydeno.zoTV.models.ContinueWatchingSeriesCardUIModel
import com.cydeno.zoTV.models.ContinueWatchingWidgetUIModel
import com.cydeno.zoTV.models.HeroSeriesCardUIModel
import com.cydeno.zoTV.models.HomeScreenUiModel
import com.cydeno.zoTV.models.TopTabTypes
import com.cydeno.zoTV.models.WidgetCardType
import com.cydeno.zoTV.repo.ZoTvHomeRepository
import com.cydeno.zoTV.useCases.ZoTvConfigUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TvHomeViewModel : BaseViewModel() {

    /**
     * With unlimited capacity, trySend on this open channel does not fail for lack of room. Events
     * sent before anyone collects, such as the session start in init, are buffered until
     * analyticsFlow is read.
     */
    private val analyticsChannel = Channel<TvHomeAnalytics>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each queued event to only one collector, so several collectors would
     * split the events between them rather than each seeing all of them.
     */
    val analyticsFlow: Flow<TvHomeAnalytics> = analyticsChannel.receiveAsFlow()

    /**
     * Built in viewModelScope the first time timerFlow is read, not when the ViewModel is
     * constructed.
     */
    val timerFlow: SharedFlow<Long> by lazy { createTimerFlow() }
    private val configUseCase by lazy { createConfigUseCase() }
    private val homeScreenState = MutableLiveData<HomeScreenUiModel>()
    val homeScreenLiveData: LiveData<HomeScreenUiModel> = homeScreenState
    private val homeUiState = MutableLiveData<TvHomeUiState>()
    internal val uiStateLiveData: LiveData<TvHomeUiState> = homeUiState
    private val loadingEvent = MutableLiveData<Event<HomeLoadingType>>()
    val loadingEventLiveData: LiveData<Event<HomeLoadingType>> = loadingEvent
    private val refreshingEvent = MutableLiveData<Event<Boolean>>()
    val refreshingEventLiveData: LiveData<Event<Boolean>> = refreshingEvent
    private val adapterActions = MutableLiveData<AdapterAction>()
    val adapterActionsLiveData: LiveData<AdapterAction> = adapterActions
    /**
     * Lazily created with the shared analytics channel and viewModelScope, so repository work
     * launched there is tied to this ViewModel's scope.
     */
    internal val repository by lazy { createRepository() }
    /**
     * The next all-series page to request. handleFetchAllSeries resets it to 0 when resetPage is
     * true, and handleAllSeriesResult increments it only after a successful page.
     */
    private var pageIndex = 0
    /**
     * Held so that each new all-series request cancels the previous one before starting.
     */
    private var allSeriesJob: Job? = null
    private var playerBackJob: Job? = null
    /**
     * Set while an all-series page request is in flight; loadNextPageIfIdle reads it to skip
     * overlapping page requests.
     */
    private var isLoadingAllSeries = false

    /**
     * Nullable, so clearContinueWatching can hide the floating card by posting null.
     */
    private val continueWatchingCard = MutableLiveData<ContinueWatchingSeriesCardUIModel?>()
    val continueWatchingCardLiveData: LiveData<ContinueWatchingSeriesCardUIModel?> =
        continueWatchingCard

    init {
        // Queued before anything else, so the session start is the first event on analyticsFlow.
        analyticsChannel.trySend(TvHomeAnalytics.SessionStarted)
        val lottieUrls = listOf(LottieHelper.LottieDetails.ORIGINALS_LOTTIE)
        LottieHelper.loadLottieUrls(lottieUrls)

        viewModelScope.launch {
            initialSetup()
        }
    }

    private fun initialSetup() {
    }

    private fun createTimerFlow(): SharedFlow<Long> {
        return viewModelScope.tickerFlow()
    }

    private fun createConfigUseCase(): ZoTvConfigUseCase {
        return ZoTvConfigUseCase()
    }

    private fun createRepository(): ZoTvHomeRepository {
        return ZoTvHomeRepository(analyticsChannel, viewModelScope)
    }

    /**
     * Asks the repository whether a page exists past pageIndex. If none does, it tells the adapter
     * to stop paging for that tab instead of fetching. Otherwise it fetches the next page without
     * a reset or forced refresh, and handleFetchAllSeries still ignores every tab except popular.
     */
    fun loadNextPage(requestedTabId: Int) {
        if (!repository.hasMorePages(pageIndex)) {
            adapterActions.value = AdapterAction.StopPagination(requestedTabId)
            return
        }

        viewModelScope.launch {
            handleFetchAllSeries(requestedTabId, false, false)
        }
    }

    /**
     * Shows full-screen loading, then loads the whole home model. On success it records the wallet
     * break-up when the data carries one, logs the page load, sets the home state and starts
     * all-series paging from page 0. On a server or network error it stops loading and sets an
     * error state whose retry calls this method again with the same arguments.
     */
    fun fetchHomeData(
        tabId: Int?,
        tabName: String?,
    ) {
        viewModelScope.launch {
            loadingEvent.value = Event(HomeLoadingType.FullScreenLoading)
            val result = repository.getHomeScreenUIModel(tabId, tabName)
            val user = User.defaultUser
            when (result) {
                is OnSuccess -> {
                    val data = result.data

                    (data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    analyticsChannel.trySend(
                        TvHomeAnalytics.PageLoadedSuccess(
                            data.tabContent.tabId,
                            data.tabContent.currentSnapshotId.toString()
                        )
                    )

                    // A non-null emptyHome selects the Empty state with it; otherwise the tab
                    // content is shown as Content.
                    data.emptyHome?.let {
                        homeUiState.value = TvHomeUiState.Empty(data.selectedTabId, it)
                    } ?: run {
                        homeUiState.value = TvHomeUiState.Content(
                            data.selectedTabId,
                            data.tabContent
                        )
                    }
                    homeScreenState.value = data
                    // Runs after homeUiState is set, because handleAllSeriesResult appends rows
                    // into the Content state's widget list. When the state is Empty, the appended
                    // rows go into a new list that nothing else holds.
                    handleFetchAllSeries(data.tabContent.tabId, true, false)
                    uiState.value = UiState.Content
                }

                is OnServerError -> {
                    result.errorBody
                    result.code
                    val errorMessage = result.errorMessage
                        ?: getStringFromHelper(R.string.generic_error_message)

                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    uiState.value = UiState.ServerError(
                        retryAction = {
                            fetchHomeData(tabId, tabName)
                        }
                    )
                }

                is OnNetworkError -> {
                    result.error
                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    uiState.value = UiState.NetworkError(
                        retryAction = {
                            fetchHomeData(tabId, tabName)
                        }
                    )
                }
                else -> {}
            }
        }
    }

    fun showConfigUi(activity: FragmentActivity) {
        // Invokes the config use case as a function, passing viewModelScope and the activity it
        // works with.
        configUseCase(viewModelScope, activity)
    }

    // Only the popular tab pages through the all-series list
    private fun handleFetchAllSeries(tabId: Int, resetPage: Boolean, forceRefresh: Boolean) {
        // Cancels before the tab check, so switching to any tab also stops a page still loading
        // for the previous popular tab from being appended to the new content.
        allSeriesJob?.cancel()
        if (tabId != TopTabTypes.POPULAR.value) return
        allSeriesJob = viewModelScope.launch {
            isLoadingAllSeries = true
            // Reset inside the coroutine, so a full load or tab switch asks for page 0.
            // handleAllSeriesResult then sees pageIndex 0 and adds the title row.
            if (resetPage) pageIndex = 0

            // forceRefresh is true only when called from refreshWithSnapshots.
            val result = repository.fetchAllSeriesPage(pageIndex, forceRefresh)
            isLoadingAllSeries = false
            handleAllSeriesResult(result, tabId)
        }
    }

    fun trackHighlightAutoplay(seriesId: Int) {
        analyticsChannel.trySend(TvHomeAnalytics.HighlightAutoplayVideoStarted(seriesId))
    }

    /**
     * Used by scroll-driven paging so repeated triggers while a page is loading do not start
     * another request that would cancel the running one.
     */
    fun loadNextPageIfIdle(tabId: Int) {
        if (isLoadingAllSeries) return
        loadNextPage(tabId)
    }

    /**
     * Only acts when the home state is Content. It takes the first continue-watching widget from
     * the tab's existing widgets, posts its first card as the floating card and tells the adapter
     * that row changed. Nothing is refetched, so the card reflects whatever data that widget
     * already holds.
     */
    fun onBackFromVideoPlayer() {
        val tabContent = (homeUiState.value as? TvHomeUiState.Content)?.tabContent ?: return
        val tabId = tabContent.tabId
        // A repeated return from the player cancels the previous update before launching a new
        // one.
        playerBackJob?.cancel()
        playerBackJob = viewModelScope.launch {
            val continueWatchingWidget = tabContent.widgets.firstOrNull {
                it is ContinueWatchingWidgetUIModel
            }
            if (continueWatchingWidget is ContinueWatchingWidgetUIModel) {
                updateContinueWatching(continueWatchingWidget)
                // The row position is the widget's index within the tab's widget list, found by
                // indexOf, which matches by equals.
                adapterActions.value = AdapterAction.ItemChanged(
                    tabContent.widgets.indexOf(continueWatchingWidget),
                    tabId
                )
            }
        }
    }

    fun onBottomTabSelected(tabId: Int) {
        // Only three bottom tabs produce an analytics event; any other id, including one fromTabId
        // does not recognise, is ignored.
        when (BottomTabId.fromTabId(tabId)) {
            BottomTabId.CYDENO_TV -> analyticsChannel.trySend(TvHomeAnalytics.BottomBarCydenoTvClicked)
            BottomTabId.EXPLORE -> analyticsChannel.trySend(TvHomeAnalytics.BottomBarExploreClicked)
            BottomTabId.ALL_GAMES -> analyticsChannel.trySend(TvHomeAnalytics.BottomBarAllGamesClicked)
            else -> Unit
        }
    }

    /**
     * Logs the tab selection and shows loading for that tab, then fetches its content with a null
     * second argument. On success the content is set before loading stops, the floating card is
     * refreshed from the first continue-watching widget and all-series paging restarts at page 0.
     * The retry actions set Progress first, then call this method again.
     */
    fun onTabSelected(tabId: Int, tabName: String) {
        viewModelScope.launch {
            analyticsChannel.trySend(TvHomeAnalytics.OnHomeTabSelected(tabId, tabName))
            loadingEvent.value = Event(HomeLoadingType.TabLoading(tabId))
            val result = repository.getTabContentUIModel(tabId, null)
            val user = User.defaultUser
            when (result) {
                is OnSuccess -> {
                    val data = result.data

                    (data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
                    analyticsChannel.trySend(
                        TvHomeAnalytics.PageLoadedSuccess(
                            tabId,
                            data.currentSnapshotId.toString()
                        )
                    )
                    homeUiState.value = TvHomeUiState.Content(tabId, data)
                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    val continueWatchingWidget = data.widgets.firstOrNull {
                        it is ContinueWatchingWidgetUIModel
                    }
                    if (continueWatchingWidget is ContinueWatchingWidgetUIModel) {
                        updateContinueWatching(continueWatchingWidget)
                    }
                    handleFetchAllSeries(tabId, true, false)
                    uiState.value = UiState.Content
                }

                is OnServerError -> {
                    result.errorBody
                    result.code
                    val errorMessage = result.errorMessage
                        ?: getStringFromHelper(R.string.generic_error_message)

                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    uiState.value = UiState.ServerError(
                        retryAction = {
                            uiState.value = UiState.Progress
                            onTabSelected(tabId, tabName)
                        }
                    )
                }

                is OnNetworkError -> {
                    result.error
                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    uiState.value = UiState.NetworkError(
                        retryAction = {
                            uiState.value = UiState.Progress
                            onTabSelected(tabId, tabName)
                        }
                    )
                }
                else -> {}
            }
        }
    }

    fun onTimerCompleted() {
        viewModelScope.launch {
            // Runs before the state check, so the repository call happens even when no Content
            // state is shown.
            repository.deleteSnapshotsForTab(-1)

            val tabContent = (homeUiState.value as? TvHomeUiState.Content)?.tabContent ?: return@launch
            val tabId = tabContent.tabId
            val widgets = tabContent.widgets

            // Only the first hero widget is handled; its cards are changed in place, so an
            // ItemChanged for that single row is enough for the adapter to redraw them.
            val heroIndex = widgets.indexOfFirst {
                it.widgetType == WidgetCardType.HERO.value
            }
            if (heroIndex != -1) {
                widgets.getOrNull(heroIndex)
                    ?.widgetDataList
                    ?.filterIsInstance<HeroSeriesCardUIModel>()
                    ?.forEach { it.autoPlayTimerInSec = -1 }
                adapterActions.value = AdapterAction.ItemChanged(heroIndex, tabId)
            }
        }
    }

    /**
     * Only forwards the selection details to the analytics channel; no state changes.
     */
    fun onCardSelected(
        rowIndex: Int,
        widgetIndex: Int,
        tabIndex: Int?,
        snapshotId: Int?,
        itemType: String,
        carouselType: String?,
        isAutoPlay: Boolean?,
        modeType: String?,
        itemId: Int?
    ) {
        analyticsChannel.trySend(
            TvHomeAnalytics.OnCardSelected(
                rowIndex,
                widgetIndex,
                tabIndex,
                snapshotId,
                itemType,
                carouselType,
                isAutoPlay,
                modeType,
                itemId,
            )
        )
    }

    /**
     * Brackets the refresh with refreshing true and false events; the false event follows both
     * success and error. On success the tab content is replaced and all-series paging restarts at
     * page 0 with a forced refresh. On a server or network error the current state is left
     * unchanged, and the base uiState is not changed on either path.
     */
    fun refreshWithSnapshots(tabId: Int) {
        viewModelScope.launch {
            refreshingEvent.value = Event(true)
            val result = repository.refreshHomeDataWithSnapshots(tabId)
            val user = User.defaultUser
            when (result) {
                is OnSuccess -> {
                    val newData = result.data

                    (newData as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
                    analyticsChannel.trySend(
                        TvHomeAnalytics.PageRefreshedSuccess(
                            tabId,
                            newData.currentSnapshotId.toString()
                        )
                    )
                    homeUiState.value = TvHomeUiState.Content(tabId, newData)
                    handleFetchAllSeries(tabId, true, true)
                }

                is OnServerError, is OnNetworkError -> Unit
                else -> {}
            }

            refreshingEvent.value = Event(false)
        }
    }

    /**
     * Sets the language in the repository before fetching the tab, so the fetch starts only after
     * setLanguage returns. On success it replaces the content but does not restart all-series
     * paging or refresh the floating card, unlike onTabSelected.
     */
    fun selectLanguage(tabId: Int, lang: String) {
        viewModelScope.launch {
            loadingEvent.value = Event(HomeLoadingType.TabLoading(tabId))
            repository.setLanguage(lang)
            val result = repository.getTabContentUIModel(tabId, null)
            val user = User.defaultUser
            when (result) {
                is OnSuccess -> {
                    val data = result.data

                    (data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    homeUiState.value = TvHomeUiState.Content(tabId, data)
                    uiState.value = UiState.Content
                }

                is OnNetworkError -> {
                    result.error
                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    uiState.value = UiState.NetworkError(
                        retryAction = {
                            selectLanguage(tabId, lang)
                        }
                    )
                }

                is OnServerError -> {
                    result.errorBody
                    result.code
                    val errorMessage = result.errorMessage
                        ?: getStringFromHelper(R.string.generic_error_message)

                    loadingEvent.value = Event(HomeLoadingType.StopLoading)
                    uiState.value = UiState.ServerError(
                        retryAction = {
                            selectLanguage(tabId, lang)
                        }
                    )

                }
                else -> {}
            }
        }
    }

    /**
     * Appends one all-series page to the current tab's widgets and tells the adapter where the new
     * rows start. On failure it only logs the error and stops the adapter's loading indicator.
     */
    private fun handleAllSeriesResult(
        result: ResultWrapper<AllSeriesWidgetUIModel>,
        tabId: Int,
    ) {
        when (result) {
            is OnSuccess -> {
                // New rows are appended to the list the adapter already shows
                val currentWidgets = (homeUiState.value as? TvHomeUiState.Content)
                    ?.tabContent?.widgets as? MutableList<WidgetUIModel> ?: mutableListOf()
                val newWidgets = result.data

                // The title row is added only for a non-empty first page. Example: 5 existing
                // widgets, page 0 with 3 cards gives 6 after the title and 9 after the cards. The
                // insert position is 9 − 3 = 6, the first card row, and pageIndex becomes 1.
                if (newWidgets.widgetDataList.isNotEmpty() && pageIndex == 0) {
                    val titleUiModel = AllSeriesTitleUIModel(
                        widgetInfo = newWidgets.widgetInfo
                    )
                    currentWidgets.add(titleUiModel)
                }

                val newWidgetModels = mutableListOf<AllSeriesWidgetPopularUIModel>()
                // Each card is wrapped in its own widget, so every card becomes a separate row
                // that shares the page's widgetInfo and snapshotId.
                for (card in newWidgets.widgetDataList) {
                    newWidgetModels.add(
                        AllSeriesWidgetPopularUIModel(
                            widgetInfo = newWidgets.widgetInfo,
                            widgetDataList = listOf(card),
                            snapshotId = newWidgets.snapshotId
                        )
                    )
                }

                currentWidgets.addAll(newWidgetModels)
                adapterActions.value = AdapterAction.ItemInserted(
                    position = currentWidgets.size - newWidgets.widgetDataList.size,
                    tabId = tabId
                )
                // Incremented even for an empty page; an error leaves pageIndex unchanged, so the
                // next call asks for the same page again.
                pageIndex++
            }

            is OnServerError -> {
                // Server errors log their status code; every other non-success result is logged
                // under a single network-error event in the branch below.
                Analytics.logEvent("SERVER_ERROR_ALL_SERIES", bundleOf("error_code" to result.code))
                adapterActions.value = AdapterAction.StopLoading(tabId)
            }

            else -> {
                Analytics.logEvent("NETWORK_ERROR_ALL_SERIES")
                adapterActions.value = AdapterAction.StopLoading(tabId)
            }
        }
    }

    fun clearContinueWatching() {
        // Posting null lets observers hide the floating card; only this method clears it.
        continueWatchingCard.value = null
    }

    private fun updateContinueWatching(widget: ContinueWatchingWidgetUIModel?) {
        // A null widget or an empty card list leaves the current card as it is rather than
        // clearing it.
        widget?.widgetDataList?.firstOrNull()?.let { card ->
            continueWatchingCard.value = card
        }
    }

    /** Keeps the first card of [widget] as the floating continue-watching card. */
    internal fun updateContinueWatchingOf(widget: ContinueWatchingWidgetUIModel?) = updateContinueWatching(widget)

    /** Where row changes for the home adapter are sent; each one is posted to [adapterActionsLiveData]. */
    internal fun adapterActionsOf(): AdapterActionSink = object : AdapterActionSink {
        override suspend fun send(action: AdapterAction) {
            // LiveData.value may only be set on the main thread, so this switches to
            // Main.immediate. That dispatcher runs at once when the caller is already on the main
            // thread.
            withContext(Dispatchers.Main.immediate) { adapterActions.value = action }
        }
    }

    /**
     * Only asks the repository to save a snapshot for the tab with the given language; no UI state
     * changes and no content is reloaded.
     */
    fun updateSeriesLanguage(tabId: Int, language: String) {
        viewModelScope.launch {
            repository.saveSnapshotForTab(tabId, language)
        }
    }
}
