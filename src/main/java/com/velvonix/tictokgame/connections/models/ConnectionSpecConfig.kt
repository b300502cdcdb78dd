package com.velvonix.tictokgame.connections.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/** Connection timeouts per kind of server, as the remote config sends them. */
@Serializable
data class ConnectionSpecConfig(
    @SerializedName("api") val api: ConnectionSpecs? = null,
    @SerializedName("gameServer") val gameServer: ConnectionSpecs? = null,
    @SerializedName("download") val download: ConnectionSpecs? = null
)
