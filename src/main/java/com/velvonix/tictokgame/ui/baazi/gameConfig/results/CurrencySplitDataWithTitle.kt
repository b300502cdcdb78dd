/*
 * Holds a title and a CurrencySplitData of strings, readable by both Gson and
 * kotlinx.serialization.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, while kotlinx.serialization matches the property names, so
 * renaming a property affects kotlinx only.
 */
@Serializable
@KotlinXMigrationFeature(names = ["BaaziBootResponse"])
data class CurrencySplitDataWithTitle(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: CurrencySplitData<String>
)
