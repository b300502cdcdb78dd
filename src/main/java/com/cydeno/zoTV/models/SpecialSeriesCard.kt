/*
 * Models a special series card that carries a header, icons, colour lists, a deeplink and a nested
 * list of standard series cards alongside the usual series data. The getters expose constructor
 * values under the display model's generic names. diffPayload uses titleText from them, plus its
 * own properties, to tell a caller which SpecialCardUpdate fields to rebind when one card version
 * is compared with another. equals, hashCode and toString each read every constructor property, so
 * two cards built from the same values compare equal and share a hash.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

/**
 * seriesId and totalEpisodes fall back to -1 when omitted. Every other property must be passed,
 * though the nullable ones may be null, and no value is checked on construction.
 */
class SpecialSeriesCard(
    override val seriesId: Int = -1,
    override val seriesTitle: String,
    override val titleImageUrl: String,
    override val thumbnail: String,
    val views: String,
    val genres: List<GenreUIModel>,
    override val totalEpisodes: Int = -1,
    override val isDrmEnabledSeries: Boolean?,
    override val isWebVideoPlayerEnabled: Boolean?,
    val seriesList: List<StandardSeriesCardUIModel>,
    val headerTitle: String,
    val leftIconUrl: String?,
    val rightIconUrl: String?,
    val bgColorList: List<String>?,
    val titleColorList: List<String>?,
    val deeplink: String?,
    override val activeSnapshot: String?,
    override val isZoPrime: Boolean?,
    override val audioLanguage: String?,
    override val widgetId: Int?
) : AllSeriesCardUIModel() {

    /**
     * These getters store nothing and read a constructor property on each call, so they always
     * agree with the values that equals compares.
     */
    override val imageUrl: String? get() {
        return this.activeSnapshot
    }

    override val thumbnailUrl: String? get() {
        return this.audioLanguage
    }

    override val numericId: Int get() {
        return this.seriesId
    }

    override val titleText: String get() {
        return this.seriesTitle
    }

    override val label: String get() {
        return this.thumbnail
    }

    override val summary: String get() {
        return this.titleImageUrl
    }

    override val count: Int get() {
        return this.totalEpisodes
    }

    override val rank: Int? get() {
        return this.widgetId
    }

    override val isFeatured: Boolean? get() {
        return this.isDrmEnabledSeries
    }

    override val isNew: Boolean? get() {
        return this.isWebVideoPlayerEnabled
    }

    override val isLive: Boolean? get() {
        return this.isZoPrime
    }

    /**
     * Builds the set of changed update fields by comparing this card with other, and a card of any
     * other type yields Full. Example: two cards that differ only in rightIconUrl give
     * Partial({ICONS}), and two that differ in deeplink and seriesList give Partial({DEEPLINK,
     * SERIES_LIST}).
     */
    override fun diffPayload(other: CardDisplayModel): SpecialCardUpdate {
        if (other !is SpecialSeriesCard) return SpecialCardUpdate.Full

        // Paired properties share one field: a change in either icon URL adds ICONS, and a change
        // in either colour list adds BACKGROUND. Lists compare through their elements' equals, so
        // a rebuilt list with equal items counts as unchanged.
        val changes = buildSet {
            // titleText reads seriesTitle, so this is a seriesTitle comparison.
            if (this@SpecialSeriesCard.titleText != other.titleText) add(SpecialCardUpdate.Field.SERIES_TITLE)
            if (headerTitle != other.headerTitle) add(SpecialCardUpdate.Field.TITLE)
            if (leftIconUrl != other.leftIconUrl || rightIconUrl != other.rightIconUrl) add(SpecialCardUpdate.Field.ICONS)
            if (bgColorList != other.bgColorList || titleColorList != other.titleColorList) add(SpecialCardUpdate.Field.BACKGROUND)
            if (deeplink != other.deeplink) add(SpecialCardUpdate.Field.DEEPLINK)
            if (seriesList != other.seriesList) add(SpecialCardUpdate.Field.SERIES_LIST)
        }

        // views, genres, the ids and the flags are not tracked. A card differing only in those, or
        // not at all, leaves changes empty and gets Full, which names every field.
        return if (changes.isEmpty()) SpecialCardUpdate.Full else SpecialCardUpdate.Partial(changes)
    }

    /**
     * Field-by-field equality over all properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects null and other card types, so a SquareHeroSeriesCardUIModel
        // holding the same values is never equal to this card.
        if (other !is SpecialSeriesCard) return false

        if (seriesId != other.seriesId) return false
        if (seriesTitle != other.seriesTitle) return false
        if (titleImageUrl != other.titleImageUrl) return false
        if (thumbnail != other.thumbnail) return false
        if (views != other.views) return false
        if (genres != other.genres) return false
        if (totalEpisodes != other.totalEpisodes) return false
        if (isDrmEnabledSeries != other.isDrmEnabledSeries) return false
        if (isWebVideoPlayerEnabled != other.isWebVideoPlayerEnabled) return false
        if (seriesList != other.seriesList) return false
        if (headerTitle != other.headerTitle) return false
        if (leftIconUrl != other.leftIconUrl) return false
        if (rightIconUrl != other.rightIconUrl) return false
        if (bgColorList != other.bgColorList) return false
        if (titleColorList != other.titleColorList) return false
        if (deeplink != other.deeplink) return false
        if (activeSnapshot != other.activeSnapshot) return false
        if (isZoPrime != other.isZoPrime) return false
        if (audioLanguage != other.audioLanguage) return false
        if (widgetId != other.widgetId) return false

        return true
    }

    /**
     * Explicit hashCode that combines all element hashes.
     */
    override fun hashCode(): Int {
        // Starts from seriesId and folds in each property in the same order as equals, multiplying
        // by 31 each step, with null properties adding 0. For seriesId 1 and a seriesTitle hash h,
        // the value after the second step is 31 + h. Int overflow wraps, which keeps the result
        // deterministic.
        var result = seriesId
        result = 31 * result + seriesTitle.hashCode()
        result = 31 * result + titleImageUrl.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + views.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + totalEpisodes
        result = 31 * result + (isDrmEnabledSeries?.hashCode() ?: 0)
        result = 31 * result + (isWebVideoPlayerEnabled?.hashCode() ?: 0)
        result = 31 * result + seriesList.hashCode()
        result = 31 * result + headerTitle.hashCode()
        result = 31 * result + (leftIconUrl?.hashCode() ?: 0)
        result = 31 * result + (rightIconUrl?.hashCode() ?: 0)
        result = 31 * result + (bgColorList?.hashCode() ?: 0)
        result = 31 * result + (titleColorList?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (activeSnapshot?.hashCode() ?: 0)
        result = 31 * result + (isZoPrime?.hashCode() ?: 0)
        result = 31 * result + (audioLanguage?.hashCode() ?: 0)
        result = 31 * result + (widgetId?.hashCode() ?: 0)
        return result
    }

    /**
     * Explicit string output describing all fields.
     */
    override fun toString(): String {
        // Prints every property in declaration order, and nested lists print through their own
        // toString.
        return "SpecialSeriesCard(" +
                "seriesId=$seriesId, " +
                "seriesTitle=$seriesTitle, " +
                "titleImageUrl=$titleImageUrl, " +
                "thumbnail=$thumbnail, " +
                "views=$views, " +
                "genres=$genres, " +
                "totalEpisodes=$totalEpisodes, " +
                "isDrmEnabledSeries=$isDrmEnabledSeries, " +
                "isWebVideoPlayerEnabled=$isWebVideoPlayerEnabled, " +
                "seriesList=$seriesList, " +
                "headerTitle=$headerTitle, " +
                "leftIconUrl=$leftIconUrl, " +
                "rightIconUrl=$rightIconUrl, " +
                "bgColorList=$bgColorList, " +
                "titleColorList=$titleColorList, " +
                "deeplink=$deeplink, " +
                "activeSnapshot=$activeSnapshot, " +
                "isZoPrime=$isZoPrime, " +
                "audioLanguage=$audioLanguage, " +
                "widgetId=$widgetId)"
    }


}
