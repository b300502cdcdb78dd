/*
 * Holds the boot lists and related screen settings, filled from JSON by either Gson or
 * kotlinx.serialization, so each wire field carries both libraries' name annotations. The main
 * boot list accepts the key "boots" or "ENTRY_FEES" in both libraries, through Gson's alternate
 * names and kotlinx's JsonNames. Fields marked kotlin.jvm.Transient are ignored by Gson and keep
 * their defaults, while kotlinx still reads them. Properties declared in the class body are not
 * constructor parameters, so Kotlin code building an instance sets them afterwards, though both
 * libraries fill them from JSON.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.TopBarIconData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * Putting the ExperimentalSerializationApi marker on the class, which JsonNames needs, makes code
 * that uses this class opt in as well; SuppressLint only silences Android lint's check of that
 * opt-in. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor and missing keys keep their defaults. For example, a Gson parse always leaves
 * playMode at 2, because Gson skips transient fields, while kotlinx sets it only when "playMode"
 * is present.
 */
@ExperimentalSerializationApi
@Serializable
@SuppressLint("UnsafeOptInUsageError")
open class GameBootBaseModel(
    @SerializedName(value = "boots", alternate = ["ENTRY_FEES"])
    @SerialName("boots")
    @JsonNames("boots", "ENTRY_FEES")
    var bootAmountList: ArrayList<GameBootConfig> = arrayListOf(),

    @SerializedName("privateRoomBoots")
    @SerialName("privateRoomBoots")
    var privateRoomBootAmountList: ArrayList<GameBootConfig>? = null,

    @SerializedName("rgNudge")
    @SerialName("rgNudge")
    var rgNudge: RgNudge? = null,

    @SerializedName("isBootConfigMsgAvailable")
    @SerialName("isBootConfigMsgAvailable")
    var isBootConfigMsgAvailable: Boolean = false,

    @SerializedName("showTutorial")
    @SerialName("showTutorial")
    var showTutorial: Boolean = false,

    @SerializedName("showTutorialThreshold")
    @SerialName("showTutorialThreshold")
    var showTutorialThreshold: Int = 0,

    @SerializedName("tutorialsShown")
    @SerialName("tutorialsShown")
    var tutorialShownCount: Int = 0,

    @SerializedName("activityIconList")
    @SerialName("activityIconList")
    var activityIconList: List<TopBarIconData>? = null,

    @SerializedName("bonusBootConfig")
    @SerialName("bonusBootConfig")
    var bonusPlayBootConfig: BonusPlayBootConfig? = null,

    @SerializedName("consentData")
    @SerialName("consentData")
    var consentData: ConsentData? = null,

    @SerializedName("interactiveTutorialCount")
    @SerialName("interactiveTutorialCount")
    val interactiveTutorialCount: Int = 0,

    @SerializedName("unityMetaData")
    @SerialName("unityMetaData")
    val unityMetaData: JsonObject = buildJsonObject { },

    @SerializedName("systemReadinessInfo")
    @SerialName("systemReadinessInfo")
    val systemReadinessInfo: SystemReadinessInfo? = null,

    @SerializedName("mediaData")
    @SerialName("mediaData")
    val mediaData: MediaData? = null,

    @SerializedName("chamferData")
    @SerialName("chamferData")
    val chamferData: ChamferData? = null,

    // JVM-transient fields are skipped by Gson but still handled by kotlinx.serialization
    @SerialName("gameTypeId")
    @kotlin.jvm.Transient
    var gameTypeId: Int = 0,

    @SerialName("playMode")
    @kotlin.jvm.Transient
    var playMode: Int = 2,

    @SerialName("formatId")
    @kotlin.jvm.Transient
    var formatId: String? = null,

    @kotlin.jvm.Transient
    var bootAmountItemList: List<BaaziBoots>? = null,

    @kotlin.jvm.Transient
    var privateBootAmountItemList: List<BaaziBoots>? = null,

    @SerializedName("gameDetailsInfoTimers")
    @SerialName("gameDetailsInfoTimers")
    val winningWidgetTimerDetails: WinningWidgetTimingInfo = WinningWidgetTimingInfo(0,0),
) {
    /** How many boots a row of the boot grid holds. */
    @SerializedName("spanCount")
    @SerialName("spanCount")
    var spanCount: Int = 1

    /** How the boot cards are drawn. */
    @SerializedName("bootStyle")
    @SerialName("bootStyle")
    var bootStyle: String? = null

    /** The version of this boot list; a stored list older than it is refetched. */
    @SerializedName("bootVersion")
    @SerialName("bootVersion")
    var bootVersion: Int = 0

    /** The info shown above the boots. */
    @SerializedName("headerInfo")
    @SerialName("headerInfo")
    var headerInfo: JsonObject? = null

    /** The info shown below the boots. */
    @SerializedName("footerInfo")
    @SerialName("footerInfo")
    var footerInfo: JsonObject? = null

    /** The boot screen background's chamfer gradient: start, centre and end colours. */
    @SerializedName("chamferStartColors")
    @SerialName("chamferStartColors")
    var chamferStartColors: List<String>? = null

    // Null, not empty, when the key is absent, since the initializer is null; readers must handle
    // both cases.
    @SerializedName("chamferCenterColors")
    @SerialName("chamferCenterColors")
    var chamferCenterColors: List<String>? = null

    // The three colour lists are parsed independently, and nothing here checks that they are all
    // present or have matching lengths.
    @SerializedName("chamferEndColors")
    @SerialName("chamferEndColors")
    var chamferEndColors: List<String>? = null
}
