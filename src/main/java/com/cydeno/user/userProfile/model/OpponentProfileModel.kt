/*
 * Wraps OpponentProfileData under the JSON key opponentProfileData.
 */
package com.cydeno.user.userProfile.model

import com.google.gson.annotations.SerializedName

data class OpponentProfileModel(

    @SerializedName("opponentProfileData")
    private var opponentProfileData: OpponentProfileData
)
