/*
 * Decides whether a game card must fetch files before it can start, working from the card's
 * converted model and its engine code. A missing asset URL is reported and counts as needing a
 * download. Otherwise the engine picks the check: web-style engines never need one, Android and
 * Unity engines consult the download manager (Unity also needs the native library ready), and
 * third-party games compare versions through a shared downloader.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.util.GameTypes
import com.velvonix.tictokgame.util.downloader.GameDownloadManager
import com.velvonix.tictokgame.util.downloader.VersionDownloaderHelper
import com.velvonix.tictokgame.utils.reportMessageError
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.util.GameEngine
import com.cydeno.util.SoFileHelper

object GameConfigDialogHelper {
	
	fun needsDownload(gameTypeModel: BaaziCardDataModel.GameDataModel): Boolean {
		val gameDataModel = gameTypeModel.toDealModel()
		// Passing null as the default means an unknown engine code comes back as null, which the
		// null branch below treats as needing a download.
		val gameEngine = GameEngine.fromCodeOrDefault(gameTypeModel.gameEngine, null)
		if (gameDataModel.assetUrl.isNullOrEmpty()) {
			reportMessageError(
				"AssetUrl not found for gameId:${gameDataModel.gameType}, gameEngine: ${gameDataModel.gameEngine}"
			)
			return true
		}
		when (gameEngine) {
			null -> {
				return true
			}
			
			GameEngine.WEB,
			GameEngine.CLOUD_GAMING,
			GameEngine.REACT_GAME,
			-> {
				return false
			}
			
			GameEngine.ANDROID,
			GameEngine.WEB_LOCAL,
			-> {
				// Special game types skip the download check here and return false even when
				// nothing is on disk.
				return GameTypes.isNonSpecialGameType(gameDataModel.gameType) && !GameDownloadManager.isDownloaded(
					gameDataModel
				)
			}
			
			GameEngine.UNITY, GameEngine.WEB_UNITY -> {
				return GameTypes.isNonSpecialGameType(gameDataModel.gameType)
						&& (!GameDownloadManager.isDownloaded(gameDataModel) || !SoFileHelper.isReady())
			}
			
			GameEngine.THIRD_PARTY -> {
				
				// The `!!` assertions throw if a third-party card lacks its game data, version or
				// package name.
				val thirdPartyGame = gameTypeModel.thirdPartyGame!!
				var isNewDownloadAvailable = false
				val downloadedFile = Constants.getDownloadFile(gameDataModel)
				val downloader = VersionDownloaderHelper.getOrCreate(
					thirdPartyGame.downloadUrl,
					downloadedFile,
					thirdPartyGame.version!!,
					thirdPartyGame.packageName!!,
					gameDataModel
				)
				// Both checks must agree, for example a downloaded version 3 against a card
				// version 5 gives 3 < 5, so a new download is flagged only if the downloader also
				// reports being newer.
				if (downloader.isNewerThan(thirdPartyGame.version!!) && downloader.getDownloadedVersion().toInt() < thirdPartyGame.version!!.toInt()) {
					isNewDownloadAvailable = true
				}
				return isNewDownloadAvailable
			}
		}
	}
}
