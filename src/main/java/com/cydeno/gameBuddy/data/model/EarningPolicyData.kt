/*
 * Holds a policy video's address, deeplink and thumbnail from JSON; videoUrl has no backing field,
 * so serialization skips it.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EarningPolicyData(
    @SerialName("videoUrl")
    val url: String,
    val deeplink: String,
    val thumbNail: String
) {
    /** The policy video's address (JSON videoUrl). */
    val videoUrl: String get() = url
}
