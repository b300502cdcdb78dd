/*
 * One side of a ChallengeModel, with isChallenger telling which side, plus name, token, picture
 * and cydenoId.
 */
package com.cydeno.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChallengePlayer : Serializable {
    @SerializedName("isChallenger")
    private var isChallenger = false
    @SerializedName("name")
    private var name: String? = null
    @SerializedName("token")
    private var token: String? = ""
    /**
     * The JSON key profilePicUrl fills the field profilePic.
     */
    @SerializedName("profilePicUrl")
    private var profilePic: String? = ""
    @SerializedName("cydenoId")
    private var cydenoId: String? = ""
}
