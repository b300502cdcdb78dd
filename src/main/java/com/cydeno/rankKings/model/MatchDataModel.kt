package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchDataModel(
    val title: String,
    val statusId: Int,
    val endTimeMillis: Long? = null,
    val contestTabs: List<ContestTabData>
)
