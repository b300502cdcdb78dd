/*
 * Serializable find-match update payload where only gameId and resumeGame are required when
 * decoding, and gameMetaData maps to the JSON key "metadata".
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class UpdateFindMatchRequestDataModel(
    val gameId:Int,
    val shortCode: String? = null,
    val formatId: String? = null,
    val resumeGame: Boolean,
    val roomId: String? = null,
    @SerialName("metadata")
    val gameMetaData: JsonObject? = null
)
