/*
 * Immutable serializable model whose JSON keys contestId and parentId map to differently named
 * properties.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootInfo(
    @SerialName("contestId")
    val matchShortCodes: List<String>,
    @SerialName("parentId")
    val gameId: String
)
