package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import com.google.gson.JsonObject
import com.velvonix.tictokgame.data.model.DealModelNew
import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.data.model.HowToPlayMetaData
import com.velvonix.tictokgame.data.model.PingPongConfigModel
import com.velvonix.tictokgame.data.model.ThirdPartyGame
import com.velvonix.tictokgame.model.GameEngineAssetModel
import com.velvonix.tictokgame.tutorial.TutorialUrl
import com.velvonix.tictokgame.utils.CustomJsonObjectParceler
import com.cydeno.model.FreePlaySDKConfig
import com.cydeno.util.GameEngine
import java.io.Serializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed class BaaziCardDataModel(
    open var imageUrl: String?,
    open var uniqueCardId: String?
) : Serializable, Parcelable {

    @Parcelize
    data class GameDataModel(
        override var imageUrl: String? = null,
        override var uniqueCardId: String? = null,
        val gameTypeId: Int,
        var tutorialShownCount: Int = 0,
        var showTutorialThreshold: Int = 0,
        val assetId: String = "",
        var gameEngine: Int = 0,
        var packageName: String? = null,
        val gameOrientation: String? = null,
        var defaultFormatId: String? = null,
        var selectedFormatId: String? = null,
        var gameMode: Int = 0,
        var isShowBootScreen: Boolean = false,
        var formatIds: List<String> = emptyList(),
        var showFormat: Boolean = false,
        var matchMakingType: Int = MatchMakingType.NEW_MATCHMAKING.type,
        val enableGameAuthentication: Boolean = false,
        val supportedAppVersion: Int = 0,
        val thirdPartyGame: ThirdPartyGame? = null,
        var interactiveTutorialCount: Int = 0,
        var isShowTutorial: Boolean = false,
        val waitTimeForMatchMakingRequest: Int = 40,
        var tutorial: TutorialUrl? = null,
        var localDefaultFormatId: String? = null,
        var fpsCheckEnabled: Boolean = true,
        @TypeParceler<JsonObject?, CustomJsonObjectParceler>() var gameMetaData: JsonObject? = null,
        val englishGameName: String? = null,
        val staticGameName: String? = null,
        val formats: List<Format> = emptyList(),
        var gamePlayCount: Int = 0,
        var staticGameIconUrl: String? = null,
        var gameUrl: String? = null,
        val isAutoClickDetectEnabled: Boolean = true,
        var defaultPracticeModeId: Int? = null,
        var localPracticeModeId: Int? = null,
        var practiceModes: List<BaaziPracticeModeInfo>? = null,
        var freePlayConfig: FreePlaySDKConfig? = null,
        var pingPongConfigModel: PingPongConfigModel? = null,
        var showPoorInternet: Boolean = false,
        var gamePlayJourneySessionId: String? = null,
        var showGameFormat: Boolean = false,
        var deeplinkFormatId: String? = null,
        var bgFgAction: GameInBackgroundAction = GameInBackgroundAction.CloseGame,
        var isUnityLogsEnabled: Boolean = false,
        var isSdkLogsEnabled: Boolean = false,
        var disableScreenRecording: Boolean = false,
        var tutorialsShownCountInfo: GameFormatStaticTutorialCount = GameFormatStaticTutorialCount(),
        var tableId: String? = null,
        var gameAssets: List<GameEngineAssetModel>? = null,
        val backgroundSoundPercent: Double = 100.0,
        val showAudioChatToolTip: Boolean = false,
        val showGameAudioChatToolTip: Boolean = false,
        val showAudioWidget: Boolean = false,
        var howToPlayMetaData: HowToPlayMetaData? = null,
        var gameEngineConfigData: String? = null,
        var isMultiTableEnabled: Boolean = false,
        var maxGameTableCount: Int = 1,
        /** The id of the current play session; each card click starts a new one. */
        var sessionId: String? = null,
        /** The game type's match code (a boot's tag overrides it). */
        var matchShortCode: String? = null,
        /** The game's mode as the server numbers it (GameMode.serverMode); -1 (NONE) when not sent. */
        var serverMode: Int = -1,
    ) : BaaziCardDataModel(imageUrl, uniqueCardId) {
        /** The matchmaking type, under the spelling the boot mappers read. */
        val matchmakingType: Int get() = matchMakingType

        /** The free-play SDK's configuration (freePlayConfig). */
        val freePlaySDKConfig: FreePlaySDKConfig? get() = freePlayConfig

        /** Whether the tutorial shows before the game (isShowTutorial). */
        var showTutorial: Boolean
            @JvmName("showTutorialValue") get() = isShowTutorial
            @JvmName("assignShowTutorial") set(value) { isShowTutorial = value }

        /** Whether the game authenticates its players (a cloud game). */
        val isEnableGameAuthentication: Boolean get() = enableGameAuthentication

        /** The format the game opens in ([getFormatId]: deep link, then local default, then default). */
        val formatId: String?
            @JvmName("formatIdValue") get() = getFormatId()

        /** The deal model for this game with its own engine and asset: [createDealModel]. */
        fun toDealModel(): DealModelNew = createDealModel()

        /** The icon of the format [code] names, or the game's icon ([getStaticGameIconUrl]). */
        fun getGameIconUrl(code: String?): String? = getStaticGameIconUrl(code)

        /** The name of the format [code] names, or the game's name ([getStaticGameName]). */
        fun getGameName(code: String?): String? = getStaticGameName(code)

        fun setTutorialsShownCount(tutorialsShownCount: Int, formatId: String?) {
            tutorialsShownCountInfo.setTutorialCount(formatId, tutorialsShownCount)
        }

        fun createDealModel(
            engine: Int = gameEngine,
            gameUrl: String? = getAssetUrl(engine),
        ): DealModelNew {
            // The third-party block runs after apply. For a third-party engine with a config, it
            // overwrites the assetUrl that apply set from the gameUrl argument.
            return DealModelNew().apply {
                assetUrl = gameUrl
                gameEngine = engine
                gameType = this@GameDataModel.gameTypeId
                // The gameUrl parameter shadows the property here. The deal's assetUrl takes the
                // argument, and its gameUrl takes the model's own value.
                this.gameUrl = this@GameDataModel.gameUrl
                imageUrl = this@GameDataModel.staticGameIconUrl
                title = this@GameDataModel.englishGameName
                assetId = this@GameDataModel.assetId
                interactiveTutorialCount =
                    this@GameDataModel.interactiveTutorialCount
            }.also {
                // Third-party games take package, download URL and version from their own config
                if (engine == GameEngine.THIRD_PARTY.code && thirdPartyGame != null) {
                    it.packageName = thirdPartyGame.packageName
                    it.assetUrl = thirdPartyGame.downloadUrl
                    it.gameVersion = thirdPartyGame.version
                }
            }
        }

        // A matching format's tutorial takes precedence, and an unknown or tutorial-less format
        // falls back to the game-level tutorial. A null formatId only matches a format whose
        // formatId is null.
        fun getTutorialForFormat(formatId: String?): TutorialUrl? {
            return formats.find { it.formatId == formatId }?.tutorial ?: tutorial
        }

        fun getTutorialShownCount(formatId: String?): Int {
            return tutorialsShownCountInfo.getTutorialCount(formatId)
        }

        // Null gameAssets counts as empty. The first asset with a matching engine is used, and no
        // match gives null.
        fun getAssetUrl(engine: Int = gameEngine): String? {
            return if (engine == GameEngine.THIRD_PARTY.code) {
                thirdPartyGame?.downloadUrl
            } else {
                gameAssets.orEmpty().find {
                    it.gameEngine == engine
                }?.assetUrl
            }
        }

        // This uses the same precedence as getFormatId. It returns null when the resolved ID is
        // null or names no listed format.
        fun getSelectedFormat(): Format? {
            return this.formats.find { it.formatId == this.getFormatId() }
        }

        // Deeplink format wins, then the local default, then the default format
        fun getFormatId(): String? {
            // A deeplink format ID wins even when it is empty, because only null falls through. An
            // empty local default counts as unset, so local "" with default "f1" gives "f1".
            return deeplinkFormatId ?: if(localDefaultFormatId.isNullOrEmpty())
                this.defaultFormatId
            else
                this.localDefaultFormatId
        }

        // A matching format's icon wins. Otherwise this returns the game-level icon, which may
        // itself be null.
        fun getStaticGameIconUrl(formatId: String?): String? {
            return formats.find { it.formatId == formatId }?.iconUrl ?: staticGameIconUrl
        }

        fun getStaticGameName(formatId: String?): String? {
            return formats.find { it.formatId == formatId }?.name ?: staticGameName
        }

        // This is computed once at construction and is case-insensitive. A null orientation gives
        // false. It sits outside the primary constructor, so Parcelize does not write it; it is
        // recomputed when the model is rebuilt.
        val landscape = gameOrientation.equals("LANDSCAPE", true)

        // The names the game launch (UnityHelper) reads these values under.
        val isLandscape: Boolean get() = landscape
        val gameId: Int get() = gameTypeId
        /** The game's FPS check flag, under the name the game launch hands on as isFPSCheckEnabled. */
        val isLandscapeFpsDisabled: Boolean get() = fpsCheckEnabled
        /** The game type id, under the name the boot screen and game state read it by. */
        val isFpsCheckEnabled: Int get() = gameTypeId
        val isDisableScreenRecording: Boolean get() = disableScreenRecording
        val isShowAudioChatToolTip: Boolean get() = showAudioChatToolTip
        val isShowGameAudioChatToolTip: Boolean get() = showGameAudioChatToolTip
        val isShowAudioWidget: Boolean get() = showAudioWidget

        /** The id of the contest the card joins (cjid), when it carries one. */
        @IgnoredOnParcel
        var cjid: String? = null

        /** The free-play mode chosen on the boot screen (bonus or practice); null for a paid boot. The launch reads it as freePlayConfig. */
        var playModeConfig: FreePlaySDKConfig?
            get() = freePlayConfig
            set(value) { freePlayConfig = value }

        /** The title over the format tabs. */
        @IgnoredOnParcel
        var formatTitle: String? = null

        /** The info shown above and below the boots (from the boot response). */
        @IgnoredOnParcel
        @kotlin.jvm.Transient
        var headerInfo: kotlinx.serialization.json.JsonObject? = null

        @IgnoredOnParcel
        @kotlin.jvm.Transient
        var footerInfo: kotlinx.serialization.json.JsonObject? = null

        /** The boot-list version last seen, per format id ("" for none). */
        @IgnoredOnParcel
        private val bootVersions = HashMap<String, Int>()

        fun updateBootVersion(version: Int, formatId: String?) {
            bootVersions[formatId.orEmpty()] = version
        }

        fun getBootVersion(formatId: String?): Int = bootVersions[formatId.orEmpty()] ?: 0
        val isShowPoorInternet: Boolean get() = showPoorInternet
        val pingPongConfig: PingPongConfigModel? get() = pingPongConfigModel
    }

    @Parcelize
    data class DeepLinkCardDataModel(
        override var imageUrl: String?,
        val deepLink: String?,
        override var uniqueCardId: String?,
    ) : BaaziCardDataModel(imageUrl, uniqueCardId)

    @Parcelize
    data class InfoDialogCardDataModel(
        override var imageUrl: String?,
        val dialogData: DialogDataModel,
        override var uniqueCardId: String?,
    ) : BaaziCardDataModel(imageUrl, uniqueCardId)
}
