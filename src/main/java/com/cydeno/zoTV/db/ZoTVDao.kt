/*
 * Caches a home screen in Room: top and bottom tabs, series rows, playback state, per-tab
 * snapshots, widgets with their cards, a continue-watching list, and single empty-home and support
 * rows. Room generates the abstract query methods, while the open methods chain them, mostly
 * inside @Transaction so that a multi-step replace commits or rolls back as one. Server models
 * reach the tables through insertSeriesPreservingFields, which merges incoming series with stored
 * ones, and insertWidgetAndCards, which links cards to the row ids returned when their widgets are
 * inserted. Continue-watching items and snapshot widgets keep a displayOrder column; the move and
 * insert helpers first shift the other rows by one to open a slot, then write the moved or new
 * row's position.
 */
package com.cydeno.zoTV.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.room.BaseDao
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.cydeno.zoTV.db.entities.BottomTabEntity
import com.cydeno.zoTV.db.entities.ContinueWatchingEntity
import com.cydeno.zoTV.db.entities.CsSupportEntity
import com.cydeno.zoTV.db.entities.EmptyHomeEntity
import com.cydeno.zoTV.db.entities.PlaybackStateEntity
import com.cydeno.zoTV.db.entities.SeriesEntity
import com.cydeno.zoTV.db.entities.SnapshotEntity
import com.cydeno.zoTV.db.entities.SnapshotWidgetEntity
import com.cydeno.zoTV.db.entities.TopTabEntity
import com.cydeno.zoTV.db.entities.WidgetCardEntity
import com.cydeno.zoTV.db.entities.WidgetEntity
import com.cydeno.zoTV.db.relations.HomeDataFromDB
import com.cydeno.zoTV.db.relations.WidgetWithCards
import com.cydeno.zoTV.models.ContinueWatchingResponse
import com.cydeno.zoTV.models.ZoTVHomeResponse
import com.cydeno.zoTV.utils.toContinueWatchingEntities
import com.cydeno.zoTV.utils.toSeriesEntity

@Dao
abstract class ZoTVDao : BaseDao {

    // ── HOME ──────────────────────────────────────────────────────────────────
    @Query("SELECT * FROM home_top_tab")
    abstract suspend fun getTopTabs(): List<TopTabEntity>

    @Query("SELECT * FROM home_bottom_tab")
    abstract suspend fun getBottomTabs(): List<BottomTabEntity>

    @Insert
    abstract suspend fun insertTopTabs(tabs: List<TopTabEntity>)

    @Insert
    abstract suspend fun insertBottomTabs(tabs: List<BottomTabEntity>)

    @Query("DELETE FROM home_top_tab")
    abstract suspend fun deleteAllTopTabs()

    @Query("DELETE FROM home_bottom_tab")
    abstract suspend fun deleteAllBottomTabs()


    // ── SERIES ────────────────────────────────────────────────────────────────
    @Query("SELECT * FROM series WHERE seriesId IN (:seriesIds)")
    abstract suspend fun getSeriesByIds(seriesIds: List<Int>): List<SeriesEntity>

    // Keeps language and speed of stored rows; the episode link comes from the stored column unless preserveFields is set
    @Transaction
    open suspend fun insertSeriesPreservingFields(
        series: List<SeriesEntity>,
        preserveFields: Boolean
    ) {
        // Reads all stored rows for the incoming ids in one IN query. associateBy keeps the last
        // row per id, so an id with no stored row maps to null.
        val existingById = getSeriesByIds(series.map(SeriesEntity::seriesId)).associateBy { it.seriesId }
        val preservedSeries = series.map { item ->
            val existing = existingById[item.seriesId]
            // A stored language or speed wins over the incoming one; a null stored value lets the
            // incoming value through. Example: stored language "a" and incoming "b" keep "a",
            // while stored null and incoming "b" give "b". With preserveFields false, the episode
            // link is read again per item from its column and falls back to the incoming link.
            // With preserveFields true, the promo link is the stored one, or null when the series
            // has no row.
            item.copy(
                seriesLanguage = existing?.seriesLanguage ?: item.seriesLanguage,
                playbackSpeed = existing?.playbackSpeed ?: item.playbackSpeed,
                episodeLinkJson = if (preserveFields) item.episodeLinkJson
                else getSeriesPreservedField(item.seriesId) ?: item.episodeLinkJson,
                promoLinkJson = if (preserveFields) existing?.promoLinkJson else item.promoLinkJson
            )
        }
        // REPLACE lets a row whose key already exists be overwritten by its merged copy instead of
        // aborting. Any field the copy does not set comes from the incoming item.
        insertSeries(preservedSeries)
    }

    /**
     * Returns null both when no series row matches and when its column is NULL; the caller treats
     * both cases the same.
     */
    @Query("SELECT episodeLinkJson FROM series WHERE seriesId = :seriesId")
    abstract suspend fun getSeriesPreservedField(seriesId: Int): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSeries(series: List<SeriesEntity>)

    @Query("SELECT * FROM series")
    abstract suspend fun getAllSeries(): List<SeriesEntity>

    @Query("DELETE FROM series")
    abstract suspend fun deleteAllSeries()

    /**
     * An empty, null or non-JSON column is replaced by the bare image string. Otherwise json_replace
     * overwrites $.promoThumbnail only if that key already exists. For example,
     * {"promoThumbnail":"a"} becomes {"promoThumbnail":"b"}, but {"x":1} stays unchanged. The \$
     * keeps Kotlin from reading $ as a template.
     */
    @Query(
        "UPDATE series SET episodeLinkJson = " +
                "CASE WHEN episodeLinkJson IS NULL OR episodeLinkJson = '' OR NOT json_valid(episodeLinkJson) THEN :image " +
                "ELSE json_replace(episodeLinkJson, '\$.promoThumbnail', :image) END " +
                "WHERE seriesId = :seriesId"
    )
    abstract suspend fun updateSeriesImage(seriesId: Int, image: String?)

    /**
     * Setting the speed to NULL makes the next insertSeriesPreservingFields take the incoming
     * speed, because only a non-null stored speed is kept.
     */
    @Query("UPDATE series SET playbackSpeed = NULL WHERE seriesId = :seriesId")
    abstract suspend fun updateSeriesSpeed(seriesId: Int)

    /**
     * The query has no WHERE clause, so it sets the timer on every series row.
     */
    @Query("UPDATE series SET autoPlayTimerInSec = :timerValue")
    abstract suspend fun updateSeriesAutoPlayTimer(timerValue: Int)

    /**
     * A null code clears the stored language, so the next merge takes the server's language again.
     */
    @Query("UPDATE series SET seriesLanguage = :languageCode WHERE seriesId = :seriesId")
    abstract suspend fun updateSeriesLanguage(seriesId: Int, languageCode: String?)

    @Query("UPDATE series SET playbackSpeed = :playbackSpeed WHERE seriesId = :seriesId")
    abstract suspend fun updatePlaybackSpeed(seriesId: Int, playbackSpeed: String?)

    @Query("UPDATE series SET episodeLinkJson = :episodeLinkJson WHERE seriesId = :seriesId")
    abstract suspend fun updateSeriesDetails(seriesId: Int, episodeLinkJson: String?)

    /** Stores the series' episode link (as JSON) on its row. */
    open suspend fun updateSnapshotName(seriesId: Int, episodeLinkJson: String?) =
        updateSeriesDetails(seriesId, episodeLinkJson)


    // ── PLAYBACK ──────────────────────────────────────────────────────────────
    @Query("SELECT * FROM playback_state")
    abstract suspend fun getPlaybackStates(): List<PlaybackStateEntity>

    /**
     * LIMIT 1 with a nullable return type gives null when the episode has no stored state.
     */
    @Query("SELECT * FROM playback_state WHERE seriesId = :seriesId AND episodeId = :episodeId LIMIT 1")
    abstract suspend fun getPlaybackState(seriesId: Int, episodeId: Int): PlaybackStateEntity?

    @Insert
    abstract suspend fun insertPlaybackState(state: PlaybackStateEntity)

    @Query("DELETE FROM playback_state")
    abstract suspend fun deleteAllPlaybackStates()

    /**
     * Updates zero rows, without an error, when the episode has no stored state.
     */
    @Query("UPDATE playback_state SET isSyncWithServer = :isSynced WHERE seriesId = :seriesId AND episodeId = :episodeId")
    abstract suspend fun updatePlaybackSyncState(seriesId: Int, episodeId: Int, isSynced: Boolean)


    // ── WIDGET ────────────────────────────────────────────────────────────────

    @Insert
    abstract suspend fun insertWidgets(widget: List<WidgetEntity>)

    @Transaction
    @Query("SELECT * FROM snapshot_widget WHERE tabId = :tabId")
    abstract suspend fun getWidgetsWithCards(tabId: Int): List<WidgetWithCards>

    @Transaction
    @Query("SELECT * FROM snapshot_widget WHERE tabId = :tabId AND widgetId = :widgetId")
    abstract suspend fun getWidgetWithCards(tabId: Int, widgetId: Int): WidgetWithCards?

    @Query("SELECT * FROM snapshot_widget WHERE widgetId = :widgetId LIMIT 1")
    abstract suspend fun getWidgetById(widgetId: Int): WidgetEntity?

    @Query("DELETE FROM snapshot_widget")
    abstract suspend fun deleteAllWidgets()

    @Query("DELETE FROM widget_card")
    abstract suspend fun deleteAllWidgetCards()


    // ── SNAPSHOT ──────────────────────────────────────────────────────────────

    @Query("SELECT * FROM snapshots WHERE tabId = :tabId")
    abstract suspend fun getSnapshots(tabId: Int): List<SnapshotEntity>

    /**
     * Uses the ABORT default, so updateTabData and updateActiveSnapshot delete the tab's snapshot
     * rows before calling it.
     */
    @Insert
    abstract suspend fun insertSnapshot(snapshot: SnapshotEntity)

    /**
     * There is no ORDER BY, so if a tab has several snapshot rows, any one of them may be
     * returned.
     */
    @Query("SELECT * FROM snapshots WHERE tabId = :tabId LIMIT 1")
    abstract suspend fun getSnapshotById(tabId: Int): SnapshotEntity?

    @Query("UPDATE snapshots SET timestamp = :timestamp, snapshotTimestamp = :snapshotTimestamp WHERE tabId = :tabId AND snapshotId = :snapshotId")
    abstract suspend fun updateSnapshotTimestamps(tabId: Int, snapshotId: String, timestamp: Long, snapshotTimestamp: Long)

    /**
     * Clears snapshots for every tab; deleteSnapshotsForTab below limits this to one tab.
     */
    @Query("DELETE FROM snapshots")
    abstract suspend fun deleteAllSnapshots()

    @Query("DELETE FROM snapshots WHERE tabId = :tabId")
    abstract suspend fun deleteSnapshotsForTab(tabId: Int)

    /** Deletes the tab's snapshot rows (deleteSnapshotsForTab). */
    open suspend fun deleteSnapshotsByTab(tabId: Int) = deleteSnapshotsForTab(tabId)

    /**
     * isActive is stored as an integer, so 0 and 1 stand for false and true.
     */
    @Query("UPDATE snapshots SET isActive = 0 WHERE tabId = :tabId")
    abstract suspend fun deactivateSnapshotsForTab(tabId: Int)

    @Query("UPDATE snapshots SET isActive = 1 WHERE tabId = :tabId AND snapshotId = :snapshotId")
    abstract suspend fun setSnapshotActive(tabId: Int, snapshotId: String)

    /** Stamps the snapshot with its timestamps and marks it active; the tab's other snapshots keep their flag. */
    @Transaction
    open suspend fun activateSnapshot(tabId: Int, snapshotId: String, timestamp: Long, snapshotTimeStamp: Long) {
        updateSnapshotTimestamps(tabId, snapshotId, timestamp, snapshotTimeStamp)
        setSnapshotActive(tabId, snapshotId)
    }

    /** Makes this snapshot the tab's only active one: the others are cleared first. */
    @Transaction
    open suspend fun switchActiveSnapshot(tabId: Int, snapshotId: String, timestamp: Long, snapshotTimestamp: Long) {
        deactivateSnapshotsForTab(tabId)
        activateSnapshot(tabId, snapshotId, timestamp, snapshotTimestamp)
    }

    /**
     * Compares the string argument with the id column, not with snapshotId.
     */
    @Query("DELETE FROM snapshots WHERE tabId = :tabId AND id = :snapshotId")
    abstract suspend fun deleteSnapshot(tabId: Int, snapshotId: String)

    /** Marks an episode's stored playback state as synced with the server (updatePlaybackSyncState). */
    open suspend fun setSnapshotActive(tabId: Int, snapshotIndex: Int, isActive: Boolean) =
        updatePlaybackSyncState(tabId, snapshotIndex, isActive)

    /**
     * Reads the homeTabs table; LIMIT 1 returns the first matching row's flag.
     */
    @Query("SELECT isRefreshable FROM homeTabs WHERE tabId = :tabId LIMIT 1")
    abstract suspend fun isTabRefreshable(tabId: Int): Boolean

    /** Whether the tab may be refreshed (isTabRefreshable). */
    open suspend fun isSnapshotActive(tabId: Int): Boolean = isTabRefreshable(tabId)


    // ── SNAPSHOT_WIDGET ─────────────────────────────────────────────────────────────
    @Insert
    abstract suspend fun insertSnapshotWidgets(items: List<SnapshotWidgetEntity>): List<Long>

    /**
     * Clears the same snapshot_widget table as deleteAllWidgets.
     */
    @Query("DELETE FROM snapshot_widget")
    abstract suspend fun deleteAllSnapshotWidgets()

    /**
     * Matches on all three keys; gives null when the snapshot holds no such widget.
     */
    @Query("SELECT * FROM snapshot_widget WHERE tabId = :tabId AND snapshotId = :snapshotId AND widgetId = :widgetId LIMIT 1")
    abstract suspend fun getSnapshotWidget(tabId: Int, snapshotId: String, widgetId: Int): SnapshotWidgetEntity?

    // ── WIDGET_CARD ──────────────────────────────────────────────────────────────

    @Insert
    abstract suspend fun insertWidgetCards(items: List<WidgetCardEntity>)
    // ── WIDGETS ────────────────────────────────────────────────────────────────

    @Query("DELETE FROM snapshot_widget WHERE tabId = :tabId AND snapshotId = :snapshotId")
    abstract suspend fun deleteWidgetsFromSnapshot(tabId: Int, snapshotId: String?)

    /**
     * Checks that snapshotId is one of the tab's stored snapshots, and returns false if the tab
     * has none. The widget position methods use it as a guard before changing displayOrder.
     */
    suspend fun isDatabaseValid(tabId: Int, snapshotId: String): Boolean {
        val validIds = getSnapshots(tabId)
        return validIds.any { it.snapshotId == snapshotId }
    }

    @Query("UPDATE snapshot_widget SET name = :name WHERE widgetId = :widgetId")
    abstract suspend fun updateWidgetName(widgetId: Int, name: String?)

    // ── CONTINUE WATCHING ─────────────────────────────────────────────────────

    @Query("SELECT * FROM continue_watching ORDER BY lastUpdatedAt DESC LIMIT :limit")
    abstract suspend fun getContinueWatchingItems(limit: Int = 10): List<ContinueWatchingEntity>

    /**
     * Uses the ABORT default; upsertContinueWatchingItem calls it only after finding no row for
     * the series.
     */
    @Insert
    abstract suspend fun insertContinueWatchingItem(item: ContinueWatchingEntity)

    @Insert
    abstract suspend fun insertContinueWatchingItems(items: List<ContinueWatchingEntity>)

    /**
     * Leaves displayOrder alone; reordering is done separately by moveContinueWatchingToTop.
     */
    @Query(
        "UPDATE continue_watching SET episodeId = :episodeId, lastEpisode = :episodeNumber, " +
                "progressInSec = :progressInSec, durationInSec = :durationInSec, " +
                "lastUpdatedAt = :lastUpdatedAt WHERE seriesId = :seriesId"
    )
    /**
     * If no value is given, lastUpdatedAt defaults to the current wall-clock time, which moves the
     * item up in getContinueWatchingItems' lastUpdatedAt DESC order.
     */
    abstract suspend fun updateContinueWatchingProgress(
        seriesId: Int,
        episodeId: Int,
        episodeNumber: Int,
        progressInSec: Double,
        durationInSec: Double,
        lastUpdatedAt: Long = System.currentTimeMillis()
    )

    @Transaction
    open suspend fun replaceContinueWatchingItems(
        response: ContinueWatchingResponse
    ) {
        val entities = toContinueWatchingEntities(response)

        // The delete comes first so the ABORT inserts cannot hit leftover keys. Since all of this
        // runs in one transaction, readers never see the list empty.
        deleteAllContinueWatching()
        insertContinueWatchingItems(entities)
        // A null seriesData skips the merge. Passing true keeps the stored promo links and takes
        // the incoming episode links.
        response.seriesData?.let { items ->
            insertSeriesPreservingFields(items.map { it.toSeriesEntity() }, true)
        }
    }

    @Transaction
    open suspend fun upsertContinueWatchingItem(
        item: ContinueWatchingEntity
    ) {
        // Looks the series up by id to choose between inserting a new row and updating the
        // existing one.
        val existing = getContinueWatchingItem(item.seriesId)
        if (existing == null) {
            // Adding a series that was not yet in the list deletes every empty_home row before the
            // insert. The new row keeps the displayOrder it carries, and the others are not
            // shifted.
            deleteAllEmptyHome()
            // Not present: insert it
            insertContinueWatchingItem(item)
        } else {
            // Existing item: update its progress and move it to the top
            updateContinueWatchingProgress(
                seriesId = item.seriesId,
                episodeId = item.episodeId,
                episodeNumber = item.episodeNumber,
                progressInSec = item.progressInSec,
                durationInSec = item.durationInSec
            )
            // Runs after the progress update, so the moved row already holds its new progress when
            // it reaches position 0.
            moveContinueWatchingToTop(item.seriesId)
        }
    }
    // ── EMPTY HOME ──────────────────────────────────────────────────────────────────────────

    @Query("SELECT * FROM empty_home LIMIT 1")
    abstract suspend fun getEmptyHome(): EmptyHomeEntity?

    @Insert
    abstract suspend fun insertEmptyHome(emptyHome: EmptyHomeEntity)

    @Query("DELETE FROM empty_home")
    abstract suspend fun deleteAllEmptyHome()

    @Query("UPDATE continue_watching SET displayOrder = :newOrder WHERE seriesId = :seriesId")
    abstract suspend fun updateContinueWatchingOrder(seriesId: Int, newOrder: Int)

    /** Puts the item at position newIndex (updateContinueWatchingOrder). */
    open suspend fun setContinueWatchingPosition(seriesId: Int, newIndex: Int) =
        updateContinueWatchingOrder(seriesId, newIndex)

    /**
     * There is no WHERE clause, so every row moves down one place, for example orders 0,1,2 become
     * 1,2,3.
     */
    @Query("UPDATE continue_watching SET displayOrder = displayOrder + 1")
    abstract suspend fun incrementContinueWatchingOrders()

    /** Moves every item down one place and inserts this one, in one transaction. */
    @Transaction
    open suspend fun addContinueWatchingItem(item: ContinueWatchingEntity) {
        incrementContinueWatchingOrders()
        insertContinueWatchingItem(item)
    }

    /** Replaces the stored continue-watching rows with the response's, as one unit. */
    @Transaction
    open suspend fun saveContinueWatchingResponse(continueWatchingData: ContinueWatchingResponse) =
        replaceContinueWatchingItems(continueWatchingData)
    @Query("SELECT * FROM continue_watching WHERE seriesId = :seriesId LIMIT 1")
    abstract suspend fun getContinueWatchingItem(seriesId: Int): ContinueWatchingEntity?
    @Transaction
    open suspend fun moveContinueWatchingToTop(seriesId: Int) {
        // Returns without changes when the series has no row, or when it is already at the top.
        val item = getContinueWatchingItem(seriesId) ?: return
        if (item.displayOrder == 0) return
        // Example: A=0, B=1, C=2 and C moves up. Positions 0 to 1 shift to give A=1 and B=2, then
        // C is set to 0. This relies on the orders being distinct and without gaps; otherwise two
        // rows can end up sharing a position.
        val old = item.displayOrder
        // Shift the items at positions 0 to old - 1 by one
        shiftContinueWatchingPositions(0, old - 1)
        // Now set our item to position 0 (top)
        setContinueWatchingPosition(seriesId, 0)
    }

    /**
     * Both bounds are inclusive, so the range fromIndex..toIndex moves up by one.
     */
    @Query("UPDATE continue_watching SET displayOrder = displayOrder + 1 WHERE displayOrder >= :fromIndex AND displayOrder <= :toIndex")
    abstract suspend fun shiftContinueWatchingPositions(fromIndex: Int, toIndex: Int)

    // ── CS SUPPORT ──────────────────────────────────────────────────────────────────────────

    @Query("SELECT * FROM cs_support LIMIT 1")
    abstract suspend fun getCsSupport(): CsSupportEntity

    /**
     * Uses the ABORT default; callers clear cs_support first, as replaceHomeData does.
     */
    @Insert
    abstract suspend fun insertCsSupport(csSupport: CsSupportEntity)

    @Query("DELETE FROM cs_support")
    abstract suspend fun deleteAllCsSupport()


    // ── BULK REPLACE ──────────────────────────────────────────────────────────


    override suspend fun clearTables(db: ClearAppDataBase?) {
        // Clears tabs, support, series, playback, widget cards and continue-watching. Snapshots,
        // snapshot_widget, widgets and empty_home rows stay in place.
        deleteAllTopTabs()
        deleteAllBottomTabs()
        deleteAllCsSupport()
        deleteAllSeries()
        deleteAllPlaybackStates()
        deleteAllWidgetCards()
        deleteAllContinueWatching()
    }

    @Transaction
    open suspend fun replaceHomeData(
        topTabs: List<TopTabEntity>,
        bottomTabs: List<BottomTabEntity>,
        series: List<SeriesEntity>,
        tabId: Int,
        activeSnapshot: SnapshotEntity,
        activeWidget: List<WidgetEntity>,
        activeSnapshotWidget: List<SnapshotWidgetEntity>,
        response: ZoTVHomeResponse
    ) {
        // All deletes run before any insert, so the ABORT inserts below start from empty tables.
        // Series are not deleted; they are merged.
        deleteAllTopTabs()
        deleteAllBottomTabs()
        deleteAllWidgets()
        deleteAllSnapshots()
        deleteAllSnapshotWidgets()
        deleteAllCsSupport()

        insertTopTabs(topTabs)
        insertBottomTabs(bottomTabs)
        // Passing false keeps the stored episode link for series that already exist and takes the
        // incoming promo link.
        insertSeriesPreservingFields(series, false)
        deleteSnapshotsByTab(tabId)
        insertSnapshot(activeSnapshot)
        insertWidgets(activeWidget)
        // Runs inside this transaction, so the widget rows and cards are committed together with
        // the tabs and the snapshot.
        insertWidgetAndCards(activeSnapshotWidget, response)
    }

    open suspend fun insertWidgetAndCards(activeSnapshotWidget: List<SnapshotWidgetEntity>, response: ZoTVHomeResponse) {
        // Room returns the new row ids in the same order as the input list, so index i of
        // widgetIds belongs to activeSnapshotWidget[i].
        val widgetIds = insertSnapshotWidgets(activeSnapshotWidget)
        // Maps the server widgetId to the new row id. If two entries share a widgetId, the later
        // one wins.
        val idMap = activeSnapshotWidget.mapIndexed { index, w -> w.widgetId to widgetIds[index] }.toMap()
        // Indexes the response's series so each card can copy its thumbnail, title and views.
        val seriesMap = response.seriesData.associateBy { it.seriesId }
        val cards = mutableListOf<WidgetCardEntity>()
        response.widgetsList.forEach { widget ->
            val widgetId = idMap[widget.widgetId] ?: 0L
            widget.seriesIds.forEachIndexed { index, seriesId ->
                val series = seriesMap[seriesId]
                // Example: a widget stored as row 42 with seriesIds [5, 9] gives cards (42, 5,
                // order 0) and (42, 9, order 1). A series missing from seriesData gets empty
                // thumbnail, title and views strings.
                val card = WidgetCardEntity(
                    cardWidgetId = widgetId,
                    seriesId = seriesId,
                    thumbnail = series?.thumbnail ?: "",
                    title = series?.title ?: "",
                    views = series?.views ?: "",
                    isClickable = true,
                    cardType = widget.widgetCardType,
                    displayOrder = index
                )
                cards.add(card)
            }
        }
        // One batch insert for all cards. The method is not marked @Transaction, so it relies on
        // the caller for atomicity with the widget insert.
        insertWidgetCards(cards)
    }

    /**
     * With a single return type, Room takes the first row, which is the active tab with the lowest
     * displayOrder, or null if none is active.
     */
    @Query("SELECT * FROM homeTabs WHERE isActive = 1 ORDER BY displayOrder ASC")
    abstract suspend fun getActiveTopTab(): TopTabEntity?

    /** The tab the home opens on: the active tab first in display order (getActiveTopTab). */
    open suspend fun getFirstTopTab(): TopTabEntity? = getActiveTopTab()

    /**
     * Both reads run in one transaction, so they see the same state.
     */
    @Transaction
    open suspend fun getHomeScreenData(): HomeDataFromDB? {
        val topTabs = getTopTabs()
        val bottomTabs = getBottomTabs()
        // Returns null only when both tab lists are empty; one empty list still yields data.
        if (topTabs.isEmpty() && bottomTabs.isEmpty()) return null
        return HomeDataFromDB(
            topTabs = topTabs,
            bottomTabs = bottomTabs
        )
    }

    @Transaction
    open suspend fun updateTabData(
        tabId: Int,
        seriesList: List<SeriesEntity>,
        snapshot: SnapshotEntity,
        widgets: List<WidgetEntity>,
        snapshotWidgets: List<SnapshotWidgetEntity>,
        response: ZoTVHomeResponse
    ) {
        // Example: a stored snapshotTimestamp of 100 with an incoming 100 keeps the tab's widgets,
        // while an incoming 120, or no stored snapshot, deletes them.
        val existingSnapshot = getSnapshotById(tabId)
        if (existingSnapshot == null || existingSnapshot.snapshotTimestamp != snapshot.snapshotTimestamp) {
            deleteWidgetsOfSnapshot(tabId)
        }
        insertSeriesPreservingFields(seriesList, false)
        // Clears the tab's snapshot rows so that the ABORT insert of the new snapshot cannot
        // collide.
        deleteSnapshotsByTab(tabId)
        insertSnapshot(snapshot)
        insertWidgets(widgets)
        insertWidgetAndCards(snapshotWidgets, response)
    }

    /**
     * Deletes the cards first, then the widget row, inside one transaction. The same id is matched
     * against cardWidgetId and widgetId.
     */
    @Transaction
    open suspend fun deleteWidgetWithCardsById(widgetId: Long) {
        deleteCardsByWidgetId(widgetId)
        deleteWidgetById(widgetId)
    }

    @Query("DELETE FROM widget_card WHERE cardWidgetId = :widgetId")
    abstract suspend fun deleteCardsByWidgetId(widgetId: Long)

    @Query("DELETE FROM snapshot_widget WHERE widgetId = :widgetId")
    abstract suspend fun deleteWidgetById(widgetId: Long)

    @Query("SELECT * FROM series WHERE seriesId = :seriesId")
    abstract suspend fun getSeriesById(seriesId: Int): SeriesEntity?

    @Transaction
    open suspend fun updateActiveSnapshot(
        tabId: Int,
        snapshotId: String,
        activeTimestamp: Long,
        oldSnapshotTimestamp: Long
    ) {
        // Leaves the tab with a single snapshot row. The constructor arguments are positional, so
        // their order must match SnapshotEntity's parameter order.
        deleteSnapshotsByTab(tabId)
        insertSnapshot(
            SnapshotEntity(
                tabId,
                snapshotId,
                activeTimestamp,
                oldSnapshotTimestamp,
                true
            )
        )
    }

    /**
     * Opens a slot at fromPosition: for example, orders 0,1,2 with a slot at 1 become 0,2,3.
     */
    @Query("UPDATE snapshot_widget SET displayOrder = displayOrder + 1 WHERE tabId = :tabId AND snapshotId = :snapshotId AND displayOrder >= :fromPosition")
    abstract suspend fun shiftWidgetPositionsAfter(tabId: Int, snapshotId: String, fromPosition: Int)

    @Transaction
    open suspend fun moveWidgetToPositionInSnapshot(tabId: Int, snapshotId: String, fromPosition: Int, toPosition: Int) {
        if (!isDatabaseValid(tabId, snapshotId)) return
        // The moved widget's id is read before any shift, because afterwards a different widget
        // may hold fromPosition.
        val movedWidgetId = getWidgetIdAtPosition(tabId, snapshotId, fromPosition)
        // Example with orders 0 to 4, moving from 1 to 3: positions 2 to 3 drop to 1 to 2, then
        // the widget is set to 3. Moving from 3 to 1 raises positions 1 to 2 to 2 to 3. Equal
        // positions shift nothing.
        if (fromPosition < toPosition) {
            shiftWidgetPositionsBefore(tabId, snapshotId, fromPosition + 1, toPosition)
        } else if (fromPosition > toPosition) {
            shiftWidgetPositions(tabId, snapshotId, toPosition, fromPosition - 1)
        }
        // Sets the position by widgetId. If nothing was found at fromPosition, the other rows stay
        // shifted and no row is placed at toPosition.
        if (movedWidgetId != null) setWidgetPosition(tabId, snapshotId, movedWidgetId, toPosition)
    }

    @Transaction
    open suspend fun insertWidgetAtPosition(activeWidget: WidgetEntity, activeSnapshotWidget: SnapshotWidgetEntity): Long {
        // Returns 0 without writing anything when the snapshot is not stored for the tab.
        if (!isDatabaseValid(activeSnapshotWidget.tabId, activeSnapshotWidget.snapshotId)) return 0L
        // The shift runs before the insert so the new row, already at its target displayOrder, is
        // not shifted itself.
        shiftWidgetPositionsAfter(activeSnapshotWidget.tabId, activeSnapshotWidget.snapshotId, activeSnapshotWidget.displayOrder)
        insertWidgets(listOf(activeWidget))
        val ids = insertSnapshotWidgets(listOf(activeSnapshotWidget))
        // Returns the new snapshot_widget row id, or 0 if the insert gave none.
        return ids.firstOrNull() ?: 0L
    }

    /**
     * BETWEEN includes both bounds; rows in the range move up one place, toward the start of the
     * list.
     */
    @Query("UPDATE snapshot_widget SET displayOrder = displayOrder - 1 WHERE tabId = :tabId AND snapshotId = :snapshotId AND displayOrder BETWEEN :fromPosition AND :toPosition")
    abstract suspend fun shiftWidgetPositionsBefore(tabId: Int, snapshotId: String, fromPosition: Int, toPosition: Int)

    @Query("UPDATE snapshot_widget SET displayOrder = displayOrder + 1 WHERE tabId = :tabId AND snapshotId = :snapshotId AND displayOrder BETWEEN :fromPosition AND :toPosition")
    abstract suspend fun shiftWidgetPositions(tabId: Int, snapshotId: String, fromPosition: Int, toPosition: Int)

    /**
     * Returns null when no widget in the snapshot holds that position.
     */
    @Query("SELECT widgetId FROM snapshot_widget WHERE tabId = :tabId AND snapshotId = :snapshotId AND displayOrder = :position LIMIT 1")
    abstract suspend fun getWidgetIdAtPosition(tabId: Int, snapshotId: String, position: Int): Int?

    @Query("UPDATE snapshot_widget SET displayOrder = :position WHERE tabId = :tabId AND snapshotId = :snapshotId AND widgetId = :widgetId")
    abstract suspend fun setWidgetPosition(tabId: Int, snapshotId: String, widgetId: Int, position: Int)

    /**
     * Runs three statements in order in one transaction. The timestamps are passed to
     * updateSnapshotTimestamps as timestamp = oldSnapshotTimestamp and snapshotTimestamp =
     * snapshotTimestamp.
     */
    @Transaction
    open suspend fun updateCurrentSnapshot(
        tabId: Int,
        basicSnapshotId: String,
        oldSnapshotTimestamp: Long,
        snapshotTimestamp: Long
    ) {
        deleteSnapshotsByTab(tabId)
        updateSnapshotTimestamps(tabId, basicSnapshotId, oldSnapshotTimestamp, snapshotTimestamp)
        deleteSnapshot(tabId, basicSnapshotId)
    }

    /**
     * Removes the tab's snapshot_widget rows for every snapshotId, not only for one snapshot.
     */
    @Query("DELETE FROM snapshot_widget WHERE tabId = :tabId")
    abstract suspend fun deleteWidgetsOfSnapshot(tabId: Int)

    /**
     * Also called by clearTables and replaceContinueWatchingItems; it removes every
     * continue-watching row.
     */
    @Query("DELETE from continue_watching")
    abstract suspend fun deleteAllContinueWatching()
}
