/*
 * Gson model pairing a nullable terms-checked flag with a nullable map of user-filled values.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName

data class UserFilledRequestData(
    @SerializedName("isTncChecked") val isTncChecked: Boolean?,
    @SerializedName("userFilledData") val userFilledData: HashMap<String, Any?>?
)
