/*
 * A serializable record for one boot entry, with nullable table, match and error fields, and flags
 * and an amount that take defaults when their keys are absent.
 */
package com.cydeno.gameBloc.model.unityResponse

import com.cydeno.corelib.models.AmountSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The amount is decoded through AmountSerializer, and locationRequired is read from the
 * LOCATION_REQUIRED key.
 */
@Serializable
class GameBoot(
    val tableId: Int?,
    val matchShortCode: String?,
    val errorMessage: String?,
    val enabled: Boolean = true,
    @SerialName("LOCATION_REQUIRED")
    var locationRequired: Boolean = false,
    @Serializable(with = AmountSerializer::class)
    var amount: Double = 0.0
)
