/*
 * Holds the settings for one game session as a kotlinx.serialization model: identifiers,
 * orientation, asset and tutorial locations, timing, teams and players, winnings and boot amount,
 * and free-form JSON metadata. Nearly every constructor field has a default, so a payload missing
 * keys still decodes. The config text lives in stringConfig; config parses it on first read and
 * re-encodes it on every write, keeping both forms paired. The Transient fields, reserved and
 * extraData, are skipped in both directions.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.teambaazi.Teams
import com.cydeno.corelib.models.AmountSerializer
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * A plain class rather than a data class, so equality is by reference and there is no copy or
 * componentN.
 */
@Serializable
class GameInfo(
    var shortCode: String? = "",
    var gameId: Int = 0,
    var gameName: String? = null,
    var isLandscape: Boolean = false,
    var assetBundleURL: String? = "",
    var countdownTime: Int = 0,
    var showCountDownAnimation: Boolean = false,
    var totalTime: Long = 0,
    var title: String = "",
    var gameStartPacketTime: Long = 8,
    var gameEngine: Int? = null,
    @Transient
    var reserved: Int = 0,
    var isAnonymous: Boolean = false,
    var gameIconURL: String = "",
    var tuteCount: Int? = null,
    var tutorialHost: String? = null,
    var tuteExt: String? = null,
    var tuteName: String? = null,
    var freeTicketApplied: Boolean? = false,
    var timeStamp: Long? = null,
    var isResume: Boolean? = false,
    var teams: MutableList<Teams>? = null,
    var showShutterAnimation: Boolean = false,
    var players: MutableList<PlayerData>? = null,
    var totalWinning: Double = 0.0,
    var totalWinningData: CurrencySplitData<Double> = CurrencySplitData(0.toDouble(), null),
    val disableRetry: Boolean = true,
    var formatId: String? = null,
    var assetId: String? = null,
    var showInteractiveTutorial: Boolean = false,
    var formatMetaData: JsonObject = buildJsonObject { },
    @Serializable(with = AmountSerializer::class)
    var bootAmount: Double = 0.0,
    var bootAmountData : BootAmountData = BootAmountData(0.0, true),

    var gameMetaData: JsonObject? = null,
    val gameConfigInfo: String? = null,
    val closeGameOnBackground: Boolean = true,
    val isRematchGame: Boolean = false,
    val ts: Long? = null,
    val audioConfig: GameEngineAudioConfig? = null,
    var issh: Boolean? = null,
    val tutorialFromHTP: Boolean? = false,
    val isItAServerAuthoritativeGame : Boolean = false,
    val maxGameTableCount: Int = 1,
    val isMultiTableEnabled: Boolean = false,
) {
    // The setter is private, so in code only the config setter below changes it, storing config's
    // encoded text.
    var stringConfig: String? = null
        private set

    // Parsed lazily from stringConfig; setting it also refreshes stringConfig.
    var config: JsonObject? = null
        get() {
            if (field == null) {
                // With stringConfig null too it stays null (an info built here, without a config,
                // is still written). The decoded object is cached, so the parse runs once until
                // config is set again.
                field = stringConfig?.let { Utils.selectJson(true, false).decodeFromString(it) }
            }
            // Returns the cached object; null here means neither config nor stringConfig was set.
            return field
        }
        set(value) {
            // The field is stored before encoding, so the next read returns this same object
            // instead of parsing the string again.
            field = value
            // Keeps stringConfig in step with config. Assigning null clears both.
            stringConfig =
                if (value == null) null else Utils.selectJson(false, false).encodeToString(value)
        }

    var showPlayAgainForFreePlay: Boolean = false
    val freePlayDifficulty: Int? = 0
    var skillLevel: String? = null
    var skillLevelText: String? = null
    var validationConfig: GameScoreValidationConfig? = null

    // Transient, so it is never written and comes back null after every decode.
    @Transient
    var extraData: String? = null
}
