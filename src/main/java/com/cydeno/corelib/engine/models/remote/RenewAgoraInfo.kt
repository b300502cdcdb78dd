/*
 * Serializable set of renewed tokens plus player mappings; every field has a default, so missing
 * JSON keys become null or an empty list.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenewAgoraInfo(
    @SerialName("agoraToken")
    val audioToken: String? = null,
    val signalToken: String? = null,
    val textChatToken: String? = null,
    @SerialName("players")
    val player: List<RenewAgoraMapping> = listOf()
) {
    override fun toString(): String {
        return "RenewAgoraInfo(audioToken=$audioToken, signalToken=$signalToken, textChatToken=$textChatToken, player=$player)"
    }
}
