/*
 * Starts background downloads of game assets for games whose type id is in the remote
 * auto-download list. Third-party engine games go through a per-asset VersionDownloaderHelper,
 * which clears old files before downloading. Other games go through GameDownloadManager, and only
 * when their type is non-special. Games that are already downloaded are skipped in both paths.
 */
package com.velvonix.tictokgame.utls

import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import com.velvonix.tictokgame.util.GameTypes
import com.velvonix.tictokgame.util.downloader.GameDownloadManager
import com.velvonix.tictokgame.util.downloader.VersionDownloaderHelper
import com.cydeno.util.GameEngine

fun downloadGameAssets(gameDataModel: GameDataModel?) {
    val autoDownloadGameTypeIds = AppConfig.autoDownloadGameAssetList
    // A null model, null list or null config list yields no downloads, because the contains check
    // must equal true.
    gameDataModel?.list?.filter { item: StaticGameModel ->
        autoDownloadGameTypeIds?.contains(item.gameTypeId) == true
    }?.forEach {
        if (it.gameEngine == GameEngine.THIRD_PARTY.code) {
            val deal = it.toDealModel()
            val assetUrl: String = deal.assetUrl
            val assetFile = Constants.getGameFile(deal)
            // Third-party games must carry a version and a package name; the !! operators throw if
            // either is null.
            val assetVersion = it.thirdPartyGame!!.version!!
            val packageName = it.thirdPartyGame!!.packageName!!
            val versionDownloaderHelper =
                VersionDownloaderHelper.getOrCreate(assetUrl, assetFile, assetVersion, packageName,deal)
            if (!versionDownloaderHelper.isDownloaded()) {
                versionDownloaderHelper.startDownloadAfterCleanup()
            }
        } else {
            val deal = it.toDealModel()
            if (!GameTypes.isNonSpecialGameType(deal.gameType)) {
                // return@forEach skips only this item, and the remaining games are still
                // processed.
                return@forEach
            }
            GameDownloadManager.run {
                val isDownloaded = isDownloaded(deal)
                if (!isDownloaded) {
                    startDownload(deal)
                }
            }
        }
    }
}
