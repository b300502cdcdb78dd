package com.velvonix.tictokgame.model.melvonor

import com.cydeno.utilitymodule.PrizeList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.Serializable

/**
 * The static part of one boot, matched to the live boot by its match short code.
 */
@Serializable
data class BootConfig(
    val matchShortCode: String = "",
    /** The boot's static display data. */
    val staticData: JsonObject? = null,
    /** The prizes of the boot. */
    val prizeList: List<PrizeList>? = null,
)
