/*
 * Serializable room description in which four properties use other JSON keys than their Kotlin
 * names: tableId, shortCode, showChangeTableOption and CJID.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomInfo(
    @SerialName("tableId")
    var roomId: String = "",
    var bootAmount: Double = 0.0,
    var bootAmountData: BootAmountData,
    @SerialName("shortCode")
    var matchShortCode: String = "",
    var skillLevel: Int? = null,
    var totalWinningAmount: Double? = 0.0,
    var totalWinningData: CurrencySplitData<Double> = CurrencySplitData(0.0, null),
    var bootType: Int = 0,
    // Always written, even when it still holds the default value
    @EncodeDefault
    @SerialName("showChangeTableOption")
    var showTableSwitchOption: Boolean = true,
    var inviteCode: String? = null,
    var isPlayAgain: Boolean = false,
    @SerialName("CJID")
    val cjid: String = "",
    var bootId: Int = 0
)
