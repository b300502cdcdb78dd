/*
 * Holds the per-session settings for a game, covering app and user details, wallet, game assets,
 * matchmaking, ping, audio, chat and state timings. Most values are mutable properties. Three
 * checks combine chat flags with the cloud-app flag and isAgoraFilesAvailable. One method replaces
 * the current boot-deduct and skill-calculation times with their play-again durations.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.models.remote.MatchMakingType
import com.cydeno.corelib.utils.GameSystemReadyCheck
import com.cydeno.gameBloc.baazi.GameInBackgroundAction
import kotlinx.serialization.json.JsonObject

/**
 * Because this is a data class, equals, hashCode, toString and copy use only the constructor
 * parameters, so isPurchased, declared in the body, is left out of comparisons and resets to false
 * in a copy.
 */
data class UserBaaziConfig(
    var appType: String,
    var appVersion: Int,
    var walletAmount: Double,
    var profileURL: String?,
    var name: String,
    var showPlayerCountryFlag: Boolean,
    var playerCountryFlag: String?,
    var regId: String?,
    var language: String?,
    var countryIso2Code: String,
    var localeLanguage: String,
    var gameType: Int,
    var gameMode: Int,
    var gameAssetUrl: String?,
    var gameAssetDownloadPath: String,
    var deepLink: String?,
    var isDebug: Boolean,
    var deeplinkBaseUrl: String,
    var assetBaseUrl: String,
    var isLandscape: Boolean,
    var gameEngine: Int,
    var isDisableRetry: Boolean,
    var tutorial: TutorialUrl?,
    var gameIconUrl: String?,
    val freePlayConfig: FreePlayConfig?,
    var gameName: String?,
    var matchMakingType: MatchMakingType,
    var gameMetaData: JsonObject?,
    var gameEngineConfigData: String?,
    var triggerPingPong: Boolean,
    val pingConfigModel: ServerPingConfigModel,
    val showPoorInternet: Boolean,
    val gamePlayJourneySessionId: String,
    val bgBfAction: GameInBackgroundAction,
    val isUnityLogsEnabled: Boolean,
    val isSdkLogsEnabled: Boolean,
    var showPlayerStatus: Boolean,
    var overriddenMMBackPopupMessage: String?,
    val unityStringsFolderLocation: String,
    val soundVolume: Double,
    val tutorialVolume: Double,
    val audioConfig: AudioChatConfig?,
    val processesPacketsInBackground: Boolean,
    var tutorialFromHTP: Boolean,
    var gameSystemReadyCheck: GameSystemReadyCheck?,
    val isServerAuthGame: Boolean,
    val maxGameTableCount: Int,
    val isMultiTableEnabled: Boolean,
    val dualSocketFixEnabled: Boolean,
    val isLive: Boolean,
    var isOpenCydeNoServer: Boolean,
    val isAgoraFilesAvailable: Boolean,
    val isAudioChatEnabled: Boolean,
    val isTextChatEnabled: Boolean,
    val isCloudApp: Boolean,
    var bootDeductTime: Long,
    var calculatingSkillTime: Long,
    val playAgainBootDeductStateDuration: Long,
    val playAgainCalculatingSkillStateDuration: Long,
    var wwGameConfig: JsonObject?
) {
    // Set by a table change.
    var isPurchased: Boolean = false

    fun isAudioChatActive(): Boolean {
        // All three conditions must hold; for example, enabled audio with isCloudApp true gives
        // false.
        return isAudioChatEnabled && !isCloudApp && isAgoraFilesAvailable
    }

    fun isChatActive(): Boolean {
        // Both branches share the cloud-app and files gating, so when isCloudApp is true or the
        // files are unavailable this is false whatever the chat flags say.
        return isAudioChatActive() || isTextChatActive()
    }

    fun isTextChatActive(): Boolean {
        return isTextChatEnabled && !isCloudApp && isAgoraFilesAvailable
    }

    // The earlier times are overwritten and not kept, so repeated calls give the same result; for
    // example, bootDeductTime 5000 with a play-again duration of 3000 becomes 3000.
    fun resetBootAndSkillTimes() {
        bootDeductTime = playAgainBootDeductStateDuration
        calculatingSkillTime = playAgainCalculatingSkillStateDuration

    }
}
