package com.velvonix.tictokgame.connections.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/** Timeouts in milliseconds for one kind of connection; null leaves the client default. */
@Serializable
data class ConnectionSpecs(
    @SerializedName("read") val read: Long? = null,
    @SerializedName("write") val write: Long? = null,
    @SerializedName("call") val call: Long? = null,
    @SerializedName("connect") val connect: Long? = null,
    @SerializedName("ping") val ping: Long? = null
)
