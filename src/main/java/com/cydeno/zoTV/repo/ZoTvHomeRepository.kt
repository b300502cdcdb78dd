/*
 * Loads the TV home screen, the content of one tab and a paginated all-series widget, using the
 * network as the source and a local database (reached through tvDao) as cache and fallback. The
 * three public home entry points go through fetchCompleteHomeData, which runs fetchHomeInternal
 * (this saves a successful response through saveResponseToDatabase) alongside an optional
 * continue-watching fetch. The UI models are then built by reading the database back, so rendering
 * works the same way after a success and after a fallback. The all-series flow keeps the server
 * list and pageSize in mutable fields: the first call fills them, later pages slice them and
 * bulk-fetch stale series into the database before mapping.
 */
package com.cydeno.zoTV.repo

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toJsonOrNull
import com.cydeno.zoTV.analytics.TvHomeAnalytics
import com.cydeno.zoTV.dataSource.ContinueWatchingLocalDataSource
import com.cydeno.zoTV.dataSource.ContinueWatchingNetworkDataSource
import com.cydeno.zoTV.db.ZoTVDatabase
import com.cydeno.zoTV.db.entities.BottomTabEntity
import com.cydeno.zoTV.db.entities.CsSupportEntity
import com.cydeno.zoTV.db.entities.EmptyHomeEntity
import com.cydeno.zoTV.db.entities.SnapshotEntity
import com.cydeno.zoTV.db.entities.SnapshotWidgetEntity
import com.cydeno.zoTV.db.entities.TopTabEntity
import com.cydeno.zoTV.db.entities.WidgetEntity
import com.cydeno.zoTV.fragments.TvHomeRootFragment
import com.cydeno.zoTV.models.AllSeriesCard
import com.cydeno.zoTV.models.AllSeriesCardType
import com.cydeno.zoTV.models.AllSeriesHomeList
import com.cydeno.zoTV.models.AllSeriesSpecialCard
import com.cydeno.zoTV.models.AllSeriesWidgetUIModel
import com.cydeno.zoTV.models.BulkSeriesRequest
import com.cydeno.zoTV.models.ContinueWatchingData
import com.cydeno.zoTV.models.ContinueWatchingWidgetUIModel
import com.cydeno.zoTV.models.CsSupport
import com.cydeno.zoTV.models.CsSupportUIModel
import com.cydeno.zoTV.models.EmptyHomeData
import com.cydeno.zoTV.models.EmptyHomeUIModel
import com.cydeno.zoTV.models.HomeScreenUiModel
import com.cydeno.zoTV.models.LanguageWidgetUIModel
import com.cydeno.zoTV.models.PersonalisationCache
import com.cydeno.zoTV.models.PersonalisationData
import com.cydeno.zoTV.models.SeriesData
import com.cydeno.zoTV.models.TabContentUIModel
import com.cydeno.zoTV.models.TopTab
import com.cydeno.zoTV.models.WidgetInfoUIModel
import com.cydeno.zoTV.models.WidgetUIModel
import com.cydeno.zoTV.models.ZoTVHomeResponse
import com.cydeno.zoTV.models.ZoTvHome
import com.cydeno.zoTV.utils.ApiService
import com.cydeno.zoTV.utils.LanguageManager
import com.cydeno.zoTV.utils.toAllSeriesCardUIModels
import com.cydeno.zoTV.utils.toBottomTab
import com.cydeno.zoTV.utils.toBottomTabUIModel
import com.cydeno.zoTV.utils.toSeries
import com.cydeno.zoTV.utils.toSeriesEntity
import com.cydeno.zoTV.utils.toTopTab
import com.cydeno.zoTV.utils.toTopTabUIModel
import com.cydeno.zoTV.utils.toWidget
import com.cydeno.zoTV.utils.toWidgetUIModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Reports analytics through analyticsChannel and launches its parallel work in scope; both are
 * also handed to the continue-watching repository, so events and jobs from both repositories share
 * one channel and one scope.
 */
class ZoTvHomeRepository(
    private val analyticsChannel: Channel<TvHomeAnalytics>,
    private val scope: CoroutineScope
) : BaseRepo() {
    /**
     * Every DAO call and the continue-watching local data source below use this one database
     * instance.
     */
    private val database = ZoTVDatabase.getDatabase()
    internal val tvDao = database.getZoTVDao()
    /**
     * Holds the selected language code; fetchHomeInternal sends it with each home request, and
     * replaceLanguageWidget lets it rewrite the language widget.
     */
    private val languageManager = LanguageManager()

    /**
     * Built once per repository and shared by every continue-watching step below, so the config
     * and widget state it stores last for the life of this object.
     */
    private val continueWatchingRepository = ContinueWatchingRepository(
        localDataSource = ContinueWatchingLocalDataSource(database),
        networkDataSource = ContinueWatchingNetworkDataSource(getApiService()),
        scope = scope,
        analyticsChannel = analyticsChannel
    )

    /**
     * Looks the service up through MainApiModule on each call rather than caching it.
     */
    internal fun getApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    /**
     * Builds the full home screen (tabs, content, support and empty-state data) for snapshotId.
     * When that is null, the tab falls back to the response's selected top tab and then to the
     * default id.
     */
    suspend fun getHomeScreenUIModel(
        snapshotId: Int?,
        deeplink: String?
    ): ResultWrapper<HomeScreenUiModel> {
        val (apiResult, continueWatching) = fetchCompleteHomeData(
            snapshotId,
            isRefresh = true,
            deeplinkFromBottomTab = deeplink
        )

        // On success the UI is still read from the database, which fetchHomeInternal has just
        // refreshed through its onSuccess save.
        return when (apiResult) {
            is ResultWrapper.OnSuccess -> {
                val response = apiResult.data
                // the requested tab wins over the one marked as selected in the response
                val resolvedTabId = snapshotId ?: response.homeData?.topTabs?.firstOrNull { it.isSelected == true }?.id
                // Only has an effect when the resolved tab equals popularTabType; the widget
                // placement is stored before toHomeScreenUIModel maps the continue-watching
                // entities.
                updateContinueWatchingState(
                    resolvedTabId,
                    response.displayOrder,
                    response.continueWatchingWidgetId
                )

                ResultWrapper.OnSuccess(
                    toHomeScreenUIModel(
                        selectedTabId = resolvedTabId ?: getDefaultTabId(),
                        autoRedirectionDeeplink = response.spinnerDeeplink,
                        showLanguageIcon = response.showLanguageIcon,
                        continueWatchingData = continueWatching
                    )
                )
            }
            else -> {
                // Fallback to database if API fails
                val response = convertDbtoZoTVHome(selectedTabId = snapshotId)
                // Cached data exists, so the screen is still rendered, but with no spinner
                // deeplink; the language icon flag comes from the cached ZoTvHome.
                if (response != null) {
                    ResultWrapper.OnSuccess(
                        toHomeScreenUIModel(
                            selectedTabId = snapshotId ?: getDefaultTabId(),
                            autoRedirectionDeeplink = null,
                            showLanguageIcon = response.showLanguageIcon,
                            continueWatchingData = continueWatching
                        )
                    )
                } else {
                    // Nothing is cached: a server error keeps its body, code and message, and any
                    // other failure becomes a generic network error.
                    when (apiResult) {
                        is ResultWrapper.OnServerError -> ResultWrapper.OnServerError(
                            apiResult.errorBody, apiResult.code, apiResult.errorMessage
                        )
                        else -> ResultWrapper.OnNetworkError(Throwable("Something Went Wrong"))
                    }
                }
            }
        }
    }


    /**
     * Reloads one tab without refresh, so shouldFetchContinueWatching is false and
     * continueWatchingData is always Unavailable here.
     */
    suspend fun refreshHomeDataWithSnapshots(tabId: Int): ResultWrapper<TabContentUIModel> {
        val (result, continueWatchingData) = fetchCompleteHomeData(tabId, isRefresh = false, deeplinkFromBottomTab = null)

        // Both the success path and the database fallback map the tab from the database through
        // toTabContentUIModel.
        return when (result) {
            is ResultWrapper.OnSuccess -> {
                ResultWrapper.OnSuccess(toTabContentUIModel(tabId, continueWatchingData))
            }
            else -> {
                // Fallback to DB-backed model only
                val dbRes = convertDbtoZoTVHome(selectedTabId = tabId)
                if (dbRes != null) {
                    ResultWrapper.OnSuccess(toTabContentUIModel(tabId, continueWatchingData))
                } else {
                    when (result) {
                        is ResultWrapper.OnServerError -> ResultWrapper.OnServerError(result.errorBody, result.code, result.errorMessage)
                        is ResultWrapper.OnNetworkError -> ResultWrapper.OnNetworkError(Throwable("Something Went Wrong"))
                        else -> ResultWrapper.OnNetworkError(Throwable("Something Went Wrong"))
                    }
                }
            }
        }
    }


    /**
     * Same flow as getHomeScreenUIModel but for one tab, returning only its content. It runs with
     * isRefresh set, so continue watching is fetched when tabId is popularTabType.
     */
    suspend fun getTabContentUIModel(
        tabId: Int,
        deeplink: String?
    ): ResultWrapper<TabContentUIModel> {
        val (apiResult, continueWatching) = fetchCompleteHomeData(tabId, isRefresh = true, deeplinkFromBottomTab = deeplink)
        return when (apiResult) {
            is ResultWrapper.OnSuccess -> {
                // Stores the continue-watching placement from this response;
                // updateContinueWatchingState ignores tabs other than popularTabType.
                updateContinueWatchingState(tabId, apiResult.data.displayOrder, apiResult.data.continueWatchingWidgetId)
                ResultWrapper.OnSuccess(
                    toTabContentUIModel(tabId, continueWatching)
                )
            }
            else -> {
                // Fallback to database if API fails
                val response = convertDbtoZoTVHome(selectedTabId = tabId)
                if (response != null) {
                    ResultWrapper.OnSuccess(
                        toTabContentUIModel(tabId, continueWatching)
                    )
                } else {
                    when (apiResult) {
                        is ResultWrapper.OnServerError -> ResultWrapper.OnServerError(apiResult.errorBody, apiResult.code, apiResult.errorMessage)
                        is ResultWrapper.OnNetworkError -> ResultWrapper.OnNetworkError(Throwable("Something Went Wrong"))
                        else -> ResultWrapper.OnNetworkError(Throwable("Something Went Wrong"))
                    }
                }
            }
        }
    }

    /**
     * Runs the home API call and, when allowed, the continue watching call in parallel.
     * Continue watching data is only awaited when the home call succeeded.
     */
    private suspend fun fetchCompleteHomeData(
        tabId: Int?,
        isRefresh: Boolean,
        deeplinkFromBottomTab: String?
    ): Pair<ResultWrapper<ZoTvHome>, ContinueWatchingData> {
        // A null tab resolves to the first cached top tab, and stays null when nothing is cached;
        // that null is passed on to both calls.
        val resolvedTabId = tabId ?: tvDao.getFirstTopTab()?.tabId
        // The home call is started before the continue-watching job is created, so the two
        // requests run at the same time in scope.
        val homeDataDeferred = scope.async {
            fetchHomeInternal(resolvedTabId, deeplinkFromBottomTab)
        }
        // Null when continue watching is not wanted for this tab or call.
        val continueWatchingDeferred = getContinueWatchingDeferred(resolvedTabId, isRefresh)
        val homeResult = homeDataDeferred.await()
        // Continue-watching data is used only if the home call succeeded; otherwise the job is
        // cancelled and the result is reported as Unavailable.
        val continueWatchingData = if (homeResult is ResultWrapper.OnSuccess && continueWatchingDeferred != null) {
            continueWatchingDeferred.await()
        } else {
            continueWatchingDeferred?.cancel()
            ContinueWatchingData.Unavailable
        }
        return homeResult to continueWatchingData
    }

    /**
     * True only on refresh calls, and only when the tab is popularTabType or could not be resolved
     * at all.
     */
    private fun shouldFetchContinueWatching(tabId: Int?, isRefresh: Boolean): Boolean {
        return (tabId == popularTabType || tabId == null) && isRefresh
    }

    /**
     * Returns a job already running in scope, or null when shouldFetchContinueWatching says no.
     * The caller has to await or cancel the job.
     */
    fun getContinueWatchingDeferred(tabId: Int?, isRefresh: Boolean): Deferred<ContinueWatchingData>? {
        return if (shouldFetchContinueWatching(tabId, isRefresh)) {
            scope.async { continueWatchingRepository.fetchContinueWatchingDataOnly() }
        } else {
            null
        }
    }

    /**
     * Uses the first tab's id when a list is given. The callers in this class pass no list, so
     * they get 2.
     */
    private fun getDefaultTabId(topTabs: List<TopTab>? = null): Int {
        return topTabs?.firstOrNull()?.id ?: 2
    }

    /**
     * Only popularTabType updates the config; a missing displayOrder falls back to position 2.
     */
    private fun updateContinueWatchingState(tabId: Int?, displayOrder: Int?, continueWatchingWidgetId: Int) {
        if (tabId == popularTabType) {
            continueWatchingRepository.updateConfig(
                position = displayOrder ?: 2,
                limit = continueWatchingWidgetId
            )
        }
    }


    /**
     * Number of lists per page; fetchAllSeriesList replaces it with the server's paginationCount,
     * falling back to 10.
     */
    private var pageSize = 10

    /**
     * The full server list for the all-series widget; null means it has not been fetched yet, or
     * was dropped by fetchAllSeriesPage with isFetchAll.
     */
    private var allSeriesLists: List<AllSeriesHomeList>? = null

    /**
     * With 25 lists and pageSize 10, pages 0 to 2 return true and page 3 returns false (30 < 25
     * fails). It returns true before the first fetch.
     */
    internal fun hasMorePages(page: Int): Boolean {
        return allSeriesLists?.let { page * pageSize < it.size } ?: true
    }

    suspend fun fetchAllSeriesPage(page: Int, isFetchAll: Boolean): ResultWrapper<AllSeriesWidgetUIModel> {
        // Zero-based pages: page 2 with pageSize 10 gives offset 20.
        val offset = (page) * pageSize

        // Drop the cached lists to force a full fetch
        if(isFetchAll) {
            allSeriesLists = null
        }
        // When the list is already cached the page is sliced locally; otherwise the full fetch
        // runs and returns page 0, whatever page was asked for.
        return if (allSeriesLists != null) {
            return getPaginatedApiData(offset)
        } else {
            // first call
            fetchAllSeriesList()
        }
    }

    suspend fun fetchAllSeriesList(): ResultWrapper<AllSeriesWidgetUIModel> {
        // Sends the snapshot id stored for popularTabType, or null if no snapshot is cached for
        // it.
        val snapshotId = tvDao.getSnapshotById(popularTabType)
        val apiCallResult = callServerApi {
            getApiService().getAllSeriesHome(snapshotId?.snapshotId)
        }
        when(apiCallResult) {
            is ResultWrapper.OnSuccess -> {
                // Caches the list and the page size before slicing, because getPaginatedApiData
                // and hasMorePages both read these fields.
                allSeriesLists = apiCallResult.data.allSeriesHomeList
                pageSize = apiCallResult.data.paginationCount ?: 10
                return getPaginatedApiData(
                    0
                )
            }
            else -> return when (apiCallResult) {
                is ResultWrapper.OnServerError -> ResultWrapper.OnServerError(apiCallResult.errorBody, apiCallResult.code, apiCallResult.errorMessage)
                is ResultWrapper.OnNetworkError -> ResultWrapper.OnNetworkError(apiCallResult.error)
                else -> ResultWrapper.OnNetworkError(Throwable())
            }
        }
    }

    /**
     * Slices the cached list at offset and bulk-fetches only the series that are missing or stale
     * in the database. Either way, the widget is then built from the database.
     */
    private suspend fun getPaginatedApiData(
        offset: Int
    ): ResultWrapper<AllSeriesWidgetUIModel> {
        val cardsSerialized = allSeriesLists?.let {
            it.sliceList(offset, pageSize)
        } ?: emptyList()

        // This is the set of series ids that need a network fetch, not a flag; an empty set means
        // the database already has fresh data for the page.
        val shouldAPICall = getSeriesIdsToFetch(cardsSerialized)
        if (shouldAPICall.isEmpty()) {
            return wrapAllSeriesResult(getAllSeriesWidgetUIModel(cardsSerialized))
        }

        // After a successful bulk fetch the series are in the database, so the same mapping as the
        // cached path now finds them.
        return when (val apiResult = getAllSeriesHomeDetailsFromServer(shouldAPICall)) {
            is ResultWrapper.OnSuccess -> wrapAllSeriesResult(getAllSeriesWidgetUIModel(cardsSerialized))
            is ResultWrapper.OnServerError -> ResultWrapper.OnServerError(apiResult.errorBody, apiResult.code, apiResult.errorMessage)
            is ResultWrapper.OnNetworkError -> ResultWrapper.OnNetworkError(apiResult.error)
            else -> ResultWrapper.OnNetworkError(Throwable())
        }
    }

    /**
     * A null model means no card could be mapped, and it is reported as a network error so the
     * caller shows nothing.
     */
    private fun wrapAllSeriesResult(result: AllSeriesWidgetUIModel?): ResultWrapper<AllSeriesWidgetUIModel> =
        if (result == null)
            ResultWrapper.OnNetworkError(Throwable())
        else
            ResultWrapper.OnSuccess(result)

    /**
     * With offset 20, limit 10 and size 25, this gives subList(20, 25), which is 5 items; with
     * offset 30 it gives an empty list. The result is a view backed by the receiver list.
     */
    fun <T> List<T>.sliceList(offset: Int, limit: Int): List<T> {
        val toIndex = minOf(offset + limit, size)
        return if (offset < size) subList(offset, toIndex) else emptyList()
    }

    /**
     * Decodes each list's JSON by its card type; a special card adds every series it holds. The
     * set keeps each id only once, even when several cards name the same series.
     */
    private suspend fun getSeriesIdsToFetch(cards: List<AllSeriesHomeList>): Set<Int> {
        val ids = mutableSetOf<Int>()
        cards.forEach { cardDetails ->
            when (AllSeriesCardType.fromValue(cardDetails.type)) {
                AllSeriesCardType.NormalCard -> {
                    val card = Json.decodeFromJsonElement<AllSeriesCard>(cardDetails.data)
                    addSeriesIfNotFetched(ids, card.seriesId, card.timestamp)
                }

                AllSeriesCardType.SpecialCard -> {
                    val specialCard = Json.decodeFromJsonElement<AllSeriesSpecialCard>(cardDetails.data)
                    specialCard.seriesData.forEach {
                        addSeriesIfNotFetched(ids, it.seriesId, it.timestamp)
                    }
                }
            }
        }
        return ids
    }

    /**
     * Adds seriesId when the database has no row for it, or when its stored lastUpdatedAt is older
     * than the card's timestamp. For example, stored 100 and card 150 adds it; stored 150 and card
     * 150 does not.
     */
    private suspend fun addSeriesIfNotFetched(
        ids: MutableSet<Int>,
        seriesId: Int,
        timestamp: Long
    ) {
        // The DAO read runs on the IO dispatcher and is awaited at once, so the series are checked
        // one by one.
        val seriesEntity = scope.async(Dispatchers.IO) {
            tvDao.getSeriesById(seriesId)
        }.await()
        if (seriesEntity != null) {
            // A row with no update time counts as 0, so any positive card timestamp marks it for
            // fetching.
            val lastUpdated = seriesEntity.lastUpdatedAt ?: 0L
            if (lastUpdated < timestamp) ids.add(seriesId)
        } else ids.add(seriesId)
    }

    /**
     * Maps the page's lists onto every series in the database and returns null when no cards
     * result, so an empty widget is never shown.
     */
    private suspend fun getAllSeriesWidgetUIModel(
        widget: List<AllSeriesHomeList>
    ): AllSeriesWidgetUIModel? {
        // fetch all series details from db
        val allSeriesFromDb = tvDao.getAllSeries()
        // The snapshot id of popularTabType is attached to both the cards and the widget.
        val tabData = tvDao.getSnapshotById(popularTabType)

        //map all series details to widget list
        val cards = toAllSeriesCardUIModels(widget, allSeriesFromDb, tabData?.snapshotId)

        //do not show widget if data is unavailable
        if (cards.isEmpty()) return null

        // The title and gradient come from app resources, not from the server; both gradient stops
        // use the same color.
        val widgetInfo = WidgetInfoUIModel(
            getStringFromHelper(com.cydeno.zoTV.R.string.b),
            null,
            null,
            null,
            titleGradient = listOf(
                getFormattedText(com.cydeno.uitoolkit.R.color.ec),
                getFormattedText(com.cydeno.uitoolkit.R.color.ec)
            )
        )

        return AllSeriesWidgetUIModel(
            widgetDataList = cards,
            widgetInfo = widgetInfo,
            snapshotId = tabData?.snapshotId
        )
    }

    /**
     * Fetches full details for the given series ids in one request and stores them in the
     * database. An answer that leaves out any requested id is rejected as a whole.
     */
    suspend fun getAllSeriesHomeDetailsFromServer(
        idsList: Set<Int>,
    ): ResultWrapper<SeriesData> {
        val apiCallResultWrapper = callServerApi {
            val serializedIds = idsList.toList()
            getApiService().getBulkSeriesData(request = BulkSeriesRequest(serializedIds))
        }
        val user = User.defaultUser
        when (apiCallResultWrapper) {
            is ResultWrapper.OnSuccess -> {
                val data = apiCallResultWrapper.data
                // When the response also carries a wallet breakup, it is copied onto the default
                // user as a side effect of this fetch.
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = data.getWalletBreakUp()
                }
                val incomingIds = data.seriesData.map { it.seriesId }.toSet()

                // For example, requesting {1, 2, 3} and receiving {1, 3} leaves {2} missing. An
                // analytics event is sent, a network error is returned and nothing is saved.
                val missingIds = idsList.minus(incomingIds)
                if (missingIds.isNotEmpty()) {
                    // trySend does not suspend; if the channel cannot take the event, it is
                    // dropped.
                    analyticsChannel.trySend(
                        TvHomeAnalytics.InconsistentBulkData(
                            missingIds = missingIds
                        )
                    )
                    return ResultWrapper.OnNetworkError(Throwable())
                }

                val seriesEntities = data.seriesData.map { it.toSeriesEntity() }

                // preserveFields is false for this insert of the fetched series.
                tvDao.insertSeriesPreservingFields(
                    seriesEntities,
                    preserveFields = false
                )
            }

            else -> {
                return apiCallResultWrapper
            }
        }
        return apiCallResultWrapper
    }
    /**
     * Calls the continue-watching API for any tab, but returns a UI model only when tabId is
     * popularTabType.
     */
    suspend fun fetchContinueWatchingWidgetUIModel(tabId: Int): ContinueWatchingWidgetUIModel? {
        // First fetch data from server
        continueWatchingRepository.callContinueWatchingApi()
        
        // Then return UI model only if tabId matches popularTabType
        return if (tabId == popularTabType) {
            continueWatchingRepository.getContinueWatchingUIModel()
        } else {
            null
        }
    }
    /**
     * Calls the home API with the cached snapshots of the tab as personalisation data
     * and stores the response in the DB.
     */
    internal suspend fun fetchHomeInternal(
        tabId: Int?,
        deeplinkFromBottomTab: String?
    ): ResultWrapper<ZoTvHome> {
        // Snapshots cached for this tab, read in DAO order; their ids and timestamps are paired by
        // index below.
        val tabData = tabId?.let { tvDao.getSnapshots(it) } ?: emptyList()
        val currentTabIds = tabData.map { it.snapshotId }
        val currentTimeStamps = tabData.map { it.snapshotTimestamp }

        // The stored snapshot id can be the text "null", which saveResponseToDatabase writes when
        // a response has no snapshot id.
        val selectedTab = tabId?.let { tvDao.getSnapshotById(it) }
        // Personalisation data is sent only when snapshots are cached, the stored snapshot id is
        // not "null", and TvHomeRootFragment is not flagged selected.
        val personalisationCache = if (
            currentTabIds.isNotEmpty() &&
            selectedTab?.snapshotId != "null" &&
            !TvHomeRootFragment.isSelected()
        ) {
            // The active id prefers the tab's stored snapshot and falls back to the last cached
            // one.
            PersonalisationData(
                active = selectedTab?.snapshotId ?: currentTabIds.last(),
                personalisationCacheList = currentTabIds.indices.map { index ->
                    PersonalisationCache(
                        snapshotId = currentTabIds[index],
                        timestamp = currentTimeStamps[index]
                    )
                }
            )
        } else null
        // The flag is cleared after every call, so it affects only the one request that follows it
        // being set.
        TvHomeRootFragment.setSelected(false)

        // The text "null" stands in for a missing personalisation cache in the argument list given
        // to getData.
        val params = listOf(tabId, personalisationCache ?: "null")
        // The same code is sent as both languageCode and userSelectedLanguage.
        val languageCode = languageManager.getSelectedLanguageCode()

        return getData(
            "shorts/appHome",
            remoteBlock = {
                getApiService().getHomeData(
                    tabId = tabId,
                    ttl = null,
                    personalisationCache = personalisationCache?.toJsonOrNull(),
                    languageCode = languageCode,
                    userSelectedLanguage = languageCode
                )
            },
            dbBlock = {
                // Falls back to the cached home data
                val first = tvDao.getTopTabs().firstOrNull()
                val targetTabId = tabId ?: first?.tabId ?: 1
                convertDbtoZoTVHome(selectedTabId = targetTabId)
            },
            argList = params,
            forceCall = true,
            onSuccess = { data ->
                saveResponseToDatabase(data, tabId)
            }
        )
    }
    /**
     * Builds a [ZoTvHome] from the cached DB data, or null when nothing is cached for the tab.
     */
    internal suspend fun convertDbtoZoTVHome(selectedTabId: Int?): ZoTvHome? {

        // Returns null when no home data is cached or the target tab has no snapshot row. Callers
        // use that null to decide between a fallback and an error.
        val active = tvDao.getHomeScreenData() ?: return null

        // resolve selected tab
        val targetTabId = selectedTabId ?: active.topTabs.firstOrNull()?.tabId ?: 1

        // all cached series
        val seriesAll = tvDao.getAllSeries()

        // tab meta (timestamps)
        val meta = tvDao.getSnapshotById(targetTabId) ?: return null

        // ---- Build response object ----
        val response = ZoTVHomeResponse(
            topTabs = active.topTabs.map { it.toTopTab() },
            bottomTabs = active.bottomTabs.map { it.toBottomTab() },
            widgetsList = tvDao.getWidgetsWithCards(targetTabId)
                .map { it.toWidget() },
            seriesData = seriesAll.map { it.toSeries() },
            csSupport = tvDao.getCsSupport()?.let {
                CsSupport(it.title, it.icon, it.deeplink)
            },
            emptyHomeData = tvDao.getEmptyHome()?.let {
                EmptyHomeData(it.title, it.icon, it.description)
            }
        )

        // The continue-watching widget id is set to -1, because cached data holds no
        // continue-watching placement.
        return ZoTvHome(
            response,
            meta.timestamp,
            null,
            null,
            continueWatchingWidgetId = -1,
            snapshotId = meta.snapshotId,
            snapshotTimeStamp = meta.snapshotTimestamp
        )
    }

    /**
     * Writes a home response to the database. A null activeTabId replaces everything, a given tab
     * updates only that tab, and a response without home data updates only the snapshot meta.
     */
    internal suspend fun saveResponseToDatabase(data: ZoTvHome, activeTabId: Int?) {
        val homeData = data.homeData
        // With no home data and no tab id, nothing is written.
        if (homeData == null) {
            // Only the snapshot meta of the tab is updated
            if (activeTabId != null) {
                tvDao.updateActiveSnapshot(
                    activeTabId, data.snapshotId ?: "null",
                    data.timeStamp, data.snapshotTimeStamp ?: 0L
                )
            }
            return
        }

        // The saved tab is the one passed in, then the response's selected top tab, then 1.
        val selectedTabId = activeTabId ?: homeData.topTabs.find { it.isSelected == true }?.id ?: 1
        // Support and empty-home data are written before, and apart from, the tab write below.
        saveCsSupport(homeData.csSupport)
        saveEmptyHome(homeData.emptyHomeData)

        // Convert data to entities
        val tabsTabs = homeData.topTabs.mapIndexed { index, topTab ->
            TopTabEntity(
                topTab.id,
                topTab.name,
                topTab.selectedItemIcon,
                index,
                topTab.isSelected == true,
                topTab.isRefreshable
            )
        }
        // Tabs and bottom tabs store their list position as display order, which keeps the
        // server's order when read back.
        val bottomTabs = homeData.bottomTabs.mapIndexed { index, bottomTab ->
            BottomTabEntity(
                tabId = bottomTab.id,
                tabName = bottomTab.name,
                displayOrder = index,
                isActive = bottomTab.isSelected,
                deeplink = bottomTab.deeplink,
                selectedIcon = bottomTab.enableIcon,
                unselectedIcon = bottomTab.disableIcon
            )
        }
        val widgetList = homeData.widgetsList.map { widget ->
            WidgetEntity(
                widget.widgetId,
                widget.widgetCardType,
                widget.widgetInfo.widgetTitle,
                widget.widgetInfo.widgetSubtitle,
                null,
                widget.widgetInfo.titleGradient.toJsonOrNull(),
                widget.widgetInfo.chamferGradient.toJsonOrNull(),
                widget.widgetInfo.chamferStrokeGradient.toJsonOrNull(),
                widget.widgetInfo.subtitleImg,
                widget.rankingImage,
                widget.widgetInfo.titleImage,
                widget.languageCards.toJsonOrNull()
            )
        }
        // Each widget is linked to the tab's snapshot with its response index as displayOrder; the
        // UI mapping later sorts widgets by this order.
        val crossRefList = homeData.widgetsList.mapIndexed { index, widget ->
            SnapshotWidgetEntity(
                tabId = selectedTabId,
                snapshotId = data.snapshotId ?: "null",
                widgetId = widget.widgetId,
                displayOrder = index
            )
        }
        // The new snapshot is stored as active; a missing snapshot id or snapshot time becomes
        // "null" or 0, the same defaults used by the meta-only path.
        val tabDataEntity = SnapshotEntity(
            tabId = selectedTabId,
            snapshotId = data.snapshotId ?: "null",
            timestamp = data.timeStamp,
            snapshotTimestamp = data.snapshotTimeStamp ?: 0L,
            isActive = true
        )
        val series = homeData.seriesData.map { it.toSeriesEntity() }

        // Perform DB update
        if(activeTabId == null) {
            // A full replace happens only when no tab was given; otherwise only this tab's series,
            // snapshot and widgets change.
            tvDao.replaceHomeData(
                topTabs = tabsTabs,
                bottomTabs = bottomTabs,
                series = series,
                tabId = selectedTabId,
                activeSnapshot = tabDataEntity,
                activeWidget = widgetList,
                activeSnapshotWidget = crossRefList,
                response = homeData
            )
        } else {
            tvDao.updateTabData(
                tabId = selectedTabId,
                seriesList = series,
                snapshot = tabDataEntity,
                widgets = widgetList,
                snapshotWidgets = crossRefList,
                response = homeData
            )
        }

    }

    /**
     * Kept as a single row with id 1. A null value leaves the old row in place, unlike
     * saveEmptyHome, which deletes on null.
     */
    private suspend fun saveCsSupport(csSupport: CsSupport?) {
        csSupport?.let { data ->
            tvDao.insertCsSupport(
                CsSupportEntity(
                    id = 1,
                    title = data.title,
                    icon = data.icon,
                    deeplink = data.deeplink
                )
            )
        }
    }

    // Save empty home data to database
    private suspend fun saveEmptyHome(emptyHomeData: EmptyHomeData?) {
        // A response without empty-home data clears the stored row, so a stale empty state is not
        // shown.
        if (emptyHomeData != null) {
            tvDao.insertEmptyHome(
                EmptyHomeEntity(
                    id = 1,
                    title = emptyHomeData.title,
                    icon = emptyHomeData.icon,
                    description = emptyHomeData.description
                )
            )
        } else {
            tvDao.deleteAllEmptyHome()
        }
    }

    suspend fun saveSnapshotForTab(newSnapshotId: Int, newWidgetName: String)  {
        tvDao.updateSeriesLanguage(newSnapshotId, newWidgetName)
    }

    suspend fun deleteSnapshotsForTab(tabId: Int) {
        tvDao.deleteSnapshotsByTab(tabId)
    }

    /**
     * The new code is used by the next home request and by replaceLanguageWidget.
     */
    fun setLanguage(languageCode: String) {
        languageManager.setSelectedLanguageCode(languageCode)
    }

    // UI mapping built from entities loaded out of the DAO
    suspend fun toHomeScreenUIModel(
        selectedTabId: Int,
        autoRedirectionDeeplink: String?,
        showLanguageIcon: Boolean,
        continueWatchingData: ContinueWatchingData
    ): HomeScreenUiModel {

        // This must run before getContinueWatchingEntities below, so the entities reflect this
        // call's continue-watching data.
        if (selectedTabId == popularTabType) {
            // Update continue watching with loading/success state
            continueWatchingRepository.updateContinueWatchingWidget(continueWatchingData)
        }

        val seriesList = tvDao.getAllSeries()
        val topTabsEntities  = tvDao.getTopTabs()
        val widgetEntities = tvDao.getWidgetsWithCards(selectedTabId)
        val cwEntities = continueWatchingRepository.getContinueWatchingEntities(continueWatchingData)
        val snapshot = tvDao.getSnapshotById(selectedTabId)
        // Despite its name, this holds the tab's snapshot id. It is handed to the widget mapping
        // and exposed as currentSnapshotId.
        val tabId = snapshot?.snapshotId

        val models = widgetEntities.map { it.toWidgetUIModel(seriesList, cwEntities, tabId) }
        // Widgets are ordered by displayOrder, then the language widget is swapped in place.
        val content = models.sortedBy { it.displayOrder }.toMutableList()
        replaceLanguageWidget(content)
        val tabContent = TabContentUIModel(
            tabId = selectedTabId,
            widgets = content,
            currentSnapshotId = tabId,
            isRefreshable = tvDao.isSnapshotActive(selectedTabId)
        )

        val bottomTabsEntities = tvDao.getBottomTabs()
        val topTabsUi = topTabsEntities.map { it.toTopTabUIModel() }
        val bottomTabsUi = bottomTabsEntities.map { it.toBottomTabUIModel() }

        val csSupport = tvDao.getCsSupport()?.let { cs ->
            CsSupportUIModel(
                title = cs.title,
                icon = cs.icon,
                deeplink = cs.deeplink
            )
        }
        val emptyHomeData = tvDao.getEmptyHome()?.let { eh ->
            EmptyHomeUIModel(
                title = eh.title,
                icon = eh.icon,
                description = eh.description
            )
        }

        return HomeScreenUiModel(
            topTabs = topTabsUi,
            bottomTabs = bottomTabsUi,
            selectedTabId = selectedTabId,
            tabContent = tabContent,
            csSupport = csSupport,
            emptyHome = emptyHomeData,
            spinnerDeeplink = autoRedirectionDeeplink,
            showLanguageIcon = showLanguageIcon
        )
    }


    /**
     * Builds one tab's content the same way as the tab part of toHomeScreenUIModel, without
     * reading top tabs, bottom tabs, support or empty-home data.
     */
    suspend fun toTabContentUIModel(tabId: Int, continueWatchingData: ContinueWatchingData): TabContentUIModel {

        // Pushes the continue-watching state before its entities are read, as in
        // toHomeScreenUIModel.
        if (tabId == popularTabType) {
            // Update continue watching with loading/success state
            continueWatchingRepository.updateContinueWatchingWidget(continueWatchingData)
        }

        val seriesList = tvDao.getAllSeries()
        val widgetEntities = tvDao.getWidgetsWithCards(tabId)
        val cwEntities = continueWatchingRepository.getContinueWatchingEntities(continueWatchingData)
        val snapshot = tvDao.getSnapshotById(tabId)
        val tabRowId = snapshot?.snapshotId
        // The tab is marked refreshable from isSnapshotActive for its stored snapshot.
        val snapshotActive = tvDao.isSnapshotActive(tabId)

        val models = widgetEntities.map { it.toWidgetUIModel(seriesList, cwEntities, tabRowId) }
        val content = models.sortedBy { it.displayOrder }.toMutableList()
        replaceLanguageWidget(content)
        return TabContentUIModel(
            tabId = tabId,
            widgets = content,
            currentSnapshotId = tabRowId,
            isRefreshable = snapshotActive
        )
    }

    /**
     * Only the first language widget is considered; when updateWidget returns null the original
     * widget stays.
     */
    private fun replaceLanguageWidget(content: MutableList<WidgetUIModel>) {
        val index = content.indexOfFirst { it is LanguageWidgetUIModel }
        if (index >= 0) {
            val widget = content[index] as LanguageWidgetUIModel
            languageManager.updateWidget(widget)?.let { newWidget ->
                content[index] = newWidget
            }
        }
    }
}
