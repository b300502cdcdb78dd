/*
 * Wraps a HistoryData payload in a serializable object under the property data.
 */
package com.cydeno.disputehistory.models

import kotlinx.serialization.Serializable

@Serializable
data class HistoryListModel(
    val data: HistoryData
)
