/*
 * Forwards reads and writes for series fields, playback progress, completion and episode links
 * straight to the ZoTV DAO. savePlaybackState is the only method that writes twice: it always
 * records playback progress and adds a continue-watching row only on request. saveEpisodeLink
 * writes a link as JSON, and getCachedEpisodeLink parses a stored series field with Gson,
 * returning null rather than throwing when parsing fails.
 */
package com.cydeno.zoTV.repo

import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.toJsonAsync
import com.cydeno.zoTV.db.ZoTVDatabase
import com.cydeno.zoTV.db.entities.ContinueWatchingEntity
import com.cydeno.zoTV.db.entities.PlaybackStateEntity
import com.cydeno.zoTV.models.EpisodeLink

class SeriesDetailRepo : BaseRepo() {

    /**
     * The DAO is fetched once per repository instance from the database getter.
     */
    private val dao3 = ZoTVDatabase.getDatabase().getZoTVDao()

    suspend fun getSeries(seriesId: Int) = dao3.getSeriesById(seriesId)

    suspend fun updateSeriesLink(seriesId: Int, link: String?){
        dao3.updateSeriesDetails(seriesId,link)
    }

    suspend fun updateSeriesMetadata(seriesId: Int, imageUrl: String?){
        dao3.updateSeriesImage(seriesId,imageUrl)
    }

    suspend fun updateSeriesLanguage(seriesId: Int, language: String?) =
        dao3.updateSeriesLanguage(seriesId, language)

    suspend fun updateSeriesPlaybackSpeed(seriesId: Int, playbackSpeed: String?) =
        dao3.updatePlaybackSpeed(seriesId, playbackSpeed)

    suspend fun getPlaybackState(seriesId: Int, episodeId: Int) =
        dao3.getPlaybackState(seriesId, episodeId)

    suspend fun getAllPlaybackStates() = dao3.getPlaybackStates()

    suspend fun savePlaybackState(
        seriesId: Int,
        episodeId: Int,
        episodeNumber: Int,
        progressInSec: Double,
        durationInSec: Double,
        isContinueWatching: Boolean,
    ) {
        // Always written, whatever isContinueWatching says, stamped with the current wall-clock
        // time.
        dao3.insertPlaybackState(
            PlaybackStateEntity(
                seriesId = seriesId,
                episodeId = episodeId,
                episodeNumber = episodeNumber,
                progressInSec = progressInSec,
                durationInSec = durationInSec,
                lastWatchedAt = System.currentTimeMillis()
            )
        )

        // Only continue-watching playback also touches the continue-watching table.
        if (!isContinueWatching)
            return

        // Placed at displayOrder 0 and stamped by a separate currentTimeMillis call, so its time
        // can differ slightly from the playback row's.
        dao3.upsertContinueWatchingItem(
            ContinueWatchingEntity(
                seriesId = seriesId,
                episodeId = episodeId,
                episodeNumber = episodeNumber,
                progressInSec = progressInSec,
                durationInSec = durationInSec,
                displayOrder = 0,
                lastUpdatedAt = System.currentTimeMillis()
            )
        )
    }

    suspend fun updateCompletion(seriesId: Int, episodeId: Int, isCompleted: Boolean) {
        // isCompleted is passed as the flag argument of setSnapshotActive.
        dao3.setSnapshotActive(seriesId, episodeId, isCompleted)
    }

    suspend fun saveEpisodeLink(seriesId: Int, link: EpisodeLink) {
        // The link is serialized with toJsonAsync before being stored.
        dao3.updateSnapshotName(seriesId, link.toJsonAsync())
    }

    /**
     * Both branches parse the same way and map any exception to null; the first also times the
     * parse and logs it only when run on the main thread.
     */
    private fun getCachedEpisodeLink(episodeLink: String): EpisodeLink? {

        return if (AppConfig.isLoggingEnabledParsingMainThread) {
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            val result = try {
                val type = object : TypeToken<EpisodeLink>() {}.type
                getGson().fromJson<EpisodeLink>(episodeLink, type)
            } catch (e: Exception) {
                null
            }
            if (isMainThread) {
                // Elapsed wall-clock milliseconds; e.g. start 1000 and end 1012 logs 12.
                val elapsed = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsed)
            }
            result
        } else {
            try {
                val type = object : TypeToken<EpisodeLink>() {}.type
                getGson().fromJson<EpisodeLink>(episodeLink, type)
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun getCachedEpisodeLink(seriesId: Int): EpisodeLink? {

        // Returns null when the stored field is null; otherwise delegates to the private string
        // overload.
        val saved = dao3.getSeriesPreservedField(seriesId)
        return if (saved!= null ) getCachedEpisodeLink(saved) else null
    }
}
