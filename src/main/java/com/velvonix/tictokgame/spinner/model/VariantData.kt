package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Decoding fails if a field without a default is absent; nullable fields become null when missing.
 */
@Serializable
@Parcelize
data class VariantData(
    val headerLottie: String,
    val headerImage: String? = null,
    val wheelImage: String,
    val loyaltyBgImage: String,
    val centreLoyaltyIcon: String,
    val backgroundAsset: AssetType? = null,
    val bottomText: AssetType? = null,
    // The variant's id and its rewards' ids (the wheel's segments), the indicator as a Lottie or
    // an image, and the overlay shown under the wheel.
    val variantId: String? = null,
    val rewardIds: List<String>? = null,
    val indicatorLottieUrl: String? = null,
    val indicatorImageUrl: String? = null,
    val bottomOverlayAsset: AssetType? = null,
) : Parcelable {
    /** The header image. */
    val headerImageUrl: String? get() = headerImage
}
