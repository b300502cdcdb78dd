/*
 * Describes a button's text, optional icon, description, status and colour lists for
 * kotlinx.serialization.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "status" maps onto buttonStatus; iconUrl is the only property with a default.
 */
@Serializable
data class Button(
    val text: String?,
    val iconUrl: String? = null,
    val description: String?,
    @SerialName("status")
    val buttonStatus: Int,
    val gradientColors: ArrayList<String>,
    val borderColors: ArrayList<String>
)
