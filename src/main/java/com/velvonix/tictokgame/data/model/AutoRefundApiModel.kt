/*
 * Defines an auto-refund request body whose fields Gson maps by reflection to the JSON keys named
 * in the annotations.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so they are set only through the constructor or by Gson, and the
 * Kotlin field metaData travels under the JSON key metadata.
 */
data class AutoRefundApiModel(
    @SerializedName("type")
    private val type: String,
    @SerializedName("challengeId")
    private val challengeId: String?,
    @SerializedName("userId")
    private val userId: String?,
    @SerializedName("metadata")
    private val metaData: GameMetaData,
    @SerializedName("gameId")
    private val gameId: Int?,
    @SerializedName("bootCode")
    private val bootCode: String?
)
