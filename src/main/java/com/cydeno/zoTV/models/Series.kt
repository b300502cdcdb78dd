/*
 * Holds one series' metadata, artwork, episode groups, languages and purchase options, decoded by
 * kotlinx.serialization and passed between Android components as a Parcelable. Serialized keys
 * that differ from property names are mapped with SerialName. The web-player flag is computed from
 * videoPlayerType when the object is built and is not serialized. The helper methods classify or
 * look up entries in purchaseInfo.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import com.velvonix.tictokgame.PromoLink
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * seriesId, title, views and totalEpisodes have no defaults, so decoding fails when any is
 * missing; every other field falls back to its default.
 */
@Serializable
@Parcelize
data class Series(
    val seriesId: Int,
    val title: String,
    val synopsisText: String? = null,
    val views: String,
    val seriesTitleImage: String? = null,
    val seriesTitleImageAlt: String? = null,
    val squareSeriesTitleImage: String? = null,
    val squareSeriesThumbnail: String? = null,
    @SerialName("mobileThumbnail") val thumbnail: String? = null,
    val thumbnail3D: String? = "",
    @SerialName("thumbnailZO_PRIME") val zoTvPrimeImage: String? = "",
    val thumbnailWide: String? = "",
    val releaseDate: Long? = null,
    val episodeLink: EpisodeLink? = null,
    val promoLink: PromoLink? = null,
    val autoPlayTimerInSec: Int? = null,
    val autoPlayAudio: Boolean? = false,
    val isClickable: Boolean? = null,
    val playNowText: String? = null,
    val tag: SeriesTag? = null,
    val totalEpisodes: Int,
    val continueWatching: ContinueWatching? = null,
    val genres: List<Genre> = emptyList(),
    val purchaseInfo: List<PurchaseInfo>? = emptyList(),
    val freeEpisodeTill: Long? = 0,
    val constants: EpisodesSynopsisConstants? = null,
    val episodeGroups: List<EpisodeGroup> = emptyList(),
    @SerialName("updatedAt") val lastUpdatedAt: Long? = null,
    val btnWatchText: String? = null,
    @SerialName("lastSelectedLanguage") val lastSelectedLanguageCode: String? = null,
    val languageTitleArray: List<LanguageTitle>? = null,
    @SerialName("hasDRMVideos") val isDrmEnabledSeries: Boolean? = null,
    @Serializable(with = VideoPlayerTypeSerializer::class)
    val videoPlayerType: VideoPlayerType? = null,
    val isZoPrime: Boolean? = null,
    val availableLanguages: String? = null,
    // Derived from the player type; not part of the serialized form
    @Transient
    val isWebVideoPlayerEnabled: Boolean? = videoPlayerType == VideoPlayerType.WEB_VIDEO_PLAYER
) : Parcelable {
    // Combines the purchase types offered for this series into a single category
    fun computePurchaseInfoType(): PurchaseInfoType {
        // A null list means no purchase options; after this check the smart cast lets purchaseInfo
        // be used as non-null.
        purchaseInfo ?: return PurchaseInfoType.NO_PURCHASE
        val typeList = purchaseInfo.map { it.type }
        var purchaseType = PurchaseInfoType.VIP
        val isVip = typeList.contains(PurchaseInfoType.VIP.type)
        val isRealMoney = typeList.contains(PurchaseInfoType.REAL_MONEY.type)
        val isZOPass = typeList.contains(PurchaseInfoType.ZO_PASS.type)
        // Branch order matters: VIP with ZO_PASS gives ALL before the VIP-plus-real-money case is
        // checked. Types VIP and REAL_MONEY alone give VIP_PLUS_REAL_MONEY, and ZO_PASS alone
        // falls through to ZO_PASS.
        purchaseType = if ((isVip || isRealMoney) && (isZOPass)) PurchaseInfoType.ALL
        else if (isVip && isRealMoney) PurchaseInfoType.VIP_PLUS_REAL_MONEY
        else if (isVip) PurchaseInfoType.VIP
        else if (isRealMoney) PurchaseInfoType.REAL_MONEY
        else PurchaseInfoType.ZO_PASS
        return purchaseType
    }

    /** The purchase options (the same list as purchaseInfo). */
    val purchaseInfoList: List<PurchaseInfo>? get() = purchaseInfo

    // Returns the first entry in list order whose type matches, or null when the list is null or
    // nothing matches.
    fun findPurchaseInfo(type: Int): PurchaseInfo? = purchaseInfo?.firstOrNull { it.type == type }
}
