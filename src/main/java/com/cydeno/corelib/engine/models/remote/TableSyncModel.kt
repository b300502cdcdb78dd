/*
 * Serializable snapshot of a game table's sync state: timing values, an optional raw JSON config,
 * total winnings and boot amount.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every property has a default, so kotlinx.serialization fills in any key missing from the decoded
 * input.
 */
@Serializable
class TableSyncModel(
    var gameStartPacketTime: Long = 8,
    var countdownTime: Int = 0,
    var config: JsonObject? = null,
    val totalWinningData: CurrencySplitData<Double> = CurrencySplitData(0.0, null),
    var timeStamp: Long = 0,
    var bootAmountData: BootAmountData = BootAmountData(0.0, true)
)
