/*
 * Holds the Room queries behind a send queue of analytics events tracked by status. New rows are
 * inserted, then getDataAndSetStatusToInProgress or refreshDefault marks DEFAULT rows IN_PROGRESS,
 * deleteEvents removes rows by id, and resetEventStatus returns IN_PROGRESS rows to DEFAULT for
 * another try. The open wrappers fill in EventStatus codes so most callers use the protected
 * queries only through them.
 */
package com.velvonix.tictokgame.analytics.Analytics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventStatus
import com.cydeno.logger.WLogger

@Dao
abstract class AnalyticsModelDao {

    @Query("select * from EventDataModel where status = :eventStatus")
    abstract suspend fun getEventsByStatus(eventStatus: Int): List<EventDataModel>

    @Query("update EventDataModel set status = :newStatus where id in (:ids)")
    abstract suspend fun updateStatusByIds(ids: List<Long>, newStatus: Int)

    @Query("select count(id) from EventDataModel where status = :eventStatus")
    protected abstract suspend fun countByStatus(eventStatus: Int): Int

    @Insert
    protected abstract suspend fun insert(model: EventDataModel)

    /**
     * Called with no arguments it moves every DEFAULT row to IN_PROGRESS, as refreshDefault does.
     */
    @Query("update EventDataModel set status = :newStatus where status = :fromStatus")
    protected abstract suspend fun refresh(
        fromStatus: Int = EventStatus.DEFAULT.type,
        newStatus: Int = EventStatus.IN_PROGRESS.type
    )

    @Query("delete from EventDataModel where id in (:ids)")
    abstract suspend fun deleteByIds(ids: List<Long>)

    @Transaction
    open suspend fun refreshDefault() {
        refresh()
    }

    /** Puts IN_PROGRESS rows back to DEFAULT, so they are sent again. */
    open suspend fun resetEventStatus() {
        refresh(EventStatus.IN_PROGRESS.type, EventStatus.DEFAULT.type)
    }

    @Transaction
    open suspend fun deleteEvents(models: List<EventDataModel>) {
        val eventIds = models.map { it.id }
        deleteByIds(eventIds)
    }

    @Transaction
    open suspend fun getDataAndSetStatusToInProgress(): List<EventDataModel> {
        return try {
            val models = getEventsByStatus(EventStatus.DEFAULT.type)
            val eventIdsList = models.map { it.id }
            updateStatusByIds(eventIdsList, EventStatus.IN_PROGRESS.type)
            models
        } catch (e: RuntimeException) {
            WLogger.forest.tag("JORDAN").logDebug {
                "exception caught while fetching the data with exception $e"
            }
            emptyList()
        }
    }

    /** The stored events not yet sent (DEFAULT status). */
    open suspend fun fetchDefaultClickStreamEvent(): List<EventDataModel> =
        getEventsByStatus(EventStatus.DEFAULT.type)

    /** Sets the status of the event with this id. */
    open suspend fun updateEventStatus(status: Int, id: Long) {
        updateStatusByIds(listOf(id), status)
    }

    suspend fun countDefaultStatus(): Int = countByStatus(EventStatus.DEFAULT.type)

    @Transaction
    open suspend fun insertEvent(eventDataModel: EventDataModel) {
        insert(eventDataModel)
    }
}
