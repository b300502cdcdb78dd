/*
 * Request body carrying a challenge id, game id and HackData, serializable by both Gson and
 * kotlinx.serialization.
 */
package com.cydeno.gt.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization keys each field by its property name, so hackData needs SerialName("data")
 * to match the key Gson writes.
 */
@Serializable
@KotlinXMigrationFeature(names = ["WorldWar"])
data class SaveHackDataRequestBody(
    @SerializedName("challengeId") private val challengeId: String,
    @SerializedName("gameId") val gameId: Int,
    @SerializedName("data") @SerialName("data") private val hackData: HackData
)
