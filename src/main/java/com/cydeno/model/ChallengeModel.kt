/*
 * Describes a challenge between two ChallengePlayer sides, challenger and challengee, with its
 * boot, game, room and match code, read and written by Gson under these serialized names.
 */
package com.cydeno.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChallengeModel : Serializable {
    @SerializedName("bootAmount") private var bootAmount = 0.0
    @SerializedName("bootId") private var bootId = 0
    /**
     * Both players stay null until the JSON supplies them.
     */
    @SerializedName("challengee") private var challengee: ChallengePlayer? = null
    @SerializedName("challenger") private var challenger: ChallengePlayer? = null
    @SerializedName("gameId") private var gameId = 0
    @SerializedName("isAnonymous") private var isAnonymous = false
    /**
     * Defaults to 0.1 when the JSON has no rake key.
     */
    @SerializedName("rake") private var rake = 0.1f
    @SerializedName("roomId") private var roomId = ""
    @SerializedName("matchShortCode") private var matchShortCode = ""
}
