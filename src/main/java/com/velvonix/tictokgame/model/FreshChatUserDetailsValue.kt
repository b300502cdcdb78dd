/*
 * One string key/value pair, read by Gson from "key" and "value", both defaulting to empty.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName

data class FreshChatUserDetailsValue(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    val value: String = ""
)
