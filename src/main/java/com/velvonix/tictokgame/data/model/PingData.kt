/*
 * A Gson-mapped pair of a ping string and its Long time.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

data class PingData(
    @SerializedName("ping")
    val ping: String,
    @SerializedName("time")
    val time: Long
)
