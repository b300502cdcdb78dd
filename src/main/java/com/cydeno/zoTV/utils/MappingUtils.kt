/*
 * Converts series, widget, tab, continue-watching and episode data between network responses,
 * cached entities and UI card or widget models. The widget path runs through toWidgetUIModel. It
 * looks up each card row's cached series, builds a typed card with toWidgetSeriesCard or
 * toContinueWatchingCard, and then wraps the cards in the widget model chosen by the widget's card
 * type, keeping only cards of the matching class. JSON text columns for genres, tags, gradients
 * and language titles are parsed on the way out and encoded on the way in, and null results fall
 * back to empty lists or all-null tag models. The functions hold no state; the only outside reads
 * are the clock in toContinueWatchingEntities and string resources through getStringFromHelper.
 */
package com.cydeno.zoTV.utils

import com.velvonix.tictokgame.PromoLink
import com.velvonix.tictokgame.utils.fromJson
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseJson
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.velvonix.tictokgame.utils.toJsonOrNull
import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.AllCardUiObject
import com.velvonix.tictokgame.zoPlay.network.UIObject
import com.cydeno.corelib.Utils
import com.cydeno.zoTV.R
import com.cydeno.zoTV.db.entities.BottomTabEntity
import com.cydeno.zoTV.db.entities.ContinueWatchingEntity
import com.cydeno.zoTV.db.entities.SeriesEntity
import com.cydeno.zoTV.db.entities.TopTabEntity
import com.cydeno.zoTV.db.entities.WidgetEntity
import com.cydeno.zoTV.db.relations.WidgetWithCards
import com.cydeno.zoTV.models.AllSeriesCard
import com.cydeno.zoTV.models.AllSeriesCardType
import com.cydeno.zoTV.models.AllSeriesCardUIModel
import com.cydeno.zoTV.models.AllSeriesHomeList
import com.cydeno.zoTV.models.AllSeriesSpecialCard
import com.cydeno.zoTV.models.AllSeriesWidgetUIModel
import com.cydeno.zoTV.models.BannerCardWidgetUIModel
import com.cydeno.zoTV.models.BannerSeriesCardUIModel
import com.cydeno.zoTV.models.BottomTab
import com.cydeno.zoTV.models.BottomTabUIModel
import com.cydeno.zoTV.models.ComingSoonSeriesCardUIModel
import com.cydeno.zoTV.models.ComingSoonWidgetUIModel
import com.cydeno.zoTV.models.ContinueWatchingResponse
import com.cydeno.zoTV.models.ContinueWatchingSeriesCardUIModel
import com.cydeno.zoTV.models.ContinueWatchingUIModel
import com.cydeno.zoTV.models.ContinueWatchingWidgetUIModel
import com.cydeno.zoTV.models.EpisodeLink
import com.cydeno.zoTV.models.EpisodesSynopsisConstants
import com.cydeno.zoTV.models.ExecSeriesCardUIModel
import com.cydeno.zoTV.models.Genre
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.HeroCardWithoutCTAWidgetUIModel
import com.cydeno.zoTV.models.HeroSeriesCardUIModel
import com.cydeno.zoTV.models.HeroWidgetUIModel
import com.cydeno.zoTV.models.LanguageCardUIModel
import com.cydeno.zoTV.models.LanguageResponseData
import com.cydeno.zoTV.models.LanguageTitle
import com.cydeno.zoTV.models.LanguageWidgetUIModel
import com.cydeno.zoTV.models.NewLaunchSeriesCardUIModel
import com.cydeno.zoTV.models.NewLaunchesWidgetUIModel
import com.cydeno.zoTV.models.RankingSeriesCardUIModel
import com.cydeno.zoTV.models.RankingWidgetUIModel
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.models.SeriesCardUIModel
import com.cydeno.zoTV.models.SeriesTag
import com.cydeno.zoTV.models.SeriesTagsUIModel
import com.cydeno.zoTV.models.SpecialCardData
import com.cydeno.zoTV.models.SpecialSeriesCard
import com.cydeno.zoTV.models.SquareHeroSeriesCardUIModel
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.models.StandardWidgetUIModel
import com.cydeno.zoTV.models.Tag
import com.cydeno.zoTV.models.TagData
import com.cydeno.zoTV.models.ThreeDSeriesCardUIModel
import com.cydeno.zoTV.models.ThreeDWidgetUIModel
import com.cydeno.zoTV.models.TopTab
import com.cydeno.zoTV.models.TopTabUIModel
import com.cydeno.zoTV.models.VideoLink
import com.cydeno.zoTV.models.WatchEpisodeData
import com.cydeno.zoTV.models.Widget
import com.cydeno.zoTV.models.WidgetCardType
import com.cydeno.zoTV.models.WidgetInfo
import com.cydeno.zoTV.models.WidgetInfoUIModel
import com.cydeno.zoTV.models.WidgetUIModel
import com.cydeno.zoTV.models.ZoPassExecWidgetUIModel
import com.cydeno.zoTV.repo.continueWatchingType

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Builds the all-series list from mixed home items. Each item's series id is matched against the
 * cached entities by a linear search, so the cost grows with items times entities. Output keeps
 * input order. Normal items whose series isn't in allSeriesFromDb are dropped, while special items
 * always yield a card even when none of their series are found.
 */
fun toAllSeriesCardUIModels(
    data: List<AllSeriesHomeList>,
    allSeriesFromDb: List<SeriesEntity>,
    activeSnapshotId: String?
): List<AllSeriesCardUIModel> {
    // mapNotNull is what removes unmatched normal cards; the when only produces null through the
    // find in the NormalCard branch.
    return data.mapNotNull { item ->
        when (AllSeriesCardType.fromValue(item.type)) {
            // A normal item refers to exactly one series.
            AllSeriesCardType.NormalCard -> {
                // The default Json instance is used, so a payload that doesn't match AllSeriesCard
                // throws and aborts the whole mapping rather than skipping that one item.
                val card = Json.decodeFromJsonElement<AllSeriesCard>(item.data)
                // Only the first entity with the same seriesId is used, and later duplicates in
                // the cache are ignored. Normal cards take their tags from the entity's stored tag
                // JSON, falling back to an all-null tag model, and they carry the fixed widgetId
                // -111 instead of an id from a widget entity.
                allSeriesFromDb.find { card.seriesId == it.seriesId }?.let { entity ->
                    StandardSeriesCardUIModel(
                        seriesId = entity.seriesId,
                        seriesTitle = entity.title,
                        titleImageUrl = entity.seriesTitleImage,
                        thumbnail = entity.thumbnail,
                        views = entity.views,
                        genres = entity.genresJson?.parseJson<List<Genre>>()
                            ?.map { GenreUIModel(it.id, it.tagName) }
                            ?: emptyList(),
                        totalEpisodes = entity.totalEpisodes,
                        isDrmEnabledSeries = entity.isDrmEnabledSeries,
                        isWebVideoPlayerEnabled = entity.isWebVideoPlayerEnabled,
                        tags = (entity.tagJson ?: "").fromJson<SeriesTag>()?.toSeriesTagsUIModel()
                            ?: SeriesTagsUIModel(null, null, null, null, null),
                        activeSnapshot = activeSnapshotId,
                        isZoPrime = entity.isZoPrime,
                        audioLanguage = entity.seriesLanguage,
                        widgetId = -111
                    )
                }
            }

            // A special item groups several series under one header with its own icons, colour
            // lists and deeplink.
            AllSeriesCardType.SpecialCard -> {
                // As with normal items, a payload that fails to decode throws out of the whole
                // call.
                val card = Json.decodeFromJsonElement<AllSeriesSpecialCard>(item.data)
                // Series ids with no cached entity are skipped. For example, a special card
                // listing ids [a, b, c] with only a and c cached shows two inner cards in that
                // order. Unlike normal cards, these inner cards always get an all-null tag model
                // and widgetId -999, whatever tags the entity stores.
                val seriesCards = card.seriesData.mapNotNull { seriesCard ->
                    allSeriesFromDb.find { it.seriesId == seriesCard.seriesId }
                }.map { entity ->
                    StandardSeriesCardUIModel(
                        seriesId = entity.seriesId,
                        seriesTitle = entity.title,
                        titleImageUrl = entity.seriesTitleImage,
                        thumbnail = entity.thumbnail,
                        views = entity.views,
                        genres = entity.genresJson?.parseJson<List<Genre>>()
                            ?.map { GenreUIModel(it.id, it.tagName) }
                            ?: emptyList(),
                        totalEpisodes = entity.totalEpisodes,
                        isDrmEnabledSeries = entity.isDrmEnabledSeries,
                        isWebVideoPlayerEnabled = entity.isWebVideoPlayerEnabled,
                        tags = SeriesTagsUIModel(null, null, null, null, null),
                        activeSnapshot = activeSnapshotId,
                        isZoPrime = entity.isZoPrime,
                        audioLanguage = entity.seriesLanguage,
                        widgetId = -999
                    )
                }
                // The six leading positional arguments fill the base card fields with -1, empty
                // strings and an empty list, because this card stands for a group rather than one
                // series. Only the header fields and seriesList carry data.
                SpecialSeriesCard(
                    -1, "", "", "", "", emptyList(),
                    isDrmEnabledSeries = null,
                    isWebVideoPlayerEnabled = null,
                    seriesList = seriesCards,
                    headerTitle = card.title,
                    leftIconUrl = card.leftIconUrl,
                    rightIconUrl = card.rightIconUrl,
                    bgColorList = card.bgColorList,
                    titleColorList = card.titleColorList,
                    deeplink = card.deeplink,
                    activeSnapshot = activeSnapshotId,
                    isZoPrime = null,
                    audioLanguage = null,
                    widgetId = -999
                )
            }
        }
    }
}

/**
 * Turns the continue-watching response into entities ordered by the widget's seriesIds, pairing
 * each id with its progress block from seriesData.
 */
fun toContinueWatchingEntities(response: ContinueWatchingResponse): List<ContinueWatchingEntity> {
    // A missing widget or missing id list returns an empty result straight away.
    val seriesIds = response.continueWatchingWidget?.seriesIds ?: return emptyList()
    // The stored index is the id's position in seriesIds before filtering, so skipped ids leave
    // gaps. For ids [a, b, c] where b has no seriesData entry or no continueWatching block, the
    // entities get indexes 0 and 2. A null seriesData drops every id. The timestamp is read
    // separately for each entity, so values within one call can differ slightly.
    return seriesIds.mapIndexedNotNull { index, seriesId ->
        response.seriesData?.find { it.seriesId == seriesId }?.continueWatching?.let { watching ->
            ContinueWatchingEntity(
                seriesId,
                watching.episodeId,
                watching.currentEpisode,
                watching.episodeProgressInSec,
                watching.episodeLengthsInSec,
                index,
                System.currentTimeMillis()
            )
        }
    }
}

/**
 * Builds the card for one cached series inside a widget of the given type. It chooses both the
 * card class and which of the entity's image fields serves as title image and thumbnail. Genres
 * and tags are parsed once and shared by the branches; a null genre column or parse result gives
 * an empty list. Types without a branch here, such as STANDARD and CONTINUE_WATCHING, get a
 * standard card.
 */
fun SeriesEntity.toWidgetSeriesCard(
    widgetType: WidgetCardType, activeSnapshotId: String?, widgetId: Int
): SeriesCardUIModel {
    val genres =
        genresJson?.parseJson<List<Genre>>()?.map { GenreUIModel(it.id, it.tagName) }
            ?: emptyList()
    // A null tagJson is passed as an empty string. Whenever this yields null, the branches that
    // carry tags substitute an all-null SeriesTagsUIModel.
    val tag = (tagJson ?: "").fromJson<SeriesTag>()?.toSeriesTagsUIModel()

    return when (widgetType) {
        // Hero cards use the alternate title image and default an unset auto-play timer to 0. When
        // playNowText is null, the call-to-action text falls back to the play_now string resource.
        // The ui object carries only the parsed promo link, with blank title, image and subtitle.
        WidgetCardType.HERO -> HeroSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImageAlt,
            thumbnail = thumbnail,
            views = views,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            genres = genres,
            autoPlayTimerInSec = autoPlayTimerInSec ?: 0,
            ctaText = playNowText ?: getStringFromHelper(R.string.play_now),
            uiObject = AllCardUiObject(
                _title = "",
                _imageUrl = "",
                subTitle = "",
                _promoLink = promoLinkJson?.parseJson<PromoLink>()
            ),
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )

        // Exec and prime widget types share one card class, and both use the prime image as the
        // thumbnail.
        WidgetCardType.ZO_PASS_EXEC, WidgetCardType.ZO_PRIME -> ExecSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImage,
            thumbnail = zoTvPrimeImage,
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            tags = tag ?: SeriesTagsUIModel(null, null, null, null, null),
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )

        // Same card class and images as HERO, but the auto-play timer is forced to -1 and the
        // call-to-action text to empty, whatever the entity holds.
        WidgetCardType.HERO_CARD_WITHOUT_CTA -> HeroSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImageAlt,
            thumbnail = thumbnail,
            views = views,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            genres = genres,
            autoPlayTimerInSec = -1,
            ctaText = "",
            uiObject = AllCardUiObject(
                _title = "",
                _imageUrl = "",
                subTitle = "",
                _promoLink = promoLinkJson?.parseJson<PromoLink>()
            ),
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )

        // 3D cards take the 3D thumbnail and carry no tags.
        WidgetCardType.THREE_D -> ThreeDSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImage,
            thumbnail = thumbnail3D,
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )

        // A missing release date becomes 0, which puts such cards first when toWidgetUIModel sorts
        // coming-soon cards by release date. A missing isClickable flag defaults to true.
        WidgetCardType.COMING_SOON -> ComingSoonSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImage,
            thumbnail = thumbnail,
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            releaseDate = releaseDate ?: 0L,
            tags = tag ?: SeriesTagsUIModel(null, null, null, null, null),
            isClickable = isClickable ?: true,
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )

        // Banner cards use the wide thumbnail and the alternate title image, with the same
        // call-to-action fallback as hero cards.
        WidgetCardType.BANNER_CARD -> BannerSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImageAlt,
            thumbnail = thumbnailWide,
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            ctaText = playNowText ?: getStringFromHelper(R.string.play_now),
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )

        // Ranking is always 0 here, and nothing in this file assigns card positions afterwards.
        WidgetCardType.RANKING -> RankingSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImage,
            thumbnail = thumbnail,
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            tags = tag ?: SeriesTagsUIModel(null, null, null, null, null),
            synopsis = synopsisText,
            ranking = 0,
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )

        // New-launch cards are the standard fields plus the synopsis text.
        WidgetCardType.NEW_LAUNCHES -> NewLaunchSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImage,
            thumbnail = thumbnail,
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            tags = tag ?: SeriesTagsUIModel(null, null, null, null, null),
            synopsis = synopsisText,
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )

        else -> StandardSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImage,
            thumbnail = thumbnail,
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            tags = tag ?: SeriesTagsUIModel(null, null, null, null, null),
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = seriesLanguage,
            widgetId = widgetId
        )
    }
}

/**
 * Expands a cached entity back into a Series, parsing the tag and genre JSON. Constants and
 * episode groups are set empty. Entity fields such as the wide thumbnail, alternate title image,
 * promo link and language titles are not passed to the Series here.
 */
fun SeriesEntity.toSeries(): Series {
    // A missing or unparsable tag becomes an all-null SeriesTag rather than null.
    val tag = (tagJson ?: "").fromJson<SeriesTag>()
    val genres = genresJson?.parseJson<List<Genre>>() ?: emptyList()
    return Series(
        seriesId = seriesId,
        title = title,
        synopsisText = synopsisText,
        views = views,
        seriesTitleImage = seriesTitleImage,
        thumbnail = thumbnail,
        thumbnail3D = thumbnail3D,
        zoTvPrimeImage = zoTvPrimeImage,
        releaseDate = releaseDate,
        autoPlayTimerInSec = autoPlayTimerInSec,
        autoPlayAudio = autoPlayAudio,
        playNowText = playNowText,
        tag = tag ?: SeriesTag(null, null, null, null, null),
        totalEpisodes = totalEpisodes,
        genres = genres,
        constants = EpisodesSynopsisConstants.empty(),
        episodeGroups = emptyList(),
        isDrmEnabledSeries = isDrmEnabledSeries,
        isWebVideoPlayerEnabled = isWebVideoPlayerEnabled
    )
}

/**
 * Flattens a Series into an entity for caching. Nullable strings are replaced with empty strings,
 * and the tag, genres, promo link, purchase info and language titles are written as JSON text.
 */
fun Series.toSeriesEntity(): SeriesEntity {
    // When the series has language titles, the first entry wins over the series' own image fields.
    // Its titleImg fills seriesTitleImageAlt and its titleImgAlt fills seriesTitleImage, with
    // empty strings when neither source has a value. The stored language is the last selected
    // code, or else the first language title's id.
    return SeriesEntity(
        seriesId = seriesId,
        title = title,
        synopsisText = synopsisText ?: "",
        views = views,
        seriesTitleImageAlt = languageTitleArray?.firstOrNull()?.titleImg
            ?: seriesTitleImageAlt ?: "",
        seriesTitleImage = languageTitleArray?.firstOrNull()?.titleImgAlt
            ?: seriesTitleImage ?: "",
        thumbnailWide = thumbnailWide ?: "",
        thumbnail = thumbnail ?: "",
        thumbnail3D = thumbnail3D ?: "",
        zoTvPrimeImage = zoTvPrimeImage ?: "",
        releaseDate = releaseDate,
        autoPlayTimerInSec = autoPlayTimerInSec,
        autoPlayAudio = autoPlayAudio,
        playNowText = playNowText,
        totalEpisodes = totalEpisodes,
        tagJson = Utils.selectJson(false, false).encodeToString(tag),
        genresJson = toJsonBlocking(genres),
        lastUpdatedAt = lastUpdatedAt,
        isClickable = isClickable,
        freeEpisodeTillInSec = freeEpisodeTill,
        promoLinkJson = toJsonOrNull(promoLink),
        seriesLanguage = lastSelectedLanguageCode
            ?: languageTitleArray?.firstOrNull()?.languageId,
        isDrmEnabledSeries = isDrmEnabledSeries,
        isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
        purchaseInfoJson = toJsonOrNull(purchaseInfo),
        languageTitleArray = Utils.selectJson(false, false).encodeToString(languageTitleArray),
        isZoPrime = isZoPrime
    )
}

/**
 * Exposes the stored tabId, not the row id, as id, and isActive as isSelected.
 */
fun BottomTabEntity.toBottomTab(): BottomTab {
    return BottomTab(
        id = tabId,
        name = tabName,
        isSelected = isActive,
        enableIcon = selectedIcon,
        disableIcon = unselectedIcon,
        deeplink = deeplink
    )
}

/**
 * A null tab icon becomes an empty string, so the UI model never holds null there.
 */
fun TopTabEntity.toTopTabUIModel(): TopTabUIModel {
    return TopTabUIModel(
        id = tabId,
        name = tabName,
        selectedItemIcon = tabIcon ?: "",
        isRefreshable = isRefreshable
    )
}

/**
 * Same field mapping as toTopTabUIModel, but carries the active flag instead of isRefreshable.
 */
fun TopTabEntity.toTopTab(): TopTab {
    return TopTab(
        id = tabId,
        name = tabName,
        selectedItemIcon = tabIcon ?: "",
        isSelected = isActive
    )
}

/**
 * Unlike toBottomTab, keeps both the entity's own id and its tabId, and carries no selection flag.
 */
fun BottomTabEntity.toBottomTabUIModel(): BottomTabUIModel {
    return BottomTabUIModel(
        id = id,
        tabId = tabId,
        name = tabName,
        enableIcon = selectedIcon,
        disableIcon = unselectedIcon,
        deeplink = deeplink
    )
}

/**
 * Builds a widget entity for caching and stores the three gradient lists as JSON text or null. The
 * widget type is always continueWatchingType, whatever the widget's own card type. Languages is
 * left null, the title image is written to both titleImage and widgetIcon, and the ranking image
 * goes into banner.
 */
fun Widget.toWidgetEntity(): WidgetEntity {
    return WidgetEntity(
        widgetId = widgetId,
        widgetType = continueWatchingType,
        widgetTitle = widgetInfo.widgetTitle,
        widgetSubtitle = widgetInfo.widgetSubtitle,
        titleImage = widgetInfo.titleImage,
        titleGradient = toJsonOrNull(widgetInfo.titleGradient),
        chamferGradient = toJsonOrNull(widgetInfo.chamferGradient),
        chamferStrokeGradient = toJsonOrNull(widgetInfo.chamferStrokeGradient),
        subtitleImg = widgetInfo.subtitleImg,
        banner = rankingImage,
        widgetIcon = widgetInfo.titleImage,
        languages = null
    )
}

/**
 * Rebuilds a Widget from a cached widget and its card rows. The stored type string goes through
 * WidgetCardType.fromValue and back to its value, so it comes out in the enum's form. Null
 * gradient columns become empty lists, and seriesIds follow the order of the card rows.
 */
fun WidgetWithCards.toWidget(): Widget {
    return Widget(
        widgetId = widget.widgetId,
        widgetCardType = WidgetCardType.fromValue(widget.widgetType).value,
        widgetInfo = WidgetInfo(
            widgetTitle = widget.widgetTitle,
            chamferGradient = widget.chamferGradient?.parseJson<List<String>>() ?: emptyList(),
            chamferStrokeGradient = widget.chamferStrokeGradient?.parseJson<List<String>>() ?: emptyList(),
            titleGradient = widget.titleGradient?.parseJson<List<String>>() ?: emptyList(),
            widgetSubtitle = widget.widgetSubtitle,
            subtitleImg = widget.subtitleImg,
            titleImage = widget.titleImage
        ),
        seriesIds = cards.map { it.seriesId },
        rankingImage = widget.banner,
    )
}

/**
 * Produces the UI model for one cached widget. It resolves each card row to a cached series,
 * builds typed cards, and then picks the widget model by card type. activeSnapshotId is copied
 * onto every card and onto the widget.
 */
fun WidgetWithCards.toWidgetUIModel(
    allSeries: List<SeriesEntity>,
    continueWatchingItems: List<ContinueWatchingEntity>,
    activeSnapshotId: String?,
): WidgetUIModel {
    // Card rows whose series is missing from allSeries are dropped; the rest keep card order.
    val series = cards.mapNotNull { card ->
        allSeries.find { it.seriesId == card.seriesId }
    }
    // The widget type is resolved again for each series, and it is the same value on every pass.
    val widgetSeries = series.mapNotNull { singleSeries ->
        val widgetType = WidgetCardType.fromValue(widget.widgetType)
        val singleContinueWatching =
            continueWatchingItems.find { singleSeries.seriesId == it.seriesId }
        // Continue-watching widgets need a progress row for each series, so a series without a
        // matching ContinueWatchingEntity is left out rather than shown with zero progress. Every
        // other type goes through toWidgetSeriesCard, which never returns null.
        when (widgetType) {
            WidgetCardType.CONTINUE_WATCHING -> {
                if (singleContinueWatching != null) {
                    singleSeries.toContinueWatchingCard(
                        singleContinueWatching,
                        activeSnapshotId,
                        widget.widgetId
                    )
                } else {
                    null
                }
            }

            else -> singleSeries.toWidgetSeriesCard(
                widgetType,
                activeSnapshotId,
                widget.widgetId
            )
        }
    }
    // A null gradient column or a null parse result gives an empty list.
    val widgetInfo = WidgetInfoUIModel(
        widgetTitle = widget.widgetTitle,
        titleImage = widget.titleImage,
        widgetSubtitle = widget.widgetSubtitle,
        subtitleImg = widget.subtitleImg,
        chamferGradient = widget.chamferGradient?.parseJson<List<String>>() ?: emptyList(),
        chamferStrokeGradient = widget.chamferStrokeGradient?.parseJson<List<String>>()
            ?: emptyList(),
        titleGradient = widget.titleGradient?.parseJson<List<String>>() ?: emptyList(),
    )
    // Each branch keeps only the card class its widget expects, through filterIsInstance. For
    // example, a STANDARD widget gets StandardSeriesCardUIModel from the fallback branch of
    // toWidgetSeriesCard and keeps them all. A type that reaches the final else here keeps only
    // banner cards, but its cards were built as standard cards, so its list comes out empty.
    val widgetUIModel = when (WidgetCardType.fromValue(widget.widgetType)) {
        WidgetCardType.HERO -> HeroWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<HeroSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        WidgetCardType.ZO_PASS_EXEC -> ZoPassExecWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<ExecSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        // ZO_PRIME builds the same widget class as ZO_PASS_EXEC, from the same exec cards.
        WidgetCardType.ZO_PRIME -> ZoPassExecWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<ExecSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        // Shares the hero card class with HERO. The difference lies in the cards' timer and
        // call-to-action values set by toWidgetSeriesCard.
        WidgetCardType.HERO_CARD_WITHOUT_CTA -> HeroCardWithoutCTAWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<HeroSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        WidgetCardType.THREE_D -> ThreeDWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<ThreeDSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        // Cards are ordered by release date, earliest first. sortedBy is stable, so equal dates
        // keep card order, and entities without a date (mapped to 0) come first.
        WidgetCardType.COMING_SOON -> ComingSoonWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<ComingSoonSeriesCardUIModel>()
                .sortedBy { it.releaseDate },
            snapshotId = activeSnapshotId
        )

        // Keeps the banner cards that toWidgetSeriesCard builds with the wide thumbnail.
        WidgetCardType.BANNER_CARD -> BannerCardWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<BannerSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        // Ranking widgets also carry the widget's banner image.
        WidgetCardType.RANKING -> RankingWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<RankingSeriesCardUIModel>(),
            banner = widget.banner,
            snapshotId = activeSnapshotId
        )

        WidgetCardType.NEW_LAUNCHES -> NewLaunchesWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<NewLaunchSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        // Only continue-watching cards pass, which means only series that had a progress row in
        // the loop above.
        WidgetCardType.CONTINUE_WATCHING -> ContinueWatchingWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<ContinueWatchingSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        WidgetCardType.STANDARD -> StandardWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<StandardSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        // Top-chart cards come from the standard fallback of toWidgetSeriesCard. They pass this
        // filter because StandardSeriesCardUIModel is an AllSeriesCardUIModel, as the return type
        // of toAllSeriesCardUIModels shows.
        WidgetCardType.TOP_CHARTS -> AllSeriesWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<AllSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )

        // The language rail ignores the resolved series and builds its cards from the widget's
        // languages JSON; a null column or parse result gives an empty rail. No widget type or
        // snapshot id is passed to this model.
        WidgetCardType.LANGUAGE_RAIL -> LanguageWidgetUIModel(
            widgetId = widget.widgetId,
            widgetInfo = widgetInfo,
            widgetDataList = widget.languages?.parseJson<List<LanguageResponseData>>()
                ?.map {
                    // Each language keeps its code, image and selection flag exactly as parsed.
                    LanguageCardUIModel(
                        languageCode = it.code,
                        image = it.image,
                        isSelected = it.isSelected
                    )
                } ?: emptyList(),
            displayOrder = snapshotWidget.displayOrder
        )

        else -> BannerCardWidgetUIModel(
            widgetId = widget.widgetId,
            widgetType = widget.widgetType,
            widgetInfo = widgetInfo,
            displayOrder = snapshotWidget.displayOrder,
            widgetDataList = widgetSeries.filterIsInstance<BannerSeriesCardUIModel>(),
            snapshotId = activeSnapshotId
        )
    }
    return widgetUIModel
}

// ── Series Tags / Language Mapping ────────────────────────────────────────────

fun toTagDataOrNull(tag: Tag?): TagData? {
    // Returns null for a null tag. A single background colour is doubled into a two-entry list, so
    // "#FF0000" becomes ["#FF0000", "#FF0000"]. A null or empty colour gives null instead.
    return tag?.let {
        TagData(
            title = it.text,
            icon = it.icon,
            borderGradient = it.borderGradient,
            backgroundColor = if (it.bgColor.isNullOrEmpty()) null else listOf(it.bgColor, it.bgColor),
            textColor = it.textColor,
            showCydenoLottie = it.showLotte
        )
    }
}

/**
 * The four positional tags share toTagDataOrNull, while the language tag goes through toTagData,
 * which builds its title from a string resource.
 */
fun SeriesTag.toSeriesTagsUIModel(): SeriesTagsUIModel {
    return SeriesTagsUIModel(
        topRightTag = toTagDataOrNull(topRightTag),
        bottomLeftTag = toTagDataOrNull(bottomLeftTag),
        middleTag = toTagDataOrNull(middleTag),
        bottomTag = toTagDataOrNull(bottomTag),
        languageTag = toTagData(languageTag)
    )
}

/**
 * The title formats the first entry of languagesList into the language_tag_text resource. It uses
 * the tag's text when the list is null or empty, and an empty string when both are missing. The
 * lottie flag is always false here, whatever the tag says.
 */
private fun toTagData(tag: Tag?): TagData? {
    return tag?.let {
        TagData(
            title = getStringFromHelper(
                R.string.language_tag_text,
                (it.languagesList?.getOrNull(0) ?: it.text).orEmpty()
            ),
            icon = it.icon,
            borderGradient = it.borderGradient,
            backgroundColor = if (it.bgColor.isNullOrEmpty()) null else listOf(it.bgColor, it.bgColor),
            textColor = it.textColor,
            showCydenoLottie = false
        )
    }
}

// Falls back to the first title that has an image when the language has none.
fun List<LanguageTitle>.findLocalizedTitle(languageId: String?): String? {
    // A null languageId matches only entries whose languageId is null. A matching entry with no
    // titleImgAlt also falls through to the fallback, and the result is null when no entry has an
    // image.
    return find { it.languageId == languageId }?.titleImgAlt
        ?: find { it.titleImgAlt != null }?.titleImgAlt
}

// ── Playback Speed Mappings ────────────────────────────────────────────────

fun parsePlaybackSpeed(speed: String): Float {
    // Maps the eight speed labels to multipliers. Any other text, such as "2.0x" or a label with
    // spaces, falls back to normal speed 1f.
    return when (speed) {
        ".25x" -> 0.25f
        ".5x" -> 0.5f
        ".75x" -> 0.75f
        "1x" -> 1f
        "1.25x" -> 1.25f
        "1.5x" -> 1.5f
        "1.75x" -> 1.75f
        "2x" -> 2f
        else -> 1f
    }
}

/**
 * Reverses parsePlaybackSpeed for the same eight values, matching by exact float equality. A
 * computed value such as 1.3f, or one off by rounding, gives "1x". Parsing any of the eight labels
 * and formatting the result returns the same label.
 */
fun Float.formatPlaybackSpeed(): String {
    return when (this) {
        0.25f -> ".25x"
        0.5f -> ".5x"
        0.75f -> ".75x"
        1f -> "1x"
        1.25f -> "1.25x"
        1.5f -> "1.5x"
        1.75f -> "1.75x"
        2f -> "2x"
        else -> "1x"
    }
}

/**
 * Builds a continue-watching card from a cached series and its progress row. The title image is
 * localized by searching the stored language titles for the series' language through
 * findLocalizedTitle. It falls back to seriesTitleImage when the list is missing, parses to null
 * or has no image.
 */
fun SeriesEntity.toContinueWatchingCard(
    continueWatchingItem: ContinueWatchingEntity,
    activeSnapshotId: String?,
    widgetId: Int
): SeriesCardUIModel {
    val genres =
        genresJson?.parseJson<List<Genre>>()?.map { GenreUIModel(it.id, it.tagName) }
            ?: emptyList()
    // A null column is passed as an empty string, and only a non-null parsed list is searched.
    val titleImageList = (languageTitleArray ?: "").fromJson<List<LanguageTitle>>()
    val selectedTitle = titleImageList?.findLocalizedTitle(seriesLanguage)
    // The progress fields are renamed on the way: the entity's episodeNumber, durationInSec and
    // progressInSec become currentEpisode, episodeLengthsInSec and episodeProgressInSec. The
    // episode total comes from the series entity.
    return ContinueWatchingSeriesCardUIModel(
        seriesId = seriesId,
        seriesTitle = title,
        titleImageUrl = selectedTitle ?: seriesTitleImage,
        thumbnail = thumbnail,
        views = views,
        genres = genres,
        totalEpisodes = totalEpisodes,
        isDrmEnabledSeries = isDrmEnabledSeries,
        isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
        continueWatching = ContinueWatchingUIModel(
            episodeId = continueWatchingItem.episodeId,
            currentEpisode = continueWatchingItem.episodeNumber,
            episodeLengthsInSec = continueWatchingItem.durationInSec,
            episodeProgressInSec = continueWatchingItem.progressInSec,
            totalEpisodes = totalEpisodes
        ),
        activeSnapshot = activeSnapshotId,
        isZoPrime = isZoPrime,
        audioLanguage = seriesLanguage,
        widgetId = widgetId
    )
}

/**
 * Builds a card straight from a remote Series, without the entity cache. When given, mediaURL
 * replaces the thumbnail for 3D, square-hero and standard cards, but not for hero or
 * continue-watching cards. Null strings become empty strings, and types without a branch get a
 * standard card.
 */
fun Series.toSeriesCardModel(
    widgetType: WidgetCardType,
    activeSnapshotId: String?,
    widgetId: Int,
    id: String,
    mediaURL: String?,
    allCardUiObject: UIObject?
): SeriesCardUIModel {
    val genres = genres.map { GenreUIModel(it.id, it.tagName) }
    // Tags stay null when the series has none. Only the standard branch substitutes an all-null
    // model, so square-hero cards can carry null tags.
    val seriesTags = tag?.toSeriesTagsUIModel()
    return when (widgetType) {
        // Unlike the entity-based hero-without-CTA card, this keeps the series' own auto-play
        // timer and uses -1 only when it is unset. The call-to-action text is still empty.
        WidgetCardType.HERO_CARD_WITHOUT_CTA -> HeroSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImageAlt ?: "",
            thumbnail = thumbnail ?: "",
            views = views,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            genres = genres,
            autoPlayTimerInSec = autoPlayTimerInSec ?: -1,
            ctaText = "",
            uiObject = allCardUiObject,
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = lastSelectedLanguageCode,
            widgetId = widgetId
        )

        WidgetCardType.THREE_D -> ThreeDSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImageAlt ?: "",
            thumbnail = mediaURL ?: thumbnail3D ?: "",
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = lastSelectedLanguageCode,
            widgetId = widgetId
        )

        // Missing progress fields become zeros, and the audio language is null for this card type
        // only.
        WidgetCardType.CONTINUE_WATCHING -> ContinueWatchingSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImage ?: "",
            thumbnail = thumbnail ?: "",
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            continueWatching = ContinueWatchingUIModel(
                episodeId = continueWatching?.episodeId ?: 0,
                currentEpisode = continueWatching?.currentEpisode ?: 0,
                episodeLengthsInSec = continueWatching?.episodeLengthsInSec ?: 0.0,
                episodeProgressInSec = continueWatching?.episodeProgressInSec ?: 0.0,
                totalEpisodes = totalEpisodes
            ),
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = null,
            widgetId = widgetId
        )

        // Square-hero cards use the square title image and square thumbnail, and pass the given ui
        // object through.
        WidgetCardType.SQUARE_HERO -> SquareHeroSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = squareSeriesTitleImage ?: "",
            thumbnail = mediaURL ?: squareSeriesThumbnail ?: "",
            views = views,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            genres = genres,
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = lastSelectedLanguageCode,
            tags = seriesTags,
            widgetId = widgetId,
            uiObject = allCardUiObject
        )

        else -> StandardSeriesCardUIModel(
            seriesId = seriesId,
            seriesTitle = title,
            titleImageUrl = seriesTitleImage ?: "",
            thumbnail = mediaURL ?: thumbnail ?: "",
            views = views,
            genres = genres,
            totalEpisodes = totalEpisodes,
            isDrmEnabledSeries = isDrmEnabledSeries,
            isWebVideoPlayerEnabled = isWebVideoPlayerEnabled,
            tags = seriesTags ?: SeriesTagsUIModel(null, null, null, null, null),
            activeSnapshot = activeSnapshotId,
            isZoPrime = isZoPrime,
            audioLanguage = lastSelectedLanguageCode,
            widgetId = widgetId
        )
    }
}

/**
 * Picks the card type from the remote UI type and builds the card with no snapshot and widgetId
 * -1. HERO_CARD_TV maps to the hero-without-CTA card, SQUARE_HERO_CARD_TV and HERO_STACKED_CARD
 * both map to square hero, and every other UI type gets a standard card.
 */
fun Series.toSeriesCardUIModel(
    id: String,
    uiType: UiType,
    mediaURL: String? = null,
    allCardUiObject: UIObject? = null
): SeriesCardUIModel {
    val widgetType = when (uiType) {
        UiType.HERO_CARD_TV -> WidgetCardType.HERO_CARD_WITHOUT_CTA
        UiType.CONTINUE_WATCHING_CARD_TV -> WidgetCardType.CONTINUE_WATCHING
        UiType.SQUARE_HERO_CARD_TV, UiType.HERO_STACKED_CARD -> WidgetCardType.SQUARE_HERO
        UiType.THREE_D_CARD_TV -> WidgetCardType.THREE_D
        else -> WidgetCardType.STANDARD
    }
    return toSeriesCardModel(widgetType, null, -1, id, mediaURL, allCardUiObject)
}

/**
 * Map a [SpecialCardData] remote model to a [CardDisplayModel] for the UI.
 */
fun SpecialCardData.toCardDisplayModel(id: String): CardDisplayModel {
    // ZO_TV_LARGE_CARD has no branch in toSeriesCardUIModel, so it maps to STANDARD and
    // toSeriesCardModel returns a StandardSeriesCardUIModel, which is why this cast succeeds. If
    // either mapping is changed so another class comes back, the cast throws ClassCastException.
    val seriesCards = seriesList.map { series ->
        series.toSeriesCardUIModel(id, UiType.ZO_TV_LARGE_CARD) as StandardSeriesCardUIModel
    }
    // Uses the same placeholder base fields as the special card in toAllSeriesCardUIModels, with
    // widgetId -999 and no snapshot.
    return SpecialSeriesCard(
        -1, "", "", "", "", emptyList(),
        isDrmEnabledSeries = null,
        isWebVideoPlayerEnabled = null,
        seriesList = seriesCards,
        headerTitle = title,
        leftIconUrl = leftIconUrl,
        rightIconUrl = rightIconUrl,
        bgColorList = bgColorList,
        titleColorList = titleColorList,
        deeplink = deeplink,
        activeSnapshot = null,
        isZoPrime = null,
        audioLanguage = null,
        widgetId = -999
    )
}

/**
 * watchId reuses episodeId, and episodeName is just the number as text, so episode 7 is named "7".
 */
fun EpisodeLink.toWatchEpisodeData(): WatchEpisodeData {
    // The cached link keeps the episode's place (index) as its episodeNumber, and the three link
    // fields in the order WatchEpisodeData.Link holds them.
    return WatchEpisodeData(
        episodeId = episodeId,
        watchId = episodeId,
        index = episodeNumber,
        episodeNumber = episodeNumber,
        episodeName = episodeNumber.toString(),
        thumbnailUrl = thumbnail,
        link = WatchEpisodeData.Link(
            url = dashLink,
            drmUrl = hlsLink,
            drmToken = drmLink
        )
    )
}
