/*
 * Gson-mapped pairing of a loyalty level with score entries; both fields are private, default to 0
 * and an empty list, and are filled by their serialized names.
 */
package com.cydeno.user.userProfile.model

import com.google.gson.annotations.SerializedName

data class ProfileVsDataItem(
    @SerializedName("loyaltyLevel")
    private val loyaltyLevel:Int=0,
    @SerializedName("dataList")
    private val dataList:ArrayList<ScoreModel> = arrayListOf()
)
