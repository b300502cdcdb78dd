/*
 * Serializable live-ops grid layout; all four parts default to null, so kotlinx decoding accepts
 * input that omits any of them.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable

@Serializable
data class Grid(
    val bottomIcon: Offers? = null,
    val notification: Offers? = null,
    val cells: List<GridItem>? = null,
    val carouselConfig: LiveOpsCarouselConfig? = null,
)
