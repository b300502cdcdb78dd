/*
 * Serializable claim request that holds only the userFortuneId string.
 */
package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.Serializable

@Serializable
data class WofClaimRequest(
    val userFortuneId: String,
)
