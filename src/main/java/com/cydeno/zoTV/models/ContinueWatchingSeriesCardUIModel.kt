/*
 * Adapts a series that has continue-watching data to the generic card shape by mapping each card
 * property to one of its own fields, and computes what changed against another card. diffPayload
 * reports a Partial update naming the changed fields when the other card has the same type, and
 * Full otherwise.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

data class ContinueWatchingSeriesCardUIModel(
    val seriesId: Int,
    val seriesTitle: String,
    val titleImageUrl: String,
    val thumbnail: String,
    val views: String,
    val genres: List<GenreUIModel>,
    val totalEpisodes: Int,
    val isDrmEnabledSeries: Boolean?,
    val isWebVideoPlayerEnabled: Boolean?,
    val continueWatching: ContinueWatchingUIModel,
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val widgetId: Int?

) : SeriesCardUIModel() {
    /**
     * Each card property is a getter over a constructor field, so it always reads the current
     * value rather than a stored copy.
     */
    override val numericId get() = seriesId
        override val titleText get() = seriesTitle
        override val imageUrl: String? get() = activeSnapshot
        override val thumbnailUrl: String? get() = audioLanguage
        override val label: String get() = thumbnail
        override val summary: String get() = titleImageUrl
        override val count get() = totalEpisodes
        override val rank get() = widgetId
        override val isFeatured get() = isDrmEnabledSeries
        override val isNew get() = isWebVideoPlayerEnabled
        override val isLive get() = isZoPrime

        override fun diffPayload(other: CardDisplayModel): ContinueWatchingUpdate {
        // A card of any other type can't be compared field by field, so the whole card is
        // refreshed.
        if (other !is ContinueWatchingSeriesCardUIModel) return ContinueWatchingUpdate.Full

        val fields = mutableSetOf<ContinueWatchingUpdate.Field>()
        // summary returns titleImageUrl, so this reports a change to the title image.
        if (summary != other.summary) fields.add(ContinueWatchingUpdate.Field.TITLE_IMAGE)
        // Pair currentEpisode and totalEpisodes so that any change to either is reported as one field
        if (continueWatching.currentEpisode != other.continueWatching.currentEpisode || continueWatching.totalEpisodes != other.continueWatching.totalEpisodes) {
            fields.add(ContinueWatchingUpdate.Field.EPISODE_TEXT)
        }
        if (continueWatching.progressPercentage != other.continueWatching.progressPercentage) {
            fields.add(ContinueWatchingUpdate.Field.PROGRESS_PERCENTAGE)
        }

        return if (fields.isEmpty()) ContinueWatchingUpdate.Full
        else ContinueWatchingUpdate.Partial(fields)
    }
}
