/*
 * Holds the data for one banner series card and exposes it through the generic card properties
 * inherited from SeriesCardUIModel. diffPayload compares this card with another to decide whether
 * a full or a field-by-field update is needed. equals, hashCode and toString all cover the same
 * fourteen constructor properties, so value equality and hashing stay consistent.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

class BannerSeriesCardUIModel(
    val seriesId: Int,
    val seriesTitle: String,
    val titleImageUrl: String,
    val thumbnail: String,
    val views: String,
    val genres: List<GenreUIModel>,
    val totalEpisodes: Int,
    val isDrmEnabledSeries: Boolean?,
    val isWebVideoPlayerEnabled: Boolean?,
    val ctaText: String?,
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val widgetId: Int?
) : SeriesCardUIModel() {

    /**
     * Each override is a getter, so it reads the matching constructor value on every access.
     * Several map to differently named fields: label yields thumbnail, summary yields
     * titleImageUrl, and thumbnailUrl yields audioLanguage.
     */
    override val numericId get() = seriesId
    override val titleText get() = seriesTitle
    override val label get() = thumbnail
    override val summary get() = titleImageUrl
    override val imageUrl get() = activeSnapshot
    override val thumbnailUrl get() = audioLanguage
    override val count get() = totalEpisodes
    override val rank get() = widgetId
    override val isFeatured get() = isDrmEnabledSeries
    override val isNew get() = isWebVideoPlayerEnabled
    override val isLive get() = isZoPrime

    /**
     * Lists the banner fields that differ from [other]. A full update is returned when
     * [other] is a different card type or when no tracked field changed.
     */
    override fun diffPayload(other: CardDisplayModel): BannerCardUpdate {
        if (other !is BannerSeriesCardUIModel) return BannerCardUpdate.Full

        // A set, so each field is recorded at most once. The order of the checks below does not
        // affect the result.
        val changed = mutableSetOf<BannerCardUpdate.Field>()
        // Only these five fields are tracked. A change limited to any other property, such as
        // seriesId or totalEpisodes, leaves the set empty.
        if (thumbnail    != other.thumbnail)    changed += BannerCardUpdate.Field.THUMBNAIL
        if (titleImageUrl != other.titleImageUrl) changed += BannerCardUpdate.Field.TITLE_IMAGE
        if (views        != other.views)        changed += BannerCardUpdate.Field.VIEWS
        // List equality, so the same genres in a different order count as changed, and
        // GenreUIModel's equals decides each element.
        if (genres       != other.genres)       changed += BannerCardUpdate.Field.GENRES
        if (ctaText      != other.ctaText)      changed += BannerCardUpdate.Field.CTA_TEXT

        // For example, if only thumbnail and views differ, the result is Partial({THUMBNAIL,
        // VIEWS}). Two cards differing only in totalEpisodes produce Full rather than an empty
        // Partial.
        return if (changed.isEmpty()) BannerCardUpdate.Full else BannerCardUpdate.Partial(changed)
    }

    /**
     * Compares all fourteen properties with ==, so two null values of a nullable field count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerSeriesCardUIModel) return false
        return seriesId == other.seriesId &&
                seriesTitle == other.seriesTitle &&
                titleImageUrl == other.titleImageUrl &&
                thumbnail == other.thumbnail &&
                views == other.views &&
                genres == other.genres &&
                totalEpisodes == other.totalEpisodes &&
                isDrmEnabledSeries == other.isDrmEnabledSeries &&
                isWebVideoPlayerEnabled == other.isWebVideoPlayerEnabled &&
                ctaText == other.ctaText &&
                activeSnapshot == other.activeSnapshot &&
                isZoPrime == other.isZoPrime &&
                audioLanguage == other.audioLanguage &&
                widgetId == other.widgetId
    }

    /**
     * Folds the same fourteen fields in the same order using multiplier 31, with nulls
     * contributing 0. Any field added to equals must be added here too. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = seriesId
        result = 31 * result + seriesTitle.hashCode()
        result = 31 * result + titleImageUrl.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + views.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + totalEpisodes
        result = 31 * result + (isDrmEnabledSeries?.hashCode() ?: 0)
        result = 31 * result + (isWebVideoPlayerEnabled?.hashCode() ?: 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + (activeSnapshot?.hashCode() ?: 0)
        result = 31 * result + (isZoPrime?.hashCode() ?: 0)
        result = 31 * result + (audioLanguage?.hashCode() ?: 0)
        result = 31 * result + (widgetId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the nullable ones, which appear as "null" when absent.
     */
    override fun toString(): String =
        "BannerSeriesCardUIModel(seriesId=$seriesId, seriesTitle=$seriesTitle, " +
                "titleImageUrl=$titleImageUrl, thumbnail=$thumbnail, views=$views, " +
                "genres=$genres, totalEpisodes=$totalEpisodes, " +
                "isDrmEnabledSeries=$isDrmEnabledSeries, isWebVideoPlayerEnabled=$isWebVideoPlayerEnabled, " +
                "ctaText=$ctaText, activeSnapshot=$activeSnapshot, isZoPrime=$isZoPrime, " +
                "audioLanguage=$audioLanguage, widgetId=$widgetId)"
}
