/*
 * Describes one game's settings as decoded from serialized data with kotlinx.serialization. Each
 * property is tied to its wire key by @SerialName, so the Kotlin names can differ from the keys,
 * such as gameTypeId from "gameId" or name from "DEAL_TYPENAME". The keys mix camelCase and upper
 * snake case, so a new field must copy its exact key spelling.
 */
package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.model.baazi.GameBootConfig
import com.velvonix.tictokgame.model.melvonor.Format
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, a key missing from the input takes that default instead of
 * failing the decode. Most defaults are zero, false, null or empty, but two are not: newGameServer
 * is true and waitTimeForMatchMakingRequest is 40. Properties declared with val, such as formats
 * and defaultFormatId, cannot be reassigned after decoding, while the var properties can. Like any
 * data class, equality, hashCode and copy cover all properties, so changing a var changes the hash
 * of an instance already stored in a hash-based collection.
 */
@Serializable
data class StaticGameModel(
    @SerialName("gameId")
    var gameTypeId: Int = 0,
    @SerialName("orientation")
    var gameOrientation: String? = null,
    @SerialName("gameIcon")
    var imgUrl: String? = null,
    @SerialName("DEAL_TYPENAME")
    var name: String? = null,
    @SerialName("assetId")
    var assetId: String? = null,
    @SerialName("assetUrl")
    var assetUrl: String? = null,
    @SerialName("OUSER_ASSET_URL")
    var otherAssetUrl: String? = null,
    @SerialName("OUSER_CANPLAY")
    var canOtherPlayerPlay: Boolean = false,
    @SerialName("ENTRY_FEES")
    var bootAmountList: ArrayList<GameBootConfig>? = null,
    @SerialName("VERSUS_GAMES")
    var isVsGameEnable: Boolean = false,
    @SerialName("BAAZI_GAMES")
    var isBaaziGameEnable: Boolean = false,
    @SerialName("NEW_GAME_SERVER")
    var newGameServer: Boolean = true,
    @SerialName("gameEngine")
    var gameEngine: Int = 0,
    @SerialName("GAME_DOWNLOAD_URL")
    var gameUrl: String? = null,
    @SerialName("supportedVersion")
    var supportedAppVersion: Int = 0,
    @SerialName("waitTimeForMMRequest")
    var waitTimeForMatchMakingRequest: Int = 40,
    @SerialName("showBootScreen")
    var isShowBootScreen: Boolean = false,
    @SerialName("TUT_URL")
    var tutorial_url: String? = null,
    @SerialName("PACKAGE_NAME")
    var packageName: String? = null,
    @SerialName("enableGameAuth")
    var enableGameAuthentication: Boolean = false,
    @SerialName("REMOTE_GAME_PACKAGE_NAME")
    var remoteGamePackageName: String? = null,
    @SerialName("REMOTE_GAME_VERSION")
    var remoteGameVersion: String? = null,
    @SerialName("REMOTE_GAME_ENTRY_POINT")
    var remoteGameEntryPoint: String? = null,
    @SerialName("tutorial")
    var tutorial: TutorialUrl? = null,
    @SerialName("gamePlayCount")
    val gamePlayCount: Int = 0,
    @SerialName("thirdPartyGameData")
    val thirdPartyGame: ThirdPartyGame? = null,
    @SerialName("englishGameName")
    val englishGameName: String? = null,
    @SerialName("dialogData")
    var dialogData: DialogDataModel? = null,
    @SerialName("permissions")
    var permissionsModel: PermissionsModel?=null,
    @SerialName("reactGameData")
    val reactGameData: ReactGameData? = null,
    @SerialName("gameMode")
    var gameMode: Int = 0,
    @SerialName("showTutorial")
    var isShowTutorial: Boolean = false,
    @SerialName("showTutorialThreshold")
    var showTutorialThreshold: Int = 0,
    @SerialName("tutorialsShown")
    var tutorialShownCount: Int = 0,
    @SerialName("formats")
    val formats: List<Format> = emptyList(),
    @SerialName("defaultFormatId")
    val defaultFormatId: String? = null,
    @SerialName("formatIds")
    var formatIds: List<String?> = emptyList(),
    @SerialName("localDefaultFormatId")
    var localDefaultFormatId: String? = null,
    @SerialName("showFormat")
    var showFormat: Boolean = false,
    @SerialName("interactiveTutorialCount")
    var interactiveTutorialCount: Int = 0
)
