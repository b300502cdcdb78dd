/*
 * Parsed with kotlinx.serialization; buttonText, autoPlayTimer and timerText default to null when
 * absent, but title and similarSeries are required.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationAndEarlyBirdResponse(
    val title: String,
    val buttonText: String? = null,
    val autoPlayTimer: Int? = null,
    val timerText: String? = null,
    val similarSeries: List<Series>
)
