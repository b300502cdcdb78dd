/*
 * Holds one row of the assets list: display details, the engine code and asset id that choose how
 * deletion happens, and the deal model.
 */
package com.velvonix.tictokgame.assetsManager

import com.velvonix.tictokgame.data.model.DealModelNew

data class AssetsManagerListItem(
    var gameName: String? = "",
    var gameIcon: String? = "",
    var lastPlayedOn: Long = 0L,
    var gameSize: Long = 0L,
    var gameId: Int = 0,
    var assetId : String = "",
    var gameEngineType : Int = 0,
    var assetUrl: String? = "",
    val dealModelNew: DealModelNew? = null,
    var lastAssetsDownloadedOn: Long = 0,
)
