/*
 * Adapts one new-launch series card to the generic SeriesCardUIModel properties. It also reports
 * which displayed fields changed against another card, so a list can redraw only those parts.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

data class NewLaunchSeriesCardUIModel(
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
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val widgetId: Int?,
) : SeriesCardUIModel() {
    /**
     * The generic properties map to series fields as declared here. For example, label reads
     * thumbnail and summary reads titleImageUrl, so the diffs below compare those values.
     */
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
     * A card of another type returns Full. Otherwise six fields are compared, and a difference
     * only in views, tags or other unchecked fields leaves the set empty.
     */
    override fun diffPayload(other: CardDisplayModel): NewLaunchCardUpdate {
        if (other !is NewLaunchSeriesCardUIModel) return NewLaunchCardUpdate.Full
        // Insertion order keeps the fields in check order: if the title and episodes both differ,
        // Partial holds SERIES_TITLE then EPISODES.
        val changed = LinkedHashSet<NewLaunchCardUpdate.Field>()
        if (label != other.label) {
            changed.add(NewLaunchCardUpdate.Field.THUMBNAIL)
        }
        if (summary != other.summary) {
            changed.add(NewLaunchCardUpdate.Field.TITLE_IMAGE)
        }
        if (titleText != other.titleText) {
            changed.add(NewLaunchCardUpdate.Field.SERIES_TITLE)
        }
        if (synopsis != other.synopsis) {
            changed.add(NewLaunchCardUpdate.Field.SYNOPSIS)
        }
        // This is list equality, so the same genres in another order count as a change.
        if (genres != other.genres) {
            changed.add(NewLaunchCardUpdate.Field.GENRES)
        }
        if (count != other.count) {
            changed.add(NewLaunchCardUpdate.Field.EPISODES)
        }
        // No tracked field differs: a full update is returned.
        return if (changed.isEmpty()) NewLaunchCardUpdate.Full else NewLaunchCardUpdate.Partial(changed)
    }
}
