/*
 * Holds one series card's data and exposes it through the inherited SeriesCardUIModel properties,
 * each override reading one constructor field. diffPayload compares this card with another and
 * returns an ExecCardUpdate naming the fields that differ.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

data class ExecSeriesCardUIModel(
    val seriesId: Int,
    val seriesTitle: String,
    val titleImageUrl: String,
    val thumbnail: String,
    val views: String,
    val genres: List<GenreUIModel>,
    val totalEpisodes: Int,
    val isDrmEnabledSeries: Boolean?,
    val isWebVideoPlayerEnabled: Boolean?,
    val tags: SeriesTagsUIModel,
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val widgetId: Int?
) : SeriesCardUIModel() {

    /**
     * Each override is a getter over a constructor field, so the pairing set here is what the diff
     * below compares; for example, label returns thumbnail and summary returns titleImageUrl.
     */
    override val numericId: Int get() = seriesId
    override val titleText: String get() = seriesTitle
    override val imageUrl: String? get() = activeSnapshot
    override val label: String get() = thumbnail
    override val summary: String get() = titleImageUrl
    override val count: Int get() = totalEpisodes
    override val isFeatured: Boolean? get() = isDrmEnabledSeries
    override val isNew: Boolean? get() = isWebVideoPlayerEnabled
    override val isLive: Boolean? get() = isZoPrime
    override val thumbnailUrl: String? get() = audioLanguage
    override val rank: Int? get() = widgetId

    // Falls back to a full update for other card types or when no tracked field differs
    override fun diffPayload(other: CardDisplayModel): ExecCardUpdate {
        if (other !is ExecSeriesCardUIModel) return ExecCardUpdate.Full
        // Only six fields are compared. A difference only in seriesId, totalEpisodes,
        // activeSnapshot or the nullable fields leaves the set empty and so yields Full.
        val changed = buildSet {
            if (label != other.label) add(ExecCardUpdate.Field.THUMBNAIL)
            if (summary != other.summary) add(ExecCardUpdate.Field.TITLE_IMAGE)
            if (titleText != other.titleText) add(ExecCardUpdate.Field.SERIES_TITLE)
            if (views != other.views) add(ExecCardUpdate.Field.VIEWS)
            if (genres != other.genres) add(ExecCardUpdate.Field.GENRES)
            if (tags != other.tags) add(ExecCardUpdate.Field.TAGS)
        }
        // For example, two cards whose views and genres differ yield Partial({VIEWS, GENRES}).
        return if (changed.isEmpty()) ExecCardUpdate.Full else ExecCardUpdate.Partial(changed)
    }
}
