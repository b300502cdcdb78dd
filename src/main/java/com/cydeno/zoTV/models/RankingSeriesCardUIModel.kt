/*
 * Holds the data of one series card that has a ranking position, and reports which of its fields
 * differ from another card. The inherited accessors read straight from constructor properties and
 * keep no state of their own. diffPayload compares a fixed subset of those properties and returns
 * either Partial, whose set always includes POSITION, or Full when the other card is a different
 * type. equals, hashCode and toString are written by hand over all sixteen constructor properties,
 * so two instances built from the same values compare equal and hash alike.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

/**
 * Series card with a ranking position.
 */
class RankingSeriesCardUIModel(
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
    val synopsis: String,
    val ranking: Int,
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val widgetId: Int?
) : SeriesCardUIModel() {
    /**
     * Each getter forwards to one constructor property and is re-read on every access, so the
     * values always match the properties they point to.
     */
    override val numericId: Int get() = seriesId
    override val titleText: String get() = seriesTitle
    override val label: String get() = thumbnail
    override val summary: String get() = titleImageUrl
    override val imageUrl: String? get() = activeSnapshot
    override val thumbnailUrl: String? get() = audioLanguage
    override val count: Int get() = totalEpisodes
    override val rank: Int? get() = widgetId
    override val isLive: Boolean? get() = isZoPrime
    override val isFeatured: Boolean? get() = isDrmEnabledSeries
    override val isNew: Boolean? get() = isWebVideoPlayerEnabled

    /**
     * Builds the set from pairwise checks on the thumbnail, title image, title, synopsis, genres,
     * episode count and views; tags, ids and the flags are not compared here.
     */
    override fun diffPayload(other: CardDisplayModel): RankingCardUpdate {
        // Any other card type cannot be compared field by field, so every field is reported as
        // changed.
        if (other !is RankingSeriesCardUIModel) return RankingCardUpdate.Full
        // Example: two cards that differ only in views, "1.2K" against "1.3K", give Partial of
        // VIEWS and POSITION; views are compared as text, so "1200" and "1.2K" also count as
        // different.
        val fields = buildSet {
            if (label != other.label) add(RankingCardUpdate.Field.THUMBNAIL)
            if (summary != other.summary) add(RankingCardUpdate.Field.TITLE_IMAGE)
            if (titleText != other.titleText) add(RankingCardUpdate.Field.SERIES_TITLE)
            if (synopsis != other.synopsis) add(RankingCardUpdate.Field.SYNOPSIS)
            if (genres != other.genres) add(RankingCardUpdate.Field.GENRES)
            if (count != other.count) add(RankingCardUpdate.Field.EPISODES)
            if (views != other.views) add(RankingCardUpdate.Field.VIEWS)
            // Added without a check, so the ranking position is reported as changed on every
            // comparison.
            add(RankingCardUpdate.Field.POSITION)
        }
        return if (fields.isEmpty()) RankingCardUpdate.Full else RankingCardUpdate.Partial(fields)
    }

    /**
     * Checks the same sixteen properties that hashCode combines, returning false at the first one
     * that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankingSeriesCardUIModel) return false

        if (seriesId != other.seriesId) return false
        if (seriesTitle != other.seriesTitle) return false
        if (titleImageUrl != other.titleImageUrl) return false
        if (thumbnail != other.thumbnail) return false
        if (views != other.views) return false
        if (genres != other.genres) return false
        if (totalEpisodes != other.totalEpisodes) return false
        if (isDrmEnabledSeries != other.isDrmEnabledSeries) return false
        if (isWebVideoPlayerEnabled != other.isWebVideoPlayerEnabled) return false
        if (tags != other.tags) return false
        if (synopsis != other.synopsis) return false
        if (ranking != other.ranking) return false
        if (activeSnapshot != other.activeSnapshot) return false
        if (isZoPrime != other.isZoPrime) return false
        if (audioLanguage != other.audioLanguage) return false
        if (widgetId != other.widgetId) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 fold in the same order as equals, so equal instances give
     * equal hashes; Int overflow just wraps around.
     */
    override fun hashCode(): Int {
        // Int properties enter the sum directly, without a hashCode call.
        var result = seriesId
        result = 31 * result + seriesTitle.hashCode()
        result = 31 * result + titleImageUrl.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + views.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + totalEpisodes
        // A null nullable property adds 0, so null and a value whose hash is 0 add the same
        // amount.
        result = 31 * result + (isDrmEnabledSeries?.hashCode() ?: 0)
        result = 31 * result + (isWebVideoPlayerEnabled?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + synopsis.hashCode()
        result = 31 * result + ranking
        result = 31 * result + (activeSnapshot?.hashCode() ?: 0)
        result = 31 * result + (isZoPrime?.hashCode() ?: 0)
        result = 31 * result + (audioLanguage?.hashCode() ?: 0)
        result = 31 * result + (widgetId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every constructor property, which helps when logging or comparing instances while
     * debugging.
     */
    override fun toString(): String {
        return "RankingSeriesCardUIModel(seriesId=$seriesId, seriesTitle=$seriesTitle, titleImageUrl=$titleImageUrl, " +
            "thumbnail=$thumbnail, views=$views, genres=$genres, totalEpisodes=$totalEpisodes, " +
            "isDrmEnabledSeries=$isDrmEnabledSeries, isWebVideoPlayerEnabled=$isWebVideoPlayerEnabled, tags=$tags, " +
            "synopsis=$synopsis, ranking=$ranking, activeSnapshot=$activeSnapshot, isZoPrime=$isZoPrime, " +
            "audioLanguage=$audioLanguage, widgetId=$widgetId)"
    }
}
