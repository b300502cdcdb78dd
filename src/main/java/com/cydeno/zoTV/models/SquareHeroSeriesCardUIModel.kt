/*
 * Models a square hero series card and lets a caller compare two versions of it. The getters map
 * constructor values onto the display model's generic names. diffPayload reads label and summary
 * from those getters, plus views, genres and tags, to build a SquareHeroCardUpdate. equals,
 * hashCode and toString read every constructor property, including the mutable uiObject.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject

/**
 * No property has a default, and uiObject is the only var, so it can be reassigned after the card
 * is built.
 */
class SquareHeroSeriesCardUIModel(
    val seriesId: Int,
    val seriesTitle: String,
    val titleImageUrl: String,
    val thumbnail: String,
    val views: String,
    val totalEpisodes: Int,
    val isDrmEnabledSeries: Boolean?,
    val isWebVideoPlayerEnabled: Boolean?,
    val genres: List<GenreUIModel>,
    val activeSnapshot: String?,
    val isZoPrime: Boolean?,
    val audioLanguage: String?,
    val tags: SeriesTagsUIModel?,
    val widgetId: Int?,
    override var uiObject: UIObject?
) : SeriesCardUIModel() {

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
     * A card of another type gives Full. Example: a new card whose views text and tags differ
     * gives Partial({VIEWS, TAGS}), while one differing only in seriesTitle or uiObject leaves
     * changes empty.
     */
    override fun diffPayload(other: CardDisplayModel): SquareHeroCardUpdate {
        if (other !is SquareHeroSeriesCardUIModel) return SquareHeroCardUpdate.Full

        val changes = buildSet {
            // label reads thumbnail and summary reads titleImageUrl, so these two checks track
            // those properties.
            if (this@SquareHeroSeriesCardUIModel.label != other.label) add(SquareHeroCardUpdate.Field.THUMBNAIL)
            if (this@SquareHeroSeriesCardUIModel.summary != other.summary) add(SquareHeroCardUpdate.Field.TITLE_IMAGE)
            if (views != other.views) add(SquareHeroCardUpdate.Field.VIEWS)
            if (genres != other.genres) add(SquareHeroCardUpdate.Field.GENRES)
            if (tags != other.tags) add(SquareHeroCardUpdate.Field.TAGS)
        }
        // An empty set means no tracked field changed, and Full is returned so every field is
        // named for rebind.
        return if (changes.isEmpty()) SquareHeroCardUpdate.Full else SquareHeroCardUpdate.Partial(changes)
    }

    /**
     * Unlike diffPayload, equality also covers uiObject, so two cards with identical series data
     * but different uiObject values are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SquareHeroSeriesCardUIModel) return false

        if (seriesId != other.seriesId) return false
        if (seriesTitle != other.seriesTitle) return false
        if (titleImageUrl != other.titleImageUrl) return false
        if (thumbnail != other.thumbnail) return false
        if (views != other.views) return false
        if (totalEpisodes != other.totalEpisodes) return false
        if (isDrmEnabledSeries != other.isDrmEnabledSeries) return false
        if (isWebVideoPlayerEnabled != other.isWebVideoPlayerEnabled) return false
        if (genres != other.genres) return false
        if (activeSnapshot != other.activeSnapshot) return false
        if (isZoPrime != other.isZoPrime) return false
        if (audioLanguage != other.audioLanguage) return false
        if (tags != other.tags) return false
        if (widgetId != other.widgetId) return false
        if (uiObject != other.uiObject) return false

        return true
    }

    /**
     * Mirrors equals property by property with the 31 multiplier, with nulls adding 0. Because
     * uiObject is included, reassigning it changes the hash of the same instance, and a hash-based
     * set or map holding the card would then look in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = seriesId
        result = 31 * result + seriesTitle.hashCode()
        result = 31 * result + titleImageUrl.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + views.hashCode()
        result = 31 * result + totalEpisodes
        result = 31 * result + (isDrmEnabledSeries?.hashCode() ?: 0)
        result = 31 * result + (isWebVideoPlayerEnabled?.hashCode() ?: 0)
        result = 31 * result + genres.hashCode()
        result = 31 * result + (activeSnapshot?.hashCode() ?: 0)
        result = 31 * result + (isZoPrime?.hashCode() ?: 0)
        result = 31 * result + (audioLanguage?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (widgetId?.hashCode() ?: 0)
        result = 31 * result + (uiObject?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints uiObject through its own toString, after the series properties.
     */
    override fun toString(): String {
        return "SquareHeroSeriesCardUIModel(" +
                "seriesId=$seriesId, " +
                "seriesTitle=$seriesTitle, " +
                "titleImageUrl=$titleImageUrl, " +
                "thumbnail=$thumbnail, " +
                "views=$views, " +
                "totalEpisodes=$totalEpisodes, " +
                "isDrmEnabledSeries=$isDrmEnabledSeries, " +
                "isWebVideoPlayerEnabled=$isWebVideoPlayerEnabled, " +
                "genres=$genres, " +
                "activeSnapshot=$activeSnapshot, " +
                "isZoPrime=$isZoPrime, " +
                "audioLanguage=$audioLanguage, " +
                "tags=$tags, " +
                "widgetId=$widgetId, " +
                "uiObject=$uiObject)"
    }


}
