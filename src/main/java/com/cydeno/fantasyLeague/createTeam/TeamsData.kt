package com.cydeno.fantasyleague.createTeam

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Team entry. The JSON key strokeGradient fills imageStrokeGradient, and playerCount
 * always starts at 0 after decoding.
 */
@Serializable
data class TeamsData(
    val teamId: Int,
    @SerialName("shortName")
    val name: String,
    @SerialName("imageUrl")
    val logoUrl: String,
    @SerialName("strokeGradient")
    val imageStrokeGradient: List<String>,
    val isDarkBg: Boolean,
    // Local selection state, not part of the serialized form
    @Transient
    var playerCount: Int = 0
)
