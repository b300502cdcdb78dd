/*
 * Holds the display data for one series card in a standard widget and works out what changed
 * between two versions of it. The shared card properties are read from this class's own fields.
 * diffPayload compares this card with another and returns a StandardCardUpdate. A card of any
 * other type gets Full. Otherwise each field whose value differs is added to a Partial set.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

data class StandardSeriesCardUIModel(
    override val seriesId: Int,
    override val seriesTitle: String,
    override val titleImageUrl: String,
    override val thumbnail: String,
    val views: String,
    val genres: List<GenreUIModel>,
    override val totalEpisodes: Int,
    override val isDrmEnabledSeries: Boolean?,
    override val isWebVideoPlayerEnabled: Boolean?,
    val tags: SeriesTagsUIModel,
    override val activeSnapshot: String?,
    override val isZoPrime: Boolean?,
    override val audioLanguage: String?,
    override val widgetId: Int?
) : AllSeriesCardUIModel() {

    // The shared card fields, mapped as in the other series cards.
    override val numericId: Int get() = seriesId
    override val titleText get() = seriesTitle
    override val label get() = thumbnail
    override val summary get() = titleImageUrl
    override val count get() = totalEpisodes
    override val rank get() = widgetId
    override val isFeatured get() = isDrmEnabledSeries
    override val isNew get() = isWebVideoPlayerEnabled
    override val isLive get() = isZoPrime
    override val imageUrl: String? get() = activeSnapshot
    override val thumbnailUrl: String? get() = audioLanguage

    /**
     * Each check uses equals, so the genres list and the tags model count as changed only when
     * their contents differ, not when they are different instances.
     */
    override fun diffPayload(other: CardDisplayModel): StandardCardUpdate {
        if (other !is StandardSeriesCardUIModel) {
            return StandardCardUpdate.Full
        }

        val fields = mutableSetOf<StandardCardUpdate.Field>()

        if (thumbnail != other.thumbnail) {
            fields.add(StandardCardUpdate.Field.THUMBNAIL)
        }

        if (titleImageUrl != other.titleImageUrl) {
            fields.add(StandardCardUpdate.Field.TITLE_IMAGE)
        }

        if (seriesTitle != other.seriesTitle) {
            fields.add(StandardCardUpdate.Field.SERIES_TITLE)
        }

        if (views != other.views) {
            fields.add(StandardCardUpdate.Field.VIEWS)
        }

        if (genres != other.genres) {
            fields.add(StandardCardUpdate.Field.GENRES)
        }

        // The tags are compared as a whole, so a change in the lottie flag marks TAGS as well as
        // LOTTIE below.
        if (tags != other.tags) {
            fields.add(StandardCardUpdate.Field.TAGS)
        }

        // The safe calls give null when topRightTag is missing on either side, so a missing tag
        // and a tag that has the flag set count as a change.
        if (tags.topRightTag?.showCydenoLottie != other.tags.topRightTag?.showCydenoLottie) {
            fields.add(StandardCardUpdate.Field.LOTTIE)
        }

        return if (fields.isEmpty()) {
            StandardCardUpdate.Full
        } else {
            StandardCardUpdate.Partial(fields)
        }
    }
}
