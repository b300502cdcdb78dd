/*
 * Serializable contest payload: players decode from key playersData, absent nullable fields become
 * null, and playerCount, showPrizesHorizontal and tabs are required.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContestDataModel(
    @SerialName("playersData") val playersListData: List<PlayerData>? = null,
    val playerCount: Int,
    val amount: Double? = null,
    val contestTitle: String? = null,
    val ctaData: CtaData? = null,
    val showPrizesHorizontal: Boolean,
    val tabs: List<ContestTabObject>,
)
