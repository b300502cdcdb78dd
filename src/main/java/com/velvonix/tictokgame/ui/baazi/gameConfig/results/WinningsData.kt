/*
 * Carries a titled winnings value, split by currency as strings, that either Gson or
 * kotlinx.serialization can decode.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * The SerializedName keys match the property names, so both libraries read the same JSON fields.
 */
@Serializable
@KotlinXMigrationFeature(names = ["BaaziBootResponse"])
data class WinningsData(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: CurrencySplitData<String>
)
