/*
 * Keeps the Continue Watching widget of the popular tab's active snapshot in step with the stored
 * continue-watching list, reading and writing through one DAO. addContinueWatchingItems is the
 * main path: inside one Room transaction it joins continue-watching rows to series rows and finds
 * the active snapshot. It then asks resolveWidgetInfo whether a widget already exists, and either
 * inserts a new widget at a position or moves the existing one and refills its cards. Card rows
 * come from buildWidgetCards. Most other methods pass straight through to the DAO, keyed by
 * popularTabType and continueWatchingType.
 */
package com.cydeno.zoTV.dataSource

import androidx.room.withTransaction

import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.cydeno.zoTV.R
import com.cydeno.zoTV.db.ZoTVDatabase
import com.cydeno.zoTV.db.entities.SeriesEntity
import com.cydeno.zoTV.db.entities.SnapshotWidgetEntity
import com.cydeno.zoTV.db.entities.WidgetCardEntity
import com.cydeno.zoTV.db.entities.WidgetEntity
import com.cydeno.zoTV.models.ContinueWatchingResponse
import com.cydeno.zoTV.repo.ContinueWatchingConfig
import com.cydeno.zoTV.repo.WidgetInfo
import com.cydeno.zoTV.repo.WidgetInsertionLogic
import com.cydeno.zoTV.repo.continueWatchingType
import com.cydeno.zoTV.repo.placeholderColors
import com.cydeno.zoTV.repo.popularTabType

class ContinueWatchingLocalDataSource(private val database: ZoTVDatabase) {

    /**
     * Shared by every method, so the DAO calls made inside addContinueWatchingItems run in that
     * method's transaction.
     */
    val dao = database.getZoTVDao()

    suspend fun saveResponse(response: ContinueWatchingResponse) = dao.replaceContinueWatchingItems(response)

    /**
     * The popular tab type is used as the snapshot key, the same lookup addContinueWatchingItems
     * makes.
     */
    suspend fun getActiveSnapshot() = dao.getSnapshotById(popularTabType)

    suspend fun getContinueWatchingEntities() = dao.getContinueWatchingItems()

    suspend fun getSeriesEntities() = dao.getAllSeries()

    /**
     * Narrowed to the continueWatchingType widget of the popular tab; resolveWidgetInfo treats a
     * null result as no widget yet.
     */
    suspend fun getWidgetWithCards() = dao.getWidgetWithCards(popularTabType, continueWatchingType)

    suspend fun getWidgetById(id: Int) = dao.getWidgetById(id)

    /**
     * All steps run in one Room transaction, so the reads that decide the position and the writes
     * that move the widget and replace its cards are applied together.
     */
    suspend fun addContinueWatchingItems(config: ContinueWatchingConfig) {
        database.withTransaction {
            val continueWatchingItems = getContinueWatchingSeriesData()
            // Nothing is written when no continue-watching row matches a stored series.
            if (continueWatchingItems.isEmpty()) {
                return@withTransaction
            }
            val activeSnapshot = dao.getSnapshotById(popularTabType)
            // A missing snapshot is reported as a Crashlytics error event, and the block ends
            // without writes.
            if (activeSnapshot == null) {
                EventX.post(CrashlyticsEventLogError(Throwable("Empty Active Snapshot Error")))
                return@withTransaction
            }
            val snapshotId = activeSnapshot.snapshotId

            // widgetInfo carries the target id and position; the snapshot row built from them is
            // used only by the two insert paths, not when cards are refilled in place.
            val widgetInfo = resolveWidgetInfo(config)
            val snapshotWidgetEntity = SnapshotWidgetEntity(
                tabId = popularTabType,
                snapshotId = snapshotId,
                widgetId = widgetInfo.widgetId,
                displayOrder = widgetInfo.displayOrder
            )

            when(val insertionLogic = widgetInfo.widgetInsertionLogic) {
                WidgetInsertionLogic.InsertNewWidget -> {
                    insertNewWidget(
                        widgetEntity = widgetInfo.widgetEntity,
                        snapshotWidget = snapshotWidgetEntity,
                        seriesList = continueWatchingItems
                    )
                }

                is WidgetInsertionLogic.UpdateExistingWidget -> {
                    // Re-reads the row within this snapshotId, because the widget found by
                    // resolveWidgetInfo was looked up by tab and type only.
                    val existingWidget = dao.getSnapshotWidget(popularTabType, snapshotId, widgetInfo.widgetId)
                    if (existingWidget != null) { // widget exists in snapshot, move if needed and update cards
                        if (existingWidget.displayOrder != widgetInfo.displayOrder) {
                            // For example, a widget stored at 5 with config.position 1 is moved
                            // from 5 to 1 before its cards are replaced.
                            dao.moveWidgetToPositionInSnapshot(
                                tabId = popularTabType,
                                snapshotId = snapshotId,
                                fromPosition = existingWidget.displayOrder,
                                toPosition = widgetInfo.displayOrder
                            )
                        }
                        insertCardsInExistingWidget(widget = existingWidget, seriesList = continueWatchingItems)
                    } else { // widget exists at old position
                        insertContinueWatchingWidget(
                            widget = insertionLogic,
                            info = widgetInfo,
                            snapshotId = snapshotId,
                            widgetEntity = widgetInfo.widgetEntity,
                            snapshotWidget = snapshotWidgetEntity,
                            seriesList = continueWatchingItems
                        )
                    }
                }
            }
        }
    }

    /**
     * Deletes before inserting so the widget ends with exactly the cards of seriesList, in that
     * order.
     */
    private suspend fun insertCardsInExistingWidget(
        widget: SnapshotWidgetEntity,
        seriesList: List<SeriesEntity>
    ) {
        // Widget exists at correct index - update cards
        dao.deleteCardsByWidgetId(widget.id)
        // Cards are keyed by the snapshot row's id, not by its widgetId.
        val cardEntities = buildWidgetCards(widget.id, seriesList)
        dao.insertWidgetCards(items = cardEntities)
    }

    /**
     * Reached when the widget found earlier has no row in the active snapshot: its old
     * displayOrder decides the move, then the widget row, a new snapshot row and fresh cards are
     * written.
     */
    private suspend fun insertContinueWatchingWidget(
        widget: WidgetInsertionLogic.UpdateExistingWidget,
        info: WidgetInfo,
        snapshotId: String,
        widgetEntity: WidgetEntity,
        snapshotWidget: SnapshotWidgetEntity,
        seriesList: List<SeriesEntity>
    ) {
        val existingWidget = widget.widgetWithCards.snapshotWidget

        val currentOrder = existingWidget.displayOrder
        if (currentOrder != info.displayOrder) {
            // Shift existing widgets to accommodate Continue Watching widget at correct index
            dao.moveWidgetToPositionInSnapshot(
                tabId = popularTabType,
                snapshotId = snapshotId,
                fromPosition = currentOrder,
                toPosition = info.displayOrder
            )
        }
        dao.insertWidgets(widget = listOf(widgetEntity))
        // The first returned row id keys the cards; an empty result ends the method before any
        // card is written.
        val insertedRowIds = dao.insertSnapshotWidgets(items = listOf(snapshotWidget))
        val insertedWidgetId = insertedRowIds.getOrNull(0) ?: return
        val cardEntities = buildWidgetCards(insertedWidgetId, seriesList)
        dao.insertWidgetCards(items = cardEntities)
    }

    private suspend fun insertNewWidget(
        widgetEntity: WidgetEntity,
        snapshotWidget: SnapshotWidgetEntity,
        seriesList: List<SeriesEntity>
    ) {
        // Only a positive returned id gets cards; zero or a negative value leaves the widget
        // without any.
        val insertedWidgetId = dao.insertWidgetAtPosition(activeWidget = widgetEntity, activeSnapshotWidget = snapshotWidget)
        if (insertedWidgetId > 0) {
            val cardEntities = buildWidgetCards(insertedWidgetId, seriesList)
            dao.insertWidgetCards(items = cardEntities)
        }
    }

    // One card per series, ordered by its position in the list
    fun buildWidgetCards(widgetId: Long, seriesList: List<SeriesEntity>): List<WidgetCardEntity> =
        seriesList.mapIndexed { index, series ->
            WidgetCardEntity(
                cardWidgetId = widgetId,
                seriesId = series.seriesId,
                thumbnail = series.thumbnail,
                title = series.title,
                views = series.views,
                isClickable = true,
                cardType = continueWatchingType,
                displayOrder = index
            )
        }

    /**
     * Returns every widget of the popular tab with its cards, unlike getWidgetWithCards, which is
     * narrowed to continueWatchingType.
     */
    suspend fun getAllWidgetsWithCards() = dao.getWidgetsWithCards(popularTabType)

    suspend fun upsertWidget(widget: WidgetEntity) = dao.insertWidgets(widget = listOf(widget))

    suspend fun deleteWidgetCards(widgetId: Long) = dao.deleteWidgetWithCardsById(widgetId = widgetId)

    suspend fun getContinueWatchingSeriesData(): List<SeriesEntity> {
        val continueWatchingEntities = getContinueWatchingEntities()
        val seriesEntities = dao.getAllSeries()
        // Keeps the order of the continue-watching rows and drops any whose seriesId has no
        // series; if several series share an id, the first match wins. Example: rows s3, s9 with
        // only series s9 stored give [s9]. Each row scans the whole series list.
        return continueWatchingEntities.mapNotNull { continueWatchingItem -> seriesEntities.find { series -> series.seriesId == continueWatchingItem.seriesId } }
    }

    /**
     * Chooses between inserting and updating based only on whether getWidgetWithCards finds a
     * widget.
     */
    internal suspend fun resolveWidgetInfo(config: ContinueWatchingConfig): WidgetInfo {
        val existingWidget = getWidgetWithCards()
        val snapshotExistingWidget = existingWidget?.snapshotWidget
        // When the active tab has no Continue Watching widget, config.id is used as the widget
        // id.
        val finalWidgetId = if (snapshotExistingWidget != null) snapshotExistingWidget.widgetId else config.id

        // A stored widget row is reused. Otherwise a new one is built with the placeholder colors
        // as its title gradient JSON.
        val widgetEntity = dao.getWidgetById(finalWidgetId) ?: WidgetEntity(
            widgetId = finalWidgetId,
            widgetType = continueWatchingType,
            widgetTitle = getStringFromHelper(R.string.f),
            widgetSubtitle = null,
            widgetIcon = null,
            titleGradient = placeholderColors.toJsonBlocking(),
            chamferGradient = null,
            chamferStrokeGradient = null,
            subtitleImg = null,
            banner = null,
            titleImage = null,
            languages = null
        )
        // Without a stored widget the position falls back to 2 when config.position is null; with
        // one, the stored displayOrder is kept unless config.position is set, so a widget stored
        // at 4 with a null position stays at 4.
        return if (existingWidget == null) {
            WidgetInfo(
                widgetId = finalWidgetId,
                displayOrder = config.position ?: 2,
                widgetEntity = widgetEntity,
                widgetInsertionLogic = WidgetInsertionLogic.InsertNewWidget
            )
        } else {
            WidgetInfo(
                widgetId = existingWidget.snapshotWidget.widgetId,
                displayOrder = config.position ?: existingWidget.snapshotWidget.displayOrder,
                widgetEntity = widgetEntity,
                widgetInsertionLogic = WidgetInsertionLogic.UpdateExistingWidget(existingWidget)
            )
        }
    }

}
