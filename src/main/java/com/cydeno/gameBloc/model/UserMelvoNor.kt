/*
 * Holds the user and game session settings decoded from JSON in one kotlinx-serializable data
 * class: identity, wallet, game assets and engine, matchmaking, prizes, audio and chat, and
 * logging flags. SerialName annotations map property names to JSON keys that differ, such as
 * bootAmountX read from "bootAmount". Most properties have defaults, so a missing key takes its
 * default value. The class body adds gameConfig, whose getter falls back to the iOS config string
 * when no value was set.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.remote.MatchMakingType
import com.cydeno.corelib.utils.GameSystemReadyCheck
import com.cydeno.gameBloc.baazi.GameInBackgroundAction
import com.cydeno.gameBloc.model.newMatchMaking.BaaziCouponModel
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import com.cydeno.utilitymodule.PrizeList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * Parameters without defaults must be present in the JSON or decoding fails with a missing field
 * error, even the nullable playerCountryFlag and audioConfig. These are appType, deeplinkBaseUrl,
 * assetBaseUrl, gamePlayJourneySessionId, bgBfAction, maxGameTableCount, the two country flag
 * fields and audioConfig. Defaults run in order and may use earlier values: with "bootAmount":
 * 10.0 and no bootAmountData key, bootAmountData becomes BootAmountData(10.0, primary currency).
 * prizeUptoData is built from prizeUpto the same way. Setting bootAmountX or prizeUpto later does
 * not update these derived objects.
 */
@Serializable
data class UserMelvoNor(
    @SerialName("isResumingGameFlow")
    var resumingGameFlow: Boolean = false,
    @SerialName("openCydeNoServer")
    var isOpenCydeNoServer: Boolean = false,
    var profileURL: String? = null,
    var name: String? = null,
    var showPlayerCountryFlag: Boolean,
    var playerCountryFlag: String?,
    var walletAmount: Double = 0.0,
    var regId: String? = null,
    var language: String? = null,
    var countryIso2Code: String? = null,
    var localeLanguage: String? = null,
    var appVersion: Int = 0,
    val appType: String,
    @SerialName("gameId")
    var gameType: Int = 0,
    var gameMode: Int = -1,
    @SerialName("gameAssetURL")
    var gameAssetUrl: String? = null,
    var gameAssetDownloadPath: String? = null,
    var deepLink: String? = null,
    var cydenoId: String? = null,
    @SerialName("isDebug")
    var isDebug: Boolean = false,
    var deeplinkBaseUrl: String,
    var assetBaseUrl: String,
    var bootId: Int = 0,
    var matchShortCode: String? = "",
    @SerialName("bootAmount")
    var bootAmountX: Double = 0.0,
    var bootAmountData: BootAmountData = BootAmountData(
        bootAmount = bootAmountX,
        isPrimaryCurrency = true
    ),
    @SerialName("isLandScapeMode")
    var isLandscape: Boolean = false,
    var gameEngine: Int = 0,
    @SerialName("disableRetry")
    var isDisableRetry: Boolean = false,
    @SerialName("TUTORIAL_URL")
    var tutorial: TutorialUrl? = null,
    @SerialName("GAME_ICON_URL")
    var gameIconUrl: String? = null,
    @SerialName("isLive")
    val isLive: Boolean = false,
    var formatId: String? = null,
    var assetId: String = "",
    @SerialName("interactiveTutorialCount")
    var interactiveTutorial: Int = 0,
    var formatMetaData: JsonObject = buildJsonObject {},
    var gameName: String? = null,
    @SerialName("gameConfigIos")
    val wwGameConfigIos: String? = null,
    var matchMakingType: MatchMakingType = MatchMakingType.NEW_MATCHMAKING,
    var gameMetaData: JsonObject? = null,
    var gameEngineConfigData: String? = null,
    var maxPlayerCount: Int = 4,
    var prizeUpto: Double = 0.0,
    var prizeUptoData: CurrencySplitData<Double> = CurrencySplitData(prizeUpto, null),
    var ticketCount: Int = 0,
    var triggerPingPong: Boolean = false,
    @SerialName("pingConfig")
    val pingConfigModel: ServerPingConfigModel = ServerPingConfigModel(),
    val showPoorInternet: Boolean = false,
    var baaziCouponModel: BaaziCouponModel? = null,
    @SerialName("isAgoraFilesAvailable")
    val isAgoraFilesAvailable: Boolean = false,
    @SerialName("isAudioChatEnabled")
    val isAudioChatEnabled: Boolean = true,
    @SerialName("isTextChatEnabled")
    val isTextChatEnabled: Boolean = true,
    @SerialName("baaziFreePlayConfig")
    val freePlayConfig: FreePlayConfig? = null,
    val gamePlayJourneySessionId: String,
    @SerialName("bgFgAction")
    val bgBfAction: GameInBackgroundAction,
    @SerialName("isUnityLogsEnabled") val isUnityLogsEnabled: Boolean =false,
    @SerialName("isSdkLogsEnabled") val isSdkLogsEnabled: Boolean =false,
    val showPlayerStatus: Boolean = false,
    val overriddenMMBackPopupMessage: String? = null,
    @SerialName("bootDeductStateDuration")
    var bootDeductTime: Long = 0L,
    @SerialName("calculatingSkillStateDuration")
    var calculatingSkillTime: Long = 0L,
    val playAgainBootDeductStateDuration: Long = 0L,
    val playAgainCalculatingSkillStateDuration: Long = 0L,
    val isCloudApp: Boolean = false,
    val unityStringsFolderLocation: String = "",
    val soundVolume: Double = 1.0,
    val tutorialVolume: Double = 1.0,
    val audioConfig: AudioChatConfig?,
    val processesPacketsInBackground: Boolean = false,
    var tutorialFromHTP: Boolean = false,
    var gameSystemReadyCheck : GameSystemReadyCheck? = null,
    val isServerAuthGame: Boolean = false,
    var prizeList: List<PrizeList>? = null,
    val maxGameTableCount: Int,
    @SerialName("isMultiTableEnabled") val isMultiTableEnabled: Boolean = false,
    val dualSocketFixEnabled: Boolean = false,
    @SerialName("isPrivateTableGame") var isPrivateTableGame: Boolean = false,
    var lobbyCode: String? = null
) {
    // Falls back to parsing the iOS game config string when no game config was set; the parsed value is not stored.
    @SerialName("gameConfig")
    var gameConfig: JsonObject? = null
        get() {
            // Copying the backing field into a local lets the null check below smart-cast it.
            val gameConfigElement = field
            // Only when nothing is stored and wwGameConfigIos is non-null does this decode that
            // string into a JsonObject, and it decodes again on every read. A string that is not a
            // JSON object makes decodeFromString throw, so reading gameConfig throws as well.
            if (gameConfigElement == null) wwGameConfigIos?.let { unityHostDataConfig ->
                return Utils.selectJson(true, false).decodeFromString<JsonObject>(unityHostDataConfig)
            }
            // Returns the stored object, or null when both it and the iOS string are null.
            return gameConfigElement
        }
}
