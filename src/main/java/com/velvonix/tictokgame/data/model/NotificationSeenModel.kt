package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The notification state sent with a list response: how many notifications the user has not seen.
 */
@Serializable
data class NotificationSeenModel(
    @SerializedName("unseenCount") val unseenCount: Int = 0,
)
