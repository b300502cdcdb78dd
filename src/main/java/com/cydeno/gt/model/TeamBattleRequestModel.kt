/*
 * A team battle request body whose fields carry the same JSON key names under both Gson and
 * kotlinx.serialization, so either library can serialize it.
 */
package com.cydeno.gt.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property's JSON key comes from its annotations rather than its Kotlin name, so bonusAmount
 * is written as "walletBonus" and page as "pageNumber". Renaming a property leaves the JSON keys
 * unchanged.
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
data class TeamBattleRequestModel(
    @SerializedName("walletBonus")
    @SerialName("walletBonus")
    private val bonusAmount: Double,
    @field:SerializedName("pageNumber")
    @SerialName("pageNumber")
    private val page: Int,
    @field:SerializedName("filters")
    @SerialName("filters")
    private val filters: List<Int>?,
    @field:SerializedName("sortType")
    @SerialName("sortType")
    private val sortType: Int,
    @field:SerializedName("sortOrder")
    @SerialName("sortOrder")
    private val sortOrder: Int,
    @field:SerializedName("cachedComponentIds")
    @SerialName("cachedComponentIds")
    private val cachedComponentIds: List<Int>,
    @field:SerializedName("format")
    @SerialName("format")
    private val format: String = ""
)
