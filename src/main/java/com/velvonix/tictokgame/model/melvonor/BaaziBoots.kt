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
)
