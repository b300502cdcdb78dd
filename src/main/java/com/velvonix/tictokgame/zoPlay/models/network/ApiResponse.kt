/*
 * Top-level response decoded with kotlinx.serialization; each dataList entry goes through
 * ServerDataModelSerializer instead of a generated serializer.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.network.Section
import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse(
    val sections: List<Section>,
    val dataList: List<@Serializable(with = ServerDataModelSerializer::class) ServerDataModel>
)
