/*
 * Response model decoded with kotlinx.serialization.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be missing from the input, but prodDesc, productId, trustBadges
 * and productPacks must be present or decoding fails.
 */
@Serializable
data class BuyVipPointsResponse (
    val availableVipPoints: Double? = null,
    val noPacksImageUrl: String? = null,
    val prodDesc: String,
    val productId : Int,
    @SerialName("trustBadges")
    val trustBadges: List<TrustBadge>,
    val productPacks: List<ProductPack>,
    val footerData: CashOutFooterData? = null,
    val bannerData: BannerData? = null
)
