package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The user's VIP points as shown in the home top bar (already formatted by the server), from the
 * balance call, the user details and the vip_points SSE topic.
 */
@Serializable
data class VipPointsData(
    @SerializedName("points") val points: String = "",
)
