package com.velvonix.tictokgame.compoundViews.wheelView

/**
 * Data class containing the assets of a wheel view.
 *
 * [frameAsset] and [wheelImage] are required; all other assets are optional.
 *
 * @see AssetData
 * @see AssetType
 */
data class WheelAssetData(
    val frameAsset: AssetData,
    val wheelImage: AssetData,
    val fullLever: AssetData? = null,
    val floralBg: AssetData? = null,
    val centerPointer: AssetData? = null,
    val leverWithCenterPointer: AssetData? = null,
    val ivRewardFloral: AssetData? = null,
    val ivRewardAura: AssetData? = null,
    val ivLoyaltyIcon: AssetData? = null,
    val ivLoyaltyCenterOverlay: AssetData? = null,
    val ivWheelCenterPointer: AssetData? = null,
    val spinnerRewardPointer: AssetData? = null,
    val wingsGlowLottie: AssetData? = null,
    val ivLockedLever: AssetData? = null
)
