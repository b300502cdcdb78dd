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
    override fun getNumericId() = seriesId
        override fun getTitleText() = seriesTitle
        override fun getImageUrl(): String? = activeSnapshot
        override fun getThumbnailUrl(): String? = audioLanguage
        override fun getLabel(): String = thumbnail
        override fun getSummary(): String = titleImageUrl
        override fun getCount() = totalEpisodes
        override fun getRank() = widgetId
        override fun getIsFeatured() = isDrmEnabledSeries
        override fun getIsNew() = isWebVideoPlayerEnabled
        override fun getIsLive() = isZoPrime

        /**
         * Reports which parts of the card changed relative to other. A card of any other type
         * yields Full.
         */
        override fun diffPayload(other: CardDisplayModel): ContinueWatchingUpdate {
        if (other !is ContinueWatchingSeriesCardUIModel) return ContinueWatchingUpdate.Full

        val fields = mutableSetOf<ContinueWatchingUpdate.Field>()
        // getSummary returns titleImageUrl, so this detects a changed title image.
        if (getSummary() != other.getSummary()) fields.add(ContinueWatchingUpdate.Field.TITLE_IMAGE)
        // Pair currentEpisode and totalEpisodes so that any change to either is reported as one field
        if (continueWatching.currentEpisode != other.continueWatching.currentEpisode || continueWatching.totalEpisodes != other.continueWatching.totalEpisodes) {
            fields.add(ContinueWatchingUpdate.Field.EPISODE_TEXT)
        }
        // Compared by equality, so any change in the percentage counts.
        if (continueWatching.progressPercentage != other.continueWatching.progressPercentage) {
            fields.add(ContinueWatchingUpdate.Field.PROGRESS_PERCENTAGE)
        }

        // When no compared field changed, Full is returned rather than an empty Partial.
        return if (fields.isEmpty()) ContinueWatchingUpdate.Full
        else ContinueWatchingUpdate.Partial(fields)
    }
}
