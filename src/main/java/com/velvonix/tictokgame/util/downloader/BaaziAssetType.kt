package com.velvonix.tictokgame.util.downloader

import com.velvonix.tictokgame.utils.buildAppDrawableUrl

/**
 * The zipped asset packs of the Baazi (MelvoNor) game screens: the archive's name in the assets
 * directory, and its address on the app's CDN (the same drawable store the app's remote images
 * come from).
 */
enum class BaaziAssetType(val fileName: String) {
    ESSENTIAL_ASSET("baazi_essential_assets.zip"),
    NON_ESSENTIAL_ASSET("baazi_non_essential_assets.zip"),
    MANIA_RESULT_ASSET("baazi_mania_result_assets.zip");

    val url: String
        get() = buildAppDrawableUrl("baazi_assets/$fileName").orEmpty()
}
