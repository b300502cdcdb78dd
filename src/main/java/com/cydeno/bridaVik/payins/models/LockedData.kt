/*
 * Serializable pairing of an integer type with its CTALockedData payload.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.Serializable

@Serializable
data class LockedData(
    val type: Int,
    val ctaLockedData: CTALockedData
)
