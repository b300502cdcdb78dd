/*
 * Serializable mission payload carrying one deep link that may be null.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable

@Serializable
data class GamifiedMissionResponse(
    val deepLink: String?
)
