/*
 * Gson-serialized request body pairing a match id with a user id.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

data class EsportsReportUserReq(
    @SerializedName("matchId")
    val matchId: Int = 0,
    @SerializedName("userId")
    val userId: Long = 0
)
