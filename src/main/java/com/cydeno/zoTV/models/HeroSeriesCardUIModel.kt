/*
 * Describes one hero series card and how it differs from another card. The constructor values are
 * exposed through SeriesCardUIModel's property names. diffPayload compares seven of them against
 * another card and returns either a Partial update listing the fields that changed or a Full
 * update.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject

data class HeroSeriesCardUIModel(
    val seriesId: Int,
    val seriesTitle: String,
    val titleImageUrl: String,
    val thumbnail: String,
    val views: String,
    val totalEpisodes: Int,
    val isDrmEnabledSeries: Boolean?,
    val isWebVideoPlayerEnabled: Boolean?,
    val genres: List<GenreUIModel>,
    var autoPlayTimerInSec: Int,
    val ctaText: String,
    override var uiObject: UIObject?,
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val widgetId: Int?
) : SeriesCardUIModel() {

    /**
     * These overrides only forward constructor values under base-class names, so a comparison of
     * label is really a comparison of thumbnail.
     */
    override val imageUrl: String?
        get() = activeSnapshot

    override val thumbnailUrl: String?
        get() = audioLanguage

    override val numericId: Int
        get() = seriesId

    override val titleText: String
        get() = seriesTitle

    override val label: String
        get() = thumbnail

    override val summary: String
        get() = titleImageUrl

    override val count: Int
        get() = totalEpisodes

    override val rank: Int?
        get() = widgetId

    override val isFeatured: Boolean?
        get() = isDrmEnabledSeries

    override val isNew: Boolean?
        get() = isWebVideoPlayerEnabled

    override val isLive: Boolean?
        get() = isZoPrime

    override fun diffPayload(other: CardDisplayModel): HeroCardUpdate {
        // A card of any other type can't be compared field by field, so it gets a full update.
        if (other !is HeroSeriesCardUIModel) return HeroCardUpdate.Full

        // Because this is a set, each changed field is recorded once, whatever order the checks
        // run in.
        val changed = mutableSetOf<HeroCardUpdate.Field>()

        if (autoPlayTimerInSec != other.autoPlayTimerInSec) changed += HeroCardUpdate.Field.AUTO_PLAY_TIMER
        // label resolves to thumbnail, summary to titleImageUrl and isLive to isZoPrime.
        if (label != other.label) changed += HeroCardUpdate.Field.THUMBNAIL
        if (summary != other.summary) changed += HeroCardUpdate.Field.TITLE_IMAGE
        if (ctaText != other.ctaText) changed += HeroCardUpdate.Field.CTA_TEXT
        if (views != other.views) changed += HeroCardUpdate.Field.VIEWS
        if (genres != other.genres) changed += HeroCardUpdate.Field.GENRES
        if (isLive != other.isLive) changed += HeroCardUpdate.Field.ZO_PRIME

        // When none of the seven checked fields differ, Full is returned too. For example, a card
        // differing only in views yields Partial({VIEWS}).
        return if (changed.isEmpty()) HeroCardUpdate.Full else HeroCardUpdate.Partial(changed)
    }
}
