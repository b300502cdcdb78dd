/*
 * Holds a string key/value pair that works with kotlinx serialization, with Gson using fixed JSON
 * names, and with Java serialization.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class KeyValuePair(
    @SerializedName(value = "key")
    val key: String,

    @SerializedName(value = "value")
    val value: String,
) : java.io.Serializable
