/*
 * Opens the arena game screen for one game id. run() asks UnityHelper to load the game data model,
 * and the loader's callback hands that model to launchArena. launchArena builds the user launch
 * model from app config, the chat info and the game data, then starts one of three activities,
 * chosen first by orientation and then by engine. The callback gets true only after an activity
 * has been started; for other engines nothing is started and the callback is never called.
 */
package com.velvonix.tictokgame.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.AgoraSODownloader
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.activities.LandscapeGameLauncherActivity
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.GameMode
import com.cydeno.arena.activities.ArenaActivity
import com.cydeno.arena.activities.ArenaActivityMainProcess
import com.cydeno.arena.data.GameChatInfo
import com.cydeno.model.MatchMakingType
import com.cydeno.model.UserMelvoNor
import com.cydeno.util.GameEngine

class OpenArenaAction(
    private val gameId: Int,
    private val user: User,
    private val resumingGameFlow: Boolean,
    private val context: Context,
    private val info: GameChatInfo,
    private val bundle: Bundle,
    private val callback: (Boolean) -> Unit,
) {
    /**
     * Takes the constructor values as parameters; run() passes the same fields through unchanged.
     */
    private fun launchArena(user: User,
                            resumingGameFlow: Boolean,
                            context: Context,
                            info: GameChatInfo,
                            bundle: Bundle,
                            callback: (Boolean) -> Unit,
                            gameDataModel: BaaziCardDataModel.GameDataModel) {
        // Only the UNITY and WEB_LOCAL engines can be launched; any other engine returns here
        // silently, so a caller waiting on the callback never hears back.
        if (gameDataModel.gameEngine != GameEngine.UNITY.code &&
            gameDataModel.gameEngine != GameEngine.WEB_LOCAL.code) {
            return
        }
        // The shared model is switched to arena mode before the UnityHelper builders below receive
        // it.
        gameDataModel.gameMode = GameMode.ARENA.serverMode
        val userMelvoNor: UserMelvoNor = Constants.createUserMelvoNor(user)
        userMelvoNor.run {
            this.dualSocketFixEnabled = AppConfig.isDualSocketFixEnabled()
            this.matchMakingType = MatchMakingType.NEW_MATCHMAKING.type
            this.sceneName = "MelvoNorScene"
            this.resumingGameFlow = resumingGameFlow
            this.isDebug = false
            this.deeplinkBaseUrl = AppLinksUtils.getDefaultBaseUrl()
            this.assetBaseUrl = "https://assets.arena-cdn.example"
            this.gameAssetDownloadPath = context.filesDir.absolutePath
            this.showPoorInternet = true
            // A null downloader counts the same as files not yet downloaded.
            this.isAgoraFilesAvailable =
                AgoraSODownloader.getDownloader(BaseUI.instance)?.isDownloaded()
                    ?: false
            this.matchShortCode = info.matchShortCode
            // Audio and text chat both follow the single isChatEnabled flag.
            this.audioChatEnabled = info.isChatEnabled
            this.textChatEnabled = info.isChatEnabled
            // ticketVariant is set only when the ticket type string is non-null; toInt throws
            // NumberFormatException if that string is not numeric.
            PaymentBreakupVariants.ARENA.ticketType.type?.let {
                ticketVariant = it.toInt()
            }
            UnityHelper.populateBaazi(
                gameDataModel, this, user
            )
            val additionalGameConfig = UnityHelper.createAdditionalGameConfig(
                gameDataModel, user, null
            )

            val gameSoundConfig = UnityHelper.createGameSoundConfig(gameDataModel)
            // The sound config is optional; when present, its background percent is also copied
            // into the additional config so both carry the same value.
            gameSoundConfig?.let {
                this.gameSoundConfig = it
                additionalGameConfig.backgroundSoundPercent = it.backgroundSoundPercent
            }
            // The third argument is passed as the inverse of isLandscape.
            val launchBundle = UnityHelper.createLaunchBundle(
                this, additionalGameConfig, !this.isLandscape
            )
            // The caller's bundle is nested under its own key, so the launched activity can read
            // it separately from the launch extras.
            launchBundle.putBundle("Arena_Activity_bundle", bundle)
            // Orientation is checked before engine, so a landscape WEB_LOCAL game goes to
            // LandscapeGameLauncherActivity, not ArenaActivityMainProcess.
            val intent = if (this.isLandscape) {
                Intent(context, LandscapeGameLauncherActivity::class.java)
            } else if (gameDataModel.gameEngine == GameEngine.WEB_LOCAL.code) {
                Intent(context, ArenaActivityMainProcess::class.java)
            } else {
                Intent(context, ArenaActivity::class.java)
            }
            intent.putExtras(launchBundle)
            context.startActivity(intent, LandscapeGameLauncherActivity.createSplashBundle())
            Analytics.trackEvent("Unity_Open")
            callback.invoke(true)
        }
    }

    suspend fun run() {
        // The launch happens only if and when loadGameDataModel delivers a model to this lambda.
        UnityHelper.loadGameDataModel(gameId) {
            launchArena(
                user,
                resumingGameFlow,
                context,
                info,
                bundle,
                callback,
                it
            )
        }
    }
}
