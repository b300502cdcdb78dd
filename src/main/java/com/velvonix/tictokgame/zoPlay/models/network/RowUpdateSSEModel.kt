/*
 * Carries the identifier of a row that changed, read from the JSON field railId.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RowUpdateSSEModel(
    @SerialName("railId") val rowId: String
)
