/*
 * Serializable pairing of an integer type code with a URL string.
 */
package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.Serializable

@Serializable
data class RewardAsset(
    val type: Int,
    val url: String
) {

}
