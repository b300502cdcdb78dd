/*
 * Serializable payload pairing an integer tournament id with cjID, which is encoded under the key
 * CJID instead of its property name.
 */
package com.cydeno.gt.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerPlayNowRequest(
    val tournamentId: Int,
    @SerialName("CJID")
    val cjID: String
)
