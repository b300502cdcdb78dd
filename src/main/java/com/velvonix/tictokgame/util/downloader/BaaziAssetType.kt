package com.velvonix.tictokgame.util.downloader

import com.cydeno.corelib.utils.CoreLibConfig

/**
 * The zipped asset packs of the Baazi (MelvoNor) game screens: the archive's name in the assets
 * directory, and its address under the games' asset base URL (CoreLibConfig's assetBaseUrl).
 */
enum class BaaziAssetType(val fileName: String) {
    ESSENTIAL_ASSET("baazi_essential_assets.zip"),
    NON_ESSENTIAL_ASSET("baazi_non_essential_assets.zip"),
    MANIA_RESULT_ASSET("baazi_mania_result_assets.zip");

    val url: String
        get() = "${CoreLibConfig.getAssetBaseUrl()}/baazi_assets/$fileName"
}
