package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.GameEngineJsonType
import kotlinx.serialization.Serializable

/**
 * ping has no default, so decoding fails when the ping key is absent.
 */
@Serializable
data class UnityPingModel(
    val ping: PING,
) {
    // Serialized alongside the ping, but kept out of equals/hashCode/toString
    val type: Int = GameEngineJsonType.UnityPing.type
}
