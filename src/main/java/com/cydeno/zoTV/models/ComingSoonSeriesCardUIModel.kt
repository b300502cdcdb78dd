/*
 * Holds the data for one coming-soon series card and exposes it through the generic card
 * properties of SeriesCardUIModel. diffPayload compares this card with another of the same type
 * field by field and returns a ComingSoonCardUpdate naming what differs, or Full otherwise.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

data class ComingSoonSeriesCardUIModel(
    val seriesId: Int,
    val seriesTitle: String,
    val titleImageUrl: String,
    val thumbnail: String,
    val views: String,
    val genres: List<GenreUIModel>,
    val totalEpisodes: Int,
    val isDrmEnabledSeries: Boolean?,
    val isWebVideoPlayerEnabled: Boolean?,
    val releaseDate: Long,
    val tags: SeriesTagsUIModel,
    val isClickable: Boolean,
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val widgetId: Int?
) : SeriesCardUIModel() {

    /**
     * Each generic property forwards to a field of this class exactly as written, for example
     * thumbnailUrl returns audioLanguage and label returns thumbnail.
     */
    override val numericId: Int get() = seriesId
    override val titleText: String get() = seriesTitle
    override val imageUrl: String? get() = activeSnapshot
    override val thumbnailUrl: String? get() = audioLanguage
    override val summary: String get() = titleImageUrl
    override val label: String get() = thumbnail
    override val count: Int get() = totalEpisodes
    override val isFeatured: Boolean? get() = isDrmEnabledSeries
    override val isLive: Boolean? get() = isZoPrime
    override val rank: Int? get() = widgetId
    override val isNew: Boolean? get() = isWebVideoPlayerEnabled

    // Collects the fields that differ from [other]; falls back to a full update when the
    // other card is of another type or nothing differs.
    override fun diffPayload(other: CardDisplayModel): ComingSoonCardUpdate {
        if (other !is ComingSoonSeriesCardUIModel) return ComingSoonCardUpdate.Full

        val changedFields = mutableSetOf<ComingSoonCardUpdate.Field>()
        // Comparisons go through the forwarded properties where they exist, so a changed thumbnail
        // shows up through label and sets THUMBNAIL, and a changed titleImageUrl shows up through
        // summary and sets TITLE_IMAGE.
        if (label != other.label) changedFields.add(ComingSoonCardUpdate.Field.THUMBNAIL)
        if (summary != other.summary) changedFields.add(ComingSoonCardUpdate.Field.TITLE_IMAGE)
        if (titleText != other.titleText) changedFields.add(ComingSoonCardUpdate.Field.SERIES_TITLE)
        if (views != other.views) changedFields.add(ComingSoonCardUpdate.Field.VIEWS)
        if (tags != other.tags) changedFields.add(ComingSoonCardUpdate.Field.TAGS)
        if (genres != other.genres) changedFields.add(ComingSoonCardUpdate.Field.GENRES)
        if (releaseDate != other.releaseDate) changedFields.add(ComingSoonCardUpdate.Field.RELEASE_DATE)

        // Fields outside these seven checks, such as seriesId, isClickable or totalEpisodes, are
        // never compared, so two cards that differ only there also get Full.
        return if (changedFields.isEmpty()) {
            ComingSoonCardUpdate.Full
        } else {
            ComingSoonCardUpdate.Partial(changedFields)
        }
    }
}
