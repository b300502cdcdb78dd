/*
 * Holds one game's static configuration as a Room entity that both Gson and kotlinx.serialization
 * can read from the same JSON. `toDealModel` copies a subset of these fields into a
 * `DealModelNew`. It takes the asset URL from the `gameAssets` entry whose engine matches
 * `gameEngine`, but third-party engine games take package, download URL and version from
 * `thirdPartyGame`. The companion exposes that asset lookup and builds a placeholder instance.
 */
package com.velvonix.tictokgame.model.melvonor

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.DealModelNew
import com.velvonix.tictokgame.data.model.PingPongConfigModel
import com.velvonix.tictokgame.data.model.ThirdPartyGame
import com.velvonix.tictokgame.model.GameEngineAssetModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.velvonix.tictokgame.tutorial.TutorialUrl
import com.velvonix.tictokgame.utils.GsonObjectKtxSerializer
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.util.GameEngine
import com.zoplay.entertainment.R
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonNames

/**
 * `gameTypeId` is the primary key, so Room keeps one row per game id. Fields without `SerialName`
 * rely on their property name matching the Gson key, so renaming such a property changes its
 * kotlinx key. `name` accepts either DEAL_TYPENAME or gameName under both libraries.
 */
@KotlinXMigrationFeature(names = ["StaticGames"])
@Entity
@Serializable
data class StaticGameModel(
    @PrimaryKey
    @SerializedName("gameId")
    @SerialName("gameId")
    val gameTypeId: Int,
    @SerializedName("orientation")
    @SerialName("orientation")
    val gameOrientation: String = "PORTRAIT",
    @SerializedName("gameIcon")
    val gameIcon: String = "",
    @SerializedName(value = "DEAL_TYPENAME", alternate = ["gameName"])
    @JsonNames("DEAL_TYPENAME", "gameName")
    val name: String = "",
    @SerializedName("assetId")
    val assetId: String = "",
    @SerializedName("gameEngine")
    val gameEngine: Int = GameEngine.UNITY.code,
    @SerializedName("GAME_DOWNLOAD_URL")
    @SerialName("GAME_DOWNLOAD_URL")
    var gameUrl: String? = null,
    @SerializedName("supportedVersion")
    @SerialName("supportedVersion")
    val supportedAppVersion: Int? = 0,
    @SerializedName("PACKAGE_NAME")
    @SerialName("PACKAGE_NAME")
    val packageName: String? = null,
    @SerializedName("enableGameAuth")
    @SerialName("enableGameAuth")
    val enableGameAuthentication: Boolean = false,
    @SerializedName("tutorial")
    @Embedded
    val tutorial: TutorialUrl? = null,
    val gamePlayCount: Int = 0,
    @SerializedName("thirdPartyGameData")
    @SerialName("thirdPartyGameData")
    @Embedded
    val thirdPartyGame: ThirdPartyGame? = null,
    @SerializedName("englishGameName")
    val englishGameName: String = "",
    @SerializedName("tutorialsShownCountInfo")
    val tutorialsShownCountInfo: GameFormatStaticTutorialCount = GameFormatStaticTutorialCount(),
    @SerializedName("formats")
    val formats: List<Format> = emptyList(),
    @SerializedName("defaultFormatId")
    val defaultFormatId: String? = null,
    @SerializedName("interactiveTutorialCount")
    val interactiveTutorialCount: Int = 0,
    @SerializedName("isFPSCheckEnabled")
    val isFPSCheckEnabled: Boolean = true,
    @SerializedName("isAutoClickDetectEnabled")
    val isAutoClickDetectEnabled: Boolean = true,
    @SerializedName("gameMetaData")
    val gameMetaData: @Serializable(with = GsonObjectKtxSerializer::class) JsonObject? = null,
    @SerializedName("practiceModes")
    val practiceModes: List<BaaziPracticeModeInfo> = emptyList(),
    @SerializedName("defaultPracticeMode")
    val defaultPracticeMode: Int = 0,
    @SerializedName("pingPongConfig")
    val pingPongConfig: PingPongConfigModel? = null,
    @SerializedName("showPoorInternet")
    val showPoorInternet: Boolean = false,
    @SerializedName("bgFgAction")
    val bgFgAction: Int = 0,
    @SerializedName("showGameFormat")
    val showGameFormat: Boolean = false,
    @SerializedName("isUnityLogsEnabled")
    val isUnityLogsEnabled: Boolean = false,
    @SerializedName("isSdkLogsEnabled")
    val isSdkLogsEnabled: Boolean = false,
    @SerializedName("disableScreenRecording")
    val disableScreenRecording: Boolean = false,
    @SerializedName("gameAssets")
    val gameAssets: List<GameEngineAssetModel> = emptyList(),
    @SerializedName("backgroundSoundPercent")
    val backgroundSoundPercent: Double = 0.0,
    @SerializedName("showAudioChatToolTip")
    val showAudioChatToolTip: Boolean = false,
    @SerializedName("showGameAudioChatToolTip")
    val showGameAudioChatToolTip: Boolean = false,
    @SerializedName("showAudioWidget")
    val showAudioWidget: Boolean = false
) : Cloneable {
    // The comparison ignores case, so "portrait" also counts as portrait, while any other value,
    // including null-free typos, counts as landscape.
    val isPortrait: Boolean
        get() = gameOrientation.equals("PORTRAIT", true)

    // `title` comes from `englishGameName`, not `name`, so the deal title stays in English
    // whatever the localized name is.
    fun toDealModel(): DealModelNew {
        val dmn = DealModelNew()
        // This is set first so the third-party branch below can overwrite it.
        dmn.assetUrl = findAssetUrl(gameEngine, gameAssets)
        dmn.gameEngine = gameEngine
        dmn.gameType = gameTypeId
        dmn.gameUrl = gameUrl
        dmn.imageUrl = gameIcon
        dmn.title = englishGameName
        dmn.assetId = assetId
        dmn.interactiveTutorialCount = interactiveTutorialCount
        // Third-party games replace the engine-matched asset URL with the download URL. If
        // `thirdPartyGame` is null, the engine-matched URL stays and package name and version are
        // left unset. Inside `apply`, names resolve against `ThirdPartyGame` first.
        if (gameEngine == GameEngine.THIRD_PARTY.code) {
            thirdPartyGame?.apply {
                dmn.packageName = packageName
                dmn.assetUrl = downloadUrl
                dmn.gameVersion = version
            }
        }
        return dmn
    }

    // `super.clone()` is a shallow copy, so the clone shares the same lists, embedded objects and
    // `JsonObject` with the original.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    companion object {
        /**
         * Returns the URL of the first asset whose engine matches, or null for an empty list or no
         * match. For example, assets with engines [2, 1] and `gameEngine` 1 yield the second
         * asset's URL.
         */
        fun findAssetUrl(gameEngine: Int, gameAssets: List<GameEngineAssetModel>): String? {
            return gameAssets.find { it.gameEngine == gameEngine }?.assetUrl
        }

        /**
         * Placeholder with id -100 and a name taken from string resources. All other fields keep
         * their defaults, so its `gameAssets` is empty and `findAssetUrl` returns null for it.
         */
        fun createDefault() = StaticGameModel(
            gameTypeId = -100, name = getStringFromHelper(R.string.game_resources), gameEngine = GameEngine.UNITY.code
        )
    }
}
