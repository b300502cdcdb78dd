/*
 * Pairs a series id with a Long timestamp and is decodable with kotlinx.serialization.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class AllSeriesCard(
    val seriesId: Int,
    val timestamp: Long
)
