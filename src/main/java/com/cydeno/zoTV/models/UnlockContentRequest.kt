/*
 * Serializable payload carrying series and episode ids plus a Double amount.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class UnlockContentRequest(
    val seriesId: Int,
    val amount: Double,
    val episodeId: Int
)
