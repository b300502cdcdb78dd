/*
 * Request body pairing a state id with a country id; Gson still writes the private fields under
 * their SerializedName keys.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

class UpdateStateBody(
    @SerializedName("stateId")
    private val stateId: Int,
    @SerializedName("countryId")
    private val countryId: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateStateBody) return false
        if (stateId != other.stateId) return false
        if (countryId != other.countryId) return false
        return true
    }

    override fun hashCode(): Int {
        // For stateId 5 and countryId 1 this gives 31 * 5 + 1 = 156.
        var result = stateId
        result = 31 * result + countryId
        return result
    }

    override fun toString(): String {
        return "UpdateStateBody(stateId=$stateId, countryId=$countryId)"
    }
}
