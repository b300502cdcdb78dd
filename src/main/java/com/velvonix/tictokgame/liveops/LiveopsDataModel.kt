/*
 * Deserializable liveops payload whose grid stays null when the input omits it.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable

@Serializable
data class LiveopsDataModel(
    val grid: Grid? = null
)
