package com.velvonix.tictokgame.compoundViews.wheelView

/**
 * Enum defining the types of assets a wheel can use.
 *
 * @param type Integer representation for the asset type
 * @see AssetData
 * @see WheelAssetData
 */
enum class AssetType(val type: Int) {
    /**
     * Remote image
     */
    REMOTE_IMAGE(1),

    /**
     * Remote Lottie animation
     */
    REMOTE_LOTTIE(2),

    /**
     * Local Lottie file
     */
    FILE_LOTTIE(3),

    /**
     * Local image file
     */
    FILE_IMAGE(4)
}
