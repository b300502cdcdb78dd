/*
 * Serializable chat message record pairing a nullable id with an integer message id.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when either key is absent, giving null and 0.
 */
@Serializable
data class GameChatMessage(
    var cydenoId: String? = null,
    var messageId: Int = 0,
) {
    override fun toString(): String {
        return "GameChatMessage(cydenoId=$cydenoId, messageid=$messageId)"
    }
}
