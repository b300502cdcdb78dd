/*
 * Gson-mapped response holding a chat info string, an FAQ config and a list of user detail
 * key/value pairs, all defaulting to empty values.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class FreshChatUserDetailResp(
    @SerializedName("freshChatInfo")
    val freshChatInfo: String = "",
    @SerializedName("freshChatConfig")
    val freshChatConfig: FreshChatFaqConfig = FreshChatFaqConfig(),
    @SerializedName("userDetails")
    var userDetails: ArrayList<FreshChatUserDetailsValue> = ArrayList()
) : Serializable
