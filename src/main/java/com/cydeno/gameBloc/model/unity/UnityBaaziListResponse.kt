package com.cydeno.gameBloc.model.unity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response Data Class holding a list of baazis.
 *
 * @property list The list of baazis, serialized as "games".
 */
@Serializable
data class UnityBaaziListResponse(
    @SerialName("games")
    val list: List<UnityBaaziList>,
) {
    
    /**
     * Writes the Kotlin name list, not the serial name games, in the data-class format.
     */
    override fun toString(): String {
        return "UnityBaaziListResponse(list=$list)"
    }

}
