/*
 * Adapts a 3D series card's fields to the SeriesCardUIModel contract and builds the diff payload
 * that tells a binder which card parts changed. The overrides expose constructor fields under the
 * base class's property names. diffPayload compares five of them with another model and picks a
 * Full or Partial ThreeDCardUpdate.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

data class ThreeDSeriesCardUIModel(
    val seriesId: Int,
    val seriesTitle: String,
    val titleImageUrl: String,
    val thumbnail: String,
    val views: String,
    val genres: List<GenreUIModel>,
    val totalEpisodes: Int,
    val isDrmEnabledSeries: Boolean?,
    val isWebVideoPlayerEnabled: Boolean?,
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val widgetId: Int?,
) : SeriesCardUIModel() {

    override val numericId: Int     get() = seriesId
    override val titleText: String  get() = seriesTitle
    /**
     * label returns thumbnail and summary returns titleImageUrl, so the label and summary checks
     * in diffPayload compare thumbnails and title images.
     */
    override val label: String      get() = thumbnail
    override val summary: String    get() = titleImageUrl
    override val count: Int         get() = totalEpisodes
    override val rank: Int?         get() = widgetId
    override val isFeatured: Boolean? get() = isDrmEnabledSeries
    override val isNew: Boolean?    get() = isWebVideoPlayerEnabled
    override val isLive: Boolean?   get() = isZoPrime
    override val imageUrl: String?  get() = activeSnapshot
    override val thumbnailUrl: String? get() = audioLanguage

    /**
     * Only THUMBNAIL, TITLE_IMAGE, SERIES_TITLE, VIEWS and GENRES are ever set here. For example,
     * a model whose views alone differ yields Partial({VIEWS}).
     */
    override fun diffPayload(other: CardDisplayModel): ThreeDCardUpdate {
        if (other !is ThreeDSeriesCardUIModel) return ThreeDCardUpdate.Full

        val fields = mutableSetOf<ThreeDCardUpdate.Field>()
        if (label != other.label) fields.add(ThreeDCardUpdate.Field.THUMBNAIL)
        if (summary != other.summary) fields.add(ThreeDCardUpdate.Field.TITLE_IMAGE)
        if (titleText != other.titleText) fields.add(ThreeDCardUpdate.Field.SERIES_TITLE)
        if (views != other.views) fields.add(ThreeDCardUpdate.Field.VIEWS)
        if (genres != other.genres) fields.add(ThreeDCardUpdate.Field.GENRES)

        // When none of the five compared fields differ, Full is returned rather than an empty
        // Partial.
        return if (fields.isEmpty()) ThreeDCardUpdate.Full
               else ThreeDCardUpdate.Partial(fields)
    }
}
