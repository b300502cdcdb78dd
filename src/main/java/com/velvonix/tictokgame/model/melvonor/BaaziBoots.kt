package com.velvonix.tictokgame.model.melvonor

import com.cydeno.model.BootAmountData
import com.cydeno.model.GameSystemReadyCheck
import com.cydeno.utilitymodule.PrizeList
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

// Subtypes: BonusPlayBootConfig, GameBootConfig
@Serializable
sealed class BaaziBoots(
    @Transient open val name: String? = null,
    @Transient open val amount: BootAmountData = BootAmountData(0.0, true),
    @Transient open val enabled: Boolean = false,
    @Transient open var tag: String? = null,
    @Transient open var level: Int = 0,
    @Transient open var config: JsonObject = buildJsonObject { },
    @Transient open var readyCheck: GameSystemReadyCheck? = null,
    @Transient open var prizes: List<PrizeList>? = null
) {
    // The names the boot subclasses and the game launch use for the values above.

    /** The boot's match short code (its name). */
    open val matchShortCode: String? get() = name

    /** The boot amount. */
    open val bootAmountData: BootAmountData get() = amount

    /** Whether this is the default boot. */
    open val bootDefault: Boolean get() = enabled

    /** The format picked for this boot. */
    open var selectedFormatId: String?
        get() = tag
        set(value) { tag = value }

    open var interactiveTutorialCount: Int
        get() = level
        set(value) { level = value }

    /** Metadata handed to the game engine. */
    open var unityMetaData: JsonObject
        get() = config
        set(value) { config = value }

    open val gameSystemReadyCheck: GameSystemReadyCheck? get() = readyCheck

    /** The format the game starts in. */
    val formatId: String? get() = selectedFormatId

    /** The format metadata passed to the game. */
    val formatMetaData: JsonObject get() = unityMetaData

    /** The boot's numeric id for the game; the boot responses here carry none, so 0 (UserMelvoNor's default). */
    open val bootId: Int get() = 0

    /** Server time when the boot is launched. */
    val serverTime: Long get() = com.velvonix.tictokgame.timeUtils.ServerTime.getServerTimeMillis()

    /** The readiness check the device must pass for this boot (gameSystemReadyCheck). */
    val systemReadyCheck: GameSystemReadyCheck? get() = gameSystemReadyCheck

    /** How many more times this boot can be played; 0 when the boot sets no limit. */
    @Transient
    open var availableBootCount: Int = 0

    /** The slots the game joins by itself, as the game's metadata gives them. */
    @Transient
    open var autoJoinSlots: JsonObject = buildJsonObject { }
}
