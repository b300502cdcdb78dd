package com.cydeno.disputehistory.models

import kotlinx.serialization.Serializable

@Serializable
data class DisputeHistoryTabsResponse(
    val tabs: List<DisputeHistoryTabItem> = emptyList(),
)
