/*
 * Carries the launch settings of one game session in a form that Gson reads and writes through the
 * @SerializedName keys, and that Android can pass in a Parcel. All state lives in the
 * primary-constructor properties. The extra properties below hold no fields of their own and only
 * forward to those. bootAmount derives its value from bootAmountData, so BootAmountData(50.0,
 * false) yields CurrencySplitData(null, 50.0). toGameBlocModel copies the state into the game
 * bloc's own model: it turns Gson JSON trees into kotlinx JSON trees, integer ids into typed
 * values through fromId, and nested models into their game-bloc forms through the mapper
 * functions.
 */
package com.cydeno.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.data.model.PingPongConfigModel
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.tutorial.TutorialUrl
import com.velvonix.tictokgame.utils.CustomJsonObjectParceler
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.cydeno.gameBloc.baazi.GameInBackgroundAction
import com.cydeno.mapper.mapBaaziCoupon
import com.cydeno.mapper.toAudioChatConfig
import com.cydeno.mapper.toFreePlayConfig
import com.cydeno.mapper.toGameSystemReadyCheck
import com.cydeno.mapper.toSdkTutorialUrl
import com.cydeno.mapper.toServerPingConfig
import com.cydeno.utilitymodule.PrizeList
import com.cydeno.utilitymodule.Utils
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.TypeParceler

/**
 * Game session data; parcelable and serialisable with Gson.
 */
@Parcelize
@TypeParceler<JsonObject?, CustomJsonObjectParceler>()
/**
 * The two annotations register CustomJsonObjectParceler both for the non-null JsonObject type,
 * used by formatMetaData, and for the nullable one, used by gameMetaData. Both JSON tree fields
 * therefore go through it when the object is parcelled.
 */
@TypeParceler<JsonObject, CustomJsonObjectParceler>()
data class UserMelvoNor(
    @SerializedName("isResumingGameFlow") var resumingGameFlow: Boolean = false,
    @SerializedName("openCydeNoServer") var isOpenCydeNoServer: Boolean = true,
    @SerializedName("rake") @JvmField var rake: Float = 0F,
    @SerializedName("profileURL") var profileURL: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("showPlayerCountryFlag") var showPlayerCountryFlag: Boolean = false,
    @SerializedName("playerCountryFlag") var playerCountryFlag: String? = null,
    @SerializedName("walletAmount") var walletAmount: Double = 0.0,
    @SerializedName("sceneName") var sceneName: String? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("countryIso2Code") var countryIso2Code: String? = null,
    @SerializedName("localeLanguage") var localeLanguage: String? = null,
    @SerializedName("pLanguage") var primaryLanguage: String? = null,
    @SerializedName("appVersion") var appVersion: Int = 0,
    @SerializedName("appType") var appType: String = "",
    @SerializedName("newAppVersion") var isNewAppVersion: Boolean = true,
    @SerializedName("isUnPaidPlayer") var isStoreApp: Boolean = false,
    @SerializedName("gameId") var gameType: Int = 0,
    @SerializedName("gameName") var gameName: String? = null,
    @SerializedName("gameMode") var gameMode: Int = -1,
    @SerializedName("assetId") var assetId: String = "",
    @SerializedName("gameAssetURL") var gameAssetUrl: String? = null,
    @SerializedName("gameAssetDownloadPath") var gameAssetDownloadPath: String? = null,
    @SerializedName("deepLink") var deepLink: String? = null,
    @SerializedName("cydenoId") var cydenoId: String? = null,
    @SerializedName("isDebug") var isDebug: Boolean = false,
    @SerializedName("assetBaseUrl") var assetBaseUrl: String,
    @SerializedName("deeplinkBaseUrl") var deeplinkBaseUrl: String,
    @SerializedName("bootId") var bootId: Int = 0,
    @SerializedName("matchShortCode") var matchShortCode: String? = "",
    @SerializedName("bootAmountData") var bootAmountData: BootAmountData = BootAmountData(0.0, true),
    @SerializedName("isLandScapeMode") var isLandscape: Boolean = false,
    @SerializedName("gameEngine") var gameEngine: Int = 0,
    @SerializedName("disableRetry") var isDisableRetry: Boolean = false,
    @SerializedName("TUTORIAL_URL") var tutorial: TutorialUrl? = null,
    @SerializedName("GAME_ICON_URL") var gameIconUrl: String? = null,
    @SerializedName("gameConfig") var gameConfig: Map<String, @RawValue Any>? = null,
    @SerializedName("SHOW_TUTORIAL") var showTutorial: Boolean = false,
    @SerializedName("SHOW_TUTORIAL_THRESHOLD") var showTutorialThreshold: Int = 0,
    @SerializedName("TUTORIAL_SHOWN_COUNT") var tutorialShownCount: Int = 0,
    @SerializedName("formatId") var formatId: String? = null,
    @SerializedName("interactiveTutorialCount") var interactiveTutorialCount: Int = 0,
    @SerializedName("formatMetaData") var formatMetaData: JsonObject = JsonObject(),
    @SerializedName("isLive") var isLive: Boolean = false,
    @SerializedName("showPlayerStatus") var showPlayerStatus: Boolean = false,
    @SerializedName("overriddenMMBackPopupMessage") var overriddenMMBackPopupMessage: String? = null,
    @SerializedName("matchMakingType") var matchMakingType: Int = MatchMakingType.DEFAULT_MATCHMAKING.type,
    @SerializedName("isRefractorFlow") var refractorFow: Boolean = false,
    @SerializedName("gameMetaData") var gameMetaData: JsonObject? = null,
    @SerializedName("maxPlayerCount") var maxPlayerCount: Int = 0,
    @SerializedName("prizeUptoData") var prizeUptoData: CurrencySplitData<Double> = CurrencySplitData(0.0, 0.0),
    @SerializedName("mmVideoUrl") var mmVideoUrl: String? = null,
    @SerializedName("ticketCount") var ticketCount: Int = 0,
    @SerializedName("triggerPingPong") var triggerPingPong: Boolean = false,
    @SerializedName("pingConfig") var pingConfigModel: PingPongConfigModel? = null,
    @SerializedName("showPoorInternet") var showPoorInternet: Boolean = false,
    @SerializedName("baaziCouponModel") var baaziCouponModel: BaaziCouponModel? = null,
    @SerializedName("isAgoraFilesAvailable") var isAgoraFilesAvailable: Boolean = false,
    @SerializedName("isAudioChatEnabled") var isAudioChatEnabled: Boolean = false,
    @SerializedName("isTextChatEnabled") var isTextChatEnabled: Boolean = false,
    @SerializedName("baaziFreePlayConfig") var freePlayConfig: FreePlaySDKConfig? = null,
    @SerializedName("gamePlayJourneySessionId") var gamePlayJourneySessionId: String? = null,
    @SerializedName("serverTime") var serverTime: Long = 0,
    @SerializedName("bgFgAction") var bgFgAction: Int = 0,
    @SerializedName("ticketVariant") var ticketVariant: Int = 0,
    @SerializedName("bootDeductStateDuration") val bootDeductStateDuration: Long = AppRemoteConfig.getBootDeductStateDuration(),
    @SerializedName("calculatingSkillStateDuration") val calculatingSkillStateDuration: Long = AppRemoteConfig.getCalculatingSkillStateDuration(),
    @SerializedName("playAgainBootDeductStateDuration") val playAgainBootDeductStateDuration: Long = AppRemoteConfig.getPlayAgainBootDeductStateDuration(),
    @SerializedName("playAgainCalculatingSkillStateDuration") val playAgainCalculatingSkillStateDuration: Long = AppRemoteConfig.getPlayAgainCalculatingSkillStateDuration(),
    @SerializedName("isUnityLogsEnabled") var isUnityLogsEnabled: Boolean = false,
    @SerializedName("isSdkLogsEnabled") var isSdkLogsEnabled: Boolean = false,
    @SerializedName("isCloudApp") var isCloudApp: Boolean = false,
    @SerializedName("unityStringsFolderLocation") var unityStringsFolderLocation: String = "",
    @SerializedName("bootLevelInteractiveTutorialEnabled") var bootLevelInteractiveTutorialEnabled: Boolean = false,
    @SerializedName("regId") var regId: String? = null,
    @SerializedName("soundVolume") val soundVolume: Double = 1.0,
    @SerializedName("tutorialVolume") val tutorialVolume: Double = 1.0,
    @SerializedName("gameSoundConfig") var gameSoundConfig: GameSoundConfig? = null,
    @SerializedName("wwGameFormat") var wwGameFormat: Int = GameFormatType.SERVER_AUTH.format,
    @SerializedName("isBackgroundProcessingEnabled") var processesPacketsInBackground: Boolean = false,
    @SerializedName("tutorialFromHTP") var tutorialFromHTP: Boolean = false,
    @SerializedName("gameEngineConfigData") var gameEngineConfigData: String? = null,
    @SerializedName("gameSystemReadyCheck") var gameSystemReadyCheck: GameSystemReadyCheck? = null,
    @SerializedName("prizeList") var prizeList: List<PrizeList>? = null,
    @SerializedName("maxGameTableCount") var maxGameTableCount: Int = 1,
    @SerializedName("isMultiTableEnabled") var isMultiTableEnabled: Boolean = false,
    @SerializedName("dualSocketFixEnabled") var dualSocketFixEnabled: Boolean = false,
    @SerializedName("isPrivateTableGame") var isPrivateTableGame: Boolean = false,
    @SerializedName("lobbyCode") var lobbyCode: String? = null,
    @SerializedName("isCashGame") var cashGame: Boolean = true,
    @SerializedName("matchTableId") var matchTableId: Int = 0,
    @SerializedName("roomId") var roomId: String? = null,
    @SerializedName("tableType") var tableType: Int = 0,
    @SerializedName("bootName") var bootName: String? = null
) : Parcelable {

    // The launch code sets and reads these fields under the following names too.
    @set:JvmName("setAudioChatEnabledAlias")
    var audioChatEnabled: Boolean
        get() = isAudioChatEnabled
        set(value) { isAudioChatEnabled = value }
    // Each alias setter gets its own JVM name because a Boolean property named isTextChatEnabled
    // already compiles to a setter called setTextChatEnabled, the same name this property's setter
    // would get. Java callers therefore call setTextChatEnabledAlias. The getter
    // getTextChatEnabled does not clash and keeps its default name.
    @set:JvmName("setTextChatEnabledAlias")
    var textChatEnabled: Boolean
        get() = isTextChatEnabled
        set(value) { isTextChatEnabled = value }
    // Reads and writes isUnityLogsEnabled itself, so a change through either name shows up through
    // the other and in the value that toGameBlocModel hands on.
    @set:JvmName("setUnityLogsEnabledAlias")
    var unityLogsEnabled: Boolean
        get() = isUnityLogsEnabled
        set(value) { isUnityLogsEnabled = value }
    // Same forwarding for isSdkLogsEnabled, with the setter renamed for the same clash with
    // setSdkLogsEnabled.
    @set:JvmName("setSdkLogsEnabledAlias")
    var sdkLogsEnabled: Boolean
        get() = isSdkLogsEnabled
        set(value) { isSdkLogsEnabled = value }
    // Forwards to isPrivateTableGame, which toGameBlocModel passes on together with lobbyCode.
    @set:JvmName("setPrivateTableGameAlias")
    var privateTableGame: Boolean
        get() = isPrivateTableGame
        set(value) { isPrivateTableGame = value }
    // No setter rename is needed here, since gameAssetUrl and assetUrl compile to differently
    // named accessors. A null assigned here clears gameAssetUrl.
    var assetUrl: String?
        get() = gameAssetUrl
        set(value) { gameAssetUrl = value }
    // Forwards to gameType, the field that Gson fills from the "gameId" key. This alias matches
    // the wire key, while toGameBlocModel passes the value on as gameType.
    var gameId: Int
        get() = gameType
        set(value) { gameType = value }
    // Forwards to isAgoraFilesAvailable, with the setter renamed to avoid the clash with
    // setAgoraFilesAvailable.
    @set:JvmName("setAgoraFilesAvailableAlias")
    var agoraFilesAvailable: Boolean
        get() = isAgoraFilesAvailable
        set(value) { isAgoraFilesAvailable = value }
    // Forwards to gameName, which toGameBlocModel passes on unchanged, null included.
    var staticGameName: String?
        get() = gameName
        set(value) { gameName = value }
    // Forwards to isMultiTableEnabled, which toGameBlocModel sends on beside maxGameTableCount,
    // whose default is 1.
    @set:JvmName("setMultiTableEnabledAlias")
    var multiTableEnabled: Boolean
        get() = isMultiTableEnabled
        set(value) { isMultiTableEnabled = value }
    // Forwards to isDebug, with the setter renamed for the clash with setDebug, which the isDebug
    // property also generates.
    @set:JvmName("setDebugAlias")
    var debug: Boolean
        get() = isDebug
        set(value) { isDebug = value }
    // Forwards to bootLevelInteractiveTutorialEnabled, whose accessors have different names, so no
    // rename is needed. toGameBlocModel does not pass this flag on.
    var hasInteractiveTutorial: Boolean
        get() = bootLevelInteractiveTutorialEnabled
        set(value) { bootLevelInteractiveTutorialEnabled = value }

    /** The boot amount split by currency: the primary value, or the secondary one for a non-primary boot. */
    val bootAmount: CurrencySplitData<Double>
        get() = if (bootAmountData.isPrimaryCurrency) CurrencySplitData(bootAmountData.bootAmount, null)
        else CurrencySplitData(null, bootAmountData.bootAmount)

    /**
     * Converts this model into the [com.cydeno.gameBloc.model.UserMelvoNor] of the game bloc.
     * Sub-models (audio, free play, tutorials and others) are mapped via the mapper functions.
     */
    fun toGameBlocModel(): com.cydeno.gameBloc.model.UserMelvoNor {
        // Builds the target with named arguments, so field order does not matter, but a field left
        // out of this call never reaches the game-bloc model. Fields such as rake, sceneName,
        // primaryLanguage, showTutorial, serverTime, roomId, tableType and bootName are not
        // passed. Nulls in matchShortCode and gamePlayJourneySessionId become empty strings.
        // formatMetaData is always converted, while a null gameMetaData stays null. Each JSON tree
        // is turned into text by toJsonBlocking and read back with Utils.gameSDKJson, and any
        // decoding exception propagates out of this method. isServerAuthGame is true only when
        // wwGameFormat equals SERVER_AUTH.format, which is its default.
        return com.cydeno.gameBloc.model.UserMelvoNor(
            resumingGameFlow = resumingGameFlow,
            isOpenCydeNoServer = isOpenCydeNoServer,
            profileURL = profileURL,
            name = name,
            showPlayerCountryFlag = showPlayerCountryFlag,
            playerCountryFlag = playerCountryFlag,
            walletAmount = walletAmount,
            regId = regId,
            language = language,
            countryIso2Code = countryIso2Code,
            localeLanguage = localeLanguage,
            appVersion = appVersion,
            appType = appType,
            gameType = gameType,
            gameMode = gameMode,
            gameAssetUrl = gameAssetUrl,
            gameAssetDownloadPath = gameAssetDownloadPath,
            deepLink = deepLink,
            cydenoId = cydenoId,
            isDebug = isDebug,
            deeplinkBaseUrl = deeplinkBaseUrl,
            assetBaseUrl = assetBaseUrl,
            bootId = bootId,
            matchShortCode = matchShortCode.orEmpty(),
            bootAmountData = com.cydeno.utilitymodule.BootAmountData(bootAmountData.bootAmount, bootAmountData.isPrimaryCurrency),
            isLandscape = isLandscape,
            gameEngine = gameEngine,
            isDisableRetry = isDisableRetry,
            tutorial = toSdkTutorialUrl(tutorial),
            gameIconUrl = gameIconUrl,
            isLive = isLive,
            formatId = formatId,
            assetId = assetId,
            interactiveTutorial = interactiveTutorialCount,
            formatMetaData = Utils.gameSDKJson.decodeFromString(kotlinx.serialization.json.JsonObject.serializer(), toJsonBlocking(formatMetaData)),
            gameName = gameName,
            matchMakingType = com.cydeno.corelib.engine.models.remote.MatchMakingType.fromId(matchMakingType),
            gameMetaData = gameMetaData?.let { toJsonBlocking(it) }?.let { Utils.gameSDKJson.decodeFromString(kotlinx.serialization.json.JsonObject.serializer(), it) },
            gameEngineConfigData = gameEngineConfigData,
            maxPlayerCount = maxPlayerCount,
            prizeUptoData = com.cydeno.utilitymodule.CurrencySplitData(prizeUptoData.primaryValue, prizeUptoData.secondaryValue),
            ticketCount = ticketCount,
            triggerPingPong = triggerPingPong,
            pingConfigModel = toServerPingConfig(pingConfigModel),
            showPoorInternet = showPoorInternet,
            baaziCouponModel = mapBaaziCoupon(baaziCouponModel),
            isAgoraFilesAvailable = isAgoraFilesAvailable,
            isAudioChatEnabled = isAudioChatEnabled,
            isTextChatEnabled = isTextChatEnabled,
            freePlayConfig = toFreePlayConfig(freePlayConfig),
            gamePlayJourneySessionId = gamePlayJourneySessionId.orEmpty(),
            bgBfAction = GameInBackgroundAction.fromId(bgFgAction),
            isUnityLogsEnabled = isUnityLogsEnabled,
            isSdkLogsEnabled = isSdkLogsEnabled,
            showPlayerStatus = showPlayerStatus,
            overriddenMMBackPopupMessage = overriddenMMBackPopupMessage,
            bootDeductTime = bootDeductStateDuration,
            calculatingSkillTime = calculatingSkillStateDuration,
            playAgainBootDeductStateDuration = playAgainBootDeductStateDuration,
            playAgainCalculatingSkillStateDuration = playAgainCalculatingSkillStateDuration,
            isCloudApp = isCloudApp,
            unityStringsFolderLocation = unityStringsFolderLocation,
            soundVolume = soundVolume,
            tutorialVolume = tutorialVolume,
            audioConfig = toAudioChatConfig(gameSoundConfig),
            processesPacketsInBackground = processesPacketsInBackground,
            tutorialFromHTP = tutorialFromHTP,
            gameSystemReadyCheck = toGameSystemReadyCheck(gameSystemReadyCheck),
            isServerAuthGame = wwGameFormat == GameFormatType.SERVER_AUTH.format,
            prizeList = prizeList,
            maxGameTableCount = maxGameTableCount,
            isMultiTableEnabled = isMultiTableEnabled,
            dualSocketFixEnabled = dualSocketFixEnabled,
            isPrivateTableGame = isPrivateTableGame,
            lobbyCode = lobbyCode
        ).apply {
            // gameConfig is not a constructor argument of the target, so it is set after
            // construction. The qualified this@UserMelvoNor is needed because inside apply a
            // bare `this` is the game-bloc model, which also has a gameConfig property. Without
            // the qualifier the block would read the target's own value. When the source
            // gameConfig is null, nothing is assigned and the target keeps the value its
            // constructor gave it.
            this@UserMelvoNor.gameConfig?.let {
                // The map takes the same text route as formatMetaData, so it must serialize to a
                // JSON object for the JsonObject serializer to accept it. A non-null but empty map
                // still runs this block and replaces the constructor value.
                this.gameConfig = Utils.gameSDKJson.decodeFromString(
                    kotlinx.serialization.json.JsonObject.serializer(),
                    toJsonBlocking(it)
                )
            }
        }
    }

}
