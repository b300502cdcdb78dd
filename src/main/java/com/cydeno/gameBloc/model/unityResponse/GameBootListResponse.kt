/*
 * Wraps the boot entries, read from the JSON key boots, together with colour data for the amounts.
 */
package com.cydeno.gameBloc.model.unityResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is nullable, so callers must handle a null boots value.
 */
@Serializable
data class GameBootListResponse(
    @SerialName("boots")
    val list: List<GameBoot>?,
    val bootAmountColorData: BootAmountColorData
)
