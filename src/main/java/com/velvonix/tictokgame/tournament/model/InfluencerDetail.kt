/*
 * Holds an influencer's name, image URL, status and optional description as Gson maps them from
 * the JSON keys of the same names. The three lateinit strings stay unset if their keys are missing
 * or null, and equals, hashCode and toString then throw UninitializedPropertyAccessException.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

class InfluencerDetail {
    @SerializedName("name")
    lateinit var name: String

    @SerializedName("imageUrl")
    lateinit var imageUrl: String

    @SerializedName("status")
    lateinit var status: String

    /** The line under the influencer's name (InfluencersLobbyBottomSheet). */
    @SerializedName("description")
    var description: String? = null

    /**
     * Only name, imageUrl and status decide equality, so two instances that differ only in
     * description are equal and share a hash code; toString leaves description out as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfluencerDetail) return false

        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "InfluencerDetail(name=$name, imageUrl=$imageUrl, status=$status)"
    }
}
