/*
 * Serializable model of an optional ID and an integer list; the list uses the JSON key
 * selectedPlayers, and both default to null.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayerSelectionModel(
    val cydenoId: String? = null,
    @SerialName("selectedPlayers")
    val userSelection: ArrayList<Int>? = null,
)
