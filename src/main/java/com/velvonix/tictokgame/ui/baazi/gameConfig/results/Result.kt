/*
 * Holds one challenge result, grouping boot and winning currency splits, rank data, a time value
 * and an integer match status, with annotations for both Gson and kotlinx.serialization.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Only pendingTime and isPrivateTableGame have defaults, so kotlinx.serialization rejects input
 * missing any other field.
 */
@KotlinXMigrationFeature(["BaaziBootResponse"])
@Serializable
data class Result(
    @SerializedName("challengeId") val challengeId: String,
    @SerializedName("bootData") val bootData: CurrencySplitDataWithTitle,
    @SerializedName("rankData") val rankData: ResultData,
    @SerializedName("winningData") val winningData: CurrencySplitDataWithTitle,
    @SerializedName("time") val time: Long,
    @SerializedName("matchStatus") val matchStatus: Int,
    @SerializedName("pendingTime") val pendingTime: Long? = null,
    @SerializedName("isPrivateTableGame") val isPrivateTableGame: Boolean = false
)
