/*
 * Launches the game engine screen for one game. launch loads the game's card data model
 * asynchronously and passes it to openGame. openGame puts the game mode on that model and builds
 * an extra config from it. It also builds a launch-data object from the default user and the
 * GameData. Both go into one bundle, which is sent to a landscape or portrait host activity. The
 * last-played time is saved first, the activity is started for result, and an analytics event is
 * logged.
 */
package com.velvonix.tictokgame.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.AgoraSODownloader
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.activities.LandscapeGameLauncherActivity
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.Perferences.GameDataPref
import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.gt.model.WWGameFormat
import com.cydeno.model.GameFormatType

class OpenTournamentGame(
    private val data: GameData,
    private val gameMode: Int,
    private val context: Context,
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val disableRetry: Boolean
) {

    /**
     * openGame runs inside the loader's callback, so nothing starts until the model for
     * data.gameId has been delivered.
     */
    suspend fun launch() {
        UnityHelper.loadGameDataModel(data.gameId){
            openGame(gameMode, context,activity, fragment, data, disableRetry, it)
        }
    }

    companion object {
        fun openGame(
            gameMode: Int,
            context: Context,
            activity: Activity?,
            fragment: Fragment?,
            data: GameData,
            disableRetry: Boolean,
            gameDataModel: BaaziCardDataModel.GameDataModel
        ) {
            // This is set before createAdditionalGameConfig so that the config built from this
            // model carries the requested mode.
            gameDataModel.gameMode = gameMode

            val gameConfig = UnityHelper
               .createAdditionalGameConfig(gameDataModel, User.defaultUser, null)

            val launchData = Constants.createUserMelvoNor(User.defaultUser).also {
                it.dualSocketFixEnabled = AppConfig.isDualSocketFixEnabled()
                // A null gameAssets value is passed as empty rather than null.
                it.gameAssetUrl = StaticGameModel.findAssetUrl(data.gameEngine, data.gameAssets.orEmpty())
                it.gameType = data.gameId
                it.gameName = data.gameName
                it.isLandscape = data.isLandscape
                it.isDisableRetry = disableRetry
                it.gameConfig = data.gameConfigData
                it.formatId = data.formatId
                it.gameMode = gameMode
                it.assetId = data.assetId
                it.gameMetaData = data.gameMetadata
                it.sceneName = "MelvoNorScene"
                it.gameAssetDownloadPath = context.filesDir.absolutePath
                val engineDownloader = AgoraSODownloader.getDownloader(BaseUI.getApplication())
                // A missing downloader counts the same as files that have not been downloaded.
                it.isAgoraFilesAvailable =
                    engineDownloader != null && engineDownloader.isDownloaded()
                // The ticket variant is only set when the ticket type is known
                PaymentBreakupVariants.WORLD_WAR.ticketType.type?.let { type ->
                    it.ticketVariant = type.toInt()
                }
                // Each log flag is true only when the user's isDeleted flag and the game's own
                // flag are both true.
                it.isUnityLogsEnabled =
                    User.defaultUser.isDeleted && data.isUnityLogsEnabled
                it.isSdkLogsEnabled = User.defaultUser.isDeleted && data.isSdkLogsEnabled
                // The format is always LOCAL, whatever the GameData holds.
                it.wwGameFormat =
                    GameFormatType.fromFormat(WWGameFormat.LOCAL.format)
                it.gameEngineConfigData = data.gameEngineConfigData
            }

            // The last argument is the inverse of the launch data's landscape flag.
            val gameBundle = UnityHelper
                .createLaunchBundle(launchData, gameConfig, !launchData.isLandscape)

            // The host is chosen from the config's landscape flag, not from data.isLandscape.
            val gameIntent = if (gameConfig.isLandscape) {
                Intent(context, LandscapeGameLauncherActivity::class.java)
            } else {
                Intent(context, GameEngineActivity::class.java)
            }

            // The time is keyed by assetId and uses server time, not device time.
            GameDataPref.setLastPlayedOn(
                launchData.assetId, ServerTime.getServerTimeMillis()
            )
            gameIntent.putExtras(gameBundle)

            // The activity is preferred over the fragment, and 152 is the request code the
            // caller's result handler sees. If both are null, nothing is launched, but the
            // timestamp above and the event below are still recorded.
            if (activity != null) {
                activity.startActivityForResult(
                    gameIntent,
                    152, LandscapeGameLauncherActivity.createSplashBundle()
                )
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(
                        gameIntent, 152,
                        LandscapeGameLauncherActivity.createSplashBundle()
                    )
                }
            }
            Analytics.logEvent("Unity_Open")
        }
    }
}
