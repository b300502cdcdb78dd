/*
 * Decodes a row update, where the row is read from the JSON key "rail" and each list item is
 * decoded through ServerDataModelSerializer.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.network.SectionRow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RowUpdateResponse(
    @SerialName("rail")
    val row : SectionRow,
    val dataList : List<@Serializable(ServerDataModelSerializer::class) ServerDataModel>
)
