package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The "promo" content item: a game promotion with a drop-down video, shown by GamePromoNudgeDialog.
 */
@Serializable
@Parcelize
data class PromoItem(
    override val type: String,
    val promoData: PromoData,
    override val assetsFolder: String?,
) : ContentItem(), Parcelable

@Serializable
@Parcelize
data class PromoData(
    val headingValues: Header,
    val backgroundColor: String?,
    val videoUrl: String,
    val soundUrl: String,
    val headerImageUrl: String?,
    val containerImageUrl: String?,
    val thumbnailUrl: String?,
    val bottomOfferImageUrl: String?,
    val bottomOfferText: String?,
    val stripColor: String?,
    val stripGradientColors: List<String>? = null,
    val background: PromoBackground,
    val cta: CtaSection,
) : Parcelable

@Serializable
@Parcelize
data class PromoBackground(
    val bgImageUrl: String?,
    val gradientColor: String?,
) : Parcelable
