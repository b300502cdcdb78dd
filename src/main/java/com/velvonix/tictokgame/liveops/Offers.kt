/*
 * Serializable offer entry; its deep link maps from the JSON key "deeplink", and count may be
 * absent.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Offers(
    val icon: String,
    val text: String?,
    val count: String? = null,
    @SerialName(value = "deeplink") val deepLink: String?,
)
