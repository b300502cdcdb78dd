/*
 * Serializable acknowledgement holding a success flag and a game table id, which the type allows
 * to be null.
 */
package com.cydeno.gameBloc.model.unityResponse

import kotlinx.serialization.Serializable

@Serializable
data class AddGameTableAckResponse(
    val isSuccess: Boolean,
    val gameTableId: Long?,
) {
    override fun toString(): String {
        return "AddGameTableAckResponse(isSuccess=$isSuccess, gameTableId=$gameTableId)"
    }
}
