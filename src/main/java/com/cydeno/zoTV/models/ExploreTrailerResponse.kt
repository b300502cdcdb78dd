/*
 * Serializable trailer list response whose share flag defaults to false when absent.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class ExploreTrailerResponse(
    val trailers: List<TrailerData>,
    val isShareOptionEnabled: Boolean = false
)
