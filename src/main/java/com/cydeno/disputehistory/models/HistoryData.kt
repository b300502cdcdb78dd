package com.cydeno.disputehistory.models

import kotlinx.serialization.Serializable

@Serializable
data class HistoryData(
    val histories: List<History>? = null,
    val emptyListInfo: EmptyListInfo? = null,
)

@Serializable
data class EmptyListInfo(
    val title: String? = null,
    val subTitle: String? = null,
)
