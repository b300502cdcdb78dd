/*
 * Keeps the continue-watching row of the TV home in step between a network source and a local
 * store. callContinueWatchingApi is the one path that writes fetched data: it stores the response
 * and widget locally and reports counts on the analytics channel. The other methods read the local
 * store and call it either inline when nothing is cached or in a job launched on the given scope.
 * buildContinueWatchingWidget turns stored items into widget cards using the config set by
 * updateConfig, and drops existing cards when no data can be had. All analytics go out with
 * trySend, which never suspends.
 */
package com.cydeno.zoTV.repo

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.zoTV.analytics.TvHomeAnalytics
import com.cydeno.zoTV.dataSource.ContinueWatchingLocalDataSource
import com.cydeno.zoTV.dataSource.ContinueWatchingNetworkDataSource
import com.cydeno.zoTV.db.entities.ContinueWatchingEntity
import com.cydeno.zoTV.db.relations.WidgetWithCards
import com.cydeno.zoTV.models.ContinueWatchingData
import com.cydeno.zoTV.models.ContinueWatchingResponse
import com.cydeno.zoTV.models.ContinueWatchingWidgetUIModel
import com.cydeno.zoTV.utils.toWidgetEntity
import com.cydeno.zoTV.utils.toWidgetUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.utils.getFormattedText
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.models.TopTabTypes
import com.cydeno.zoTV.models.WidgetCardType

internal class ContinueWatchingRepository(
    private val localDataSource: ContinueWatchingLocalDataSource,
    private val networkDataSource: ContinueWatchingNetworkDataSource,
    private val scope: CoroutineScope,
    private val analyticsChannel: Channel<TvHomeAnalytics>,
) {

    /**
     * Handed to addContinueWatchingItems on each build; starts as the default
     * ContinueWatchingConfig and is replaced whole by updateConfig.
     */
    private var config: ContinueWatchingConfig = ContinueWatchingConfig()

    suspend fun buildContinueWatchingWidget(
        continueWatchingItems: List<ContinueWatchingEntity>? = null
    ) {
        // A null argument means read the local store; a passed list is only checked for emptiness
        // and is not handed on, since the build step below receives just config.
        val items = continueWatchingItems ?: localDataSource.getContinueWatchingEntities()

        // If there are no continue watching items currently, call the API to fetch them
        if (items.isEmpty()) {

            // Reached only with no items. Every outcome except a non-empty seriesData that leaves
            // entities stored locally ends in the same failure event, removal of existing cards
            // and return; that one case falls through to the build.
            when (val response = callContinueWatchingApi()) {
                is ResultWrapper.OnSuccess<ContinueWatchingResponse> -> {
                    // Once response is received, re-fetch the continue watching items and recreate
                    // the widget
                    response.data?.seriesData?.takeIf { it.isNotEmpty() }?.run {
                        // Re-read because callContinueWatchingApi has just saved the response.
                        // When entities exist, this if yields Unit, which is non-null, so the
                        // elvis branch below is not taken and control falls through.
                        if (localDataSource.getContinueWatchingEntities().isEmpty()) {
                            // Nothing was stored locally: remove the existing continue watching
                            // widget if any and exit
                            analyticsChannel.trySend(TvHomeAnalytics.ContinueWatchingApiFailed)
                            removeExistingContinueWatchingWidget()
                            return
                        }
                    } ?: let {
                        // API Success but series data is null or empty, so we can exit
                        analyticsChannel.trySend(TvHomeAnalytics.ContinueWatchingApiFailed)
                        removeExistingContinueWatchingWidget()
                        return
                    }
                }

                else -> {
                    analyticsChannel.trySend(TvHomeAnalytics.ContinueWatchingApiFailed)
                    removeExistingContinueWatchingWidget()
                    return
                }
            }
        }
        // Reached with items present from the start, or after a fetch that left entities in local
        // storage.
        localDataSource.addContinueWatchingItems(config = config)
        analyticsChannel.trySend(TvHomeAnalytics.BuildLocalWidget)
    }


    /**
     * Returns the network result unchanged; local writes and analytics happen only on success, so
     * callers that ignore the return value still get a refreshed store.
     */
    internal suspend fun callContinueWatchingApi(): ResultWrapper<ContinueWatchingResponse> {
        val response = networkDataSource.getRemoteData()
        val user = User.defaultUser

        if (response is ResultWrapper.OnSuccess) {
            if (response.data is WalletBreakUpInterface) {
                // The default user's walletBreakUp is overwritten only when the response data
                // implements WalletBreakUpInterface.
                user.walletBreakUp = (response.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // Either count is null when data or its list is absent; e.g. 5 series and a widget of
            // 3 ids sends (5, 3).
            analyticsChannel.trySend(
                TvHomeAnalytics.ContinueWatchingApiSuccess(
                    response.data?.seriesData?.size,
                    response.data?.continueWatchingWidget?.seriesIds?.size
                )
            )
            // Save the response to the local data source
            (response.data as? ContinueWatchingResponse)?.let { localDataSource.saveResponse(it) }
            // The widget row is upserted only when the response carries one; otherwise this call
            // leaves the stored widget untouched.
            response.data?.continueWatchingWidget?.let {
                val widgetEntity = it.toWidgetEntity()
                localDataSource.upsertWidget(widgetEntity)
            }
        }

        return response
    }

    /**
     * Fetches continue watching data from local storage first,
     * and then updates it in the background for future fetches.
     */
    suspend fun fetchContinueWatchingDataOnly(): ContinueWatchingData {
        // Try local DB first
        val localData = localDataSource.getContinueWatchingEntities()
        // Cached entities are returned at once; the launched job refreshes the store for later
        // reads, is not awaited, and its result is discarded.
        if (localData.isNotEmpty()) {
            scope.launch {
                // Refresh DB data in the background
                callContinueWatchingApi()
            }
            return ContinueWatchingData.Available(continueWatchingItems = localData)
        }

        // Fallback to API
        val response = callContinueWatchingApi()
        // With nothing cached the fetch is awaited; on success the store is re-read, so Available
        // may hold an empty list if no entities were saved.
        return when (response) {
            is ResultWrapper.OnSuccess<ContinueWatchingResponse> -> {
                val continueWatchingEntities = localDataSource.getContinueWatchingEntities()
                ContinueWatchingData.Available(continueWatchingItems = continueWatchingEntities)
            }

            else -> ContinueWatchingData.Unavailable
        }
    }

    suspend fun getContinueWatchingUIModel(): ContinueWatchingWidgetUIModel? {
        // Picks the first stored widget whose type, looked up again by id, equals
        // continueWatchingType; each candidate costs one getWidgetById call.
        val widgetWithCards = localDataSource.getAllWidgetsWithCards().firstOrNull { current ->
            val entity = localDataSource.getWidgetById(current.widget.widgetId)
            entity?.widgetType == continueWatchingType
        }
        return if (widgetWithCards != null) {
            val series = localDataSource.getSeriesEntities()
            val cws = localDataSource.getContinueWatchingEntities()
            val snapshot = localDataSource.getActiveSnapshot()
            val uiModel = widgetWithCards.toWidgetUIModel(
                series,
                cws,
                activeSnapshotId = snapshot?.snapshotId
            )

            // Launched only when a widget was found, and before the cast below, so the refresh
            // runs even when the result is null.
            scope.launch {
                // Refresh DB data in the background
                callContinueWatchingApi()
            }

            // Null when toWidgetUIModel produced another model type.
            uiModel as? ContinueWatchingWidgetUIModel
        } else null
    }

    suspend fun getContinueWatchingEntities(continueWatchingData: ContinueWatchingData): List<ContinueWatchingEntity> {
        // Available items win; Unavailable or any other case falls back to whatever is stored
        // locally.
        return (continueWatchingData as? ContinueWatchingData.Available)?.continueWatchingItems
            ?: localDataSource.getContinueWatchingEntities()
    }

    suspend fun updateContinueWatchingWidget(continueWatchingData: ContinueWatchingData) {
        // Non-Available data becomes null, which makes the build read the local store itself.
        buildContinueWatchingWidget((continueWatchingData as? ContinueWatchingData.Available)?.continueWatchingItems)
    }


    private suspend fun removeExistingContinueWatchingWidget() {
        // Does nothing when no widget with cards is stored; otherwise the event is sent first and
        // only the cards tied to snapshotWidget.id are deleted.
        localDataSource.getWidgetWithCards()?.apply {
            analyticsChannel.trySend(TvHomeAnalytics.RemoveExistingWidget)
            localDataSource.deleteWidgetCards(snapshotWidget.id)
        }
    }

    /**
     * Takes effect on the next buildContinueWatchingWidget call; no rebuild is triggered here.
     */
    fun updateConfig(position: Int, limit: Int) {
        config = ContinueWatchingConfig(position, limit)
    }


}

/**
 * Type value that getContinueWatchingUIModel matches to find the continue-watching widget.
 */
val continueWatchingType =
    WidgetCardType.CONTINUE_WATCHING.value

val popularTabType = TopTabTypes.POPULAR.value

/**
 * Four placeholder colors, two of ec then two of g8, resolved once when this file's top-level
 * properties are initialized.
 */
val placeholderColors =
    listOf(getFormattedText(R.color.ec), getFormattedText(R.color.ec),getFormattedText(R.color.g8),getFormattedText(R.color.g8))
