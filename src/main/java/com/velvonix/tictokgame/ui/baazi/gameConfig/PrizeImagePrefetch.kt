/*
 * Downloads the icons of the first prize entry whose maxPlayers equals maxPlayerCount. Null
 * prizes, no match or a null prize list fetch nothing.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs

suspend fun prefetchPrizeListImages(gameConfig: BaaziBoots) {
    // This cast throws ClassCastException for any BaaziBoots that is not a GameBootConfig.
    val config = gameConfig as GameBootConfig
    config.prizes?.find { it.maxPlayers == config.maxPlayerCount }?.prizeListData?.map {
        createImageDataFromUrl(it.icon) }?.let { downloadImageFromURLs(it) }
}
