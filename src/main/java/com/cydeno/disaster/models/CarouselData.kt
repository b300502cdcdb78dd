package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

/**
 * The promo carousel of the disaster screen: its card size and its items.
 */
@Serializable
data class CarouselData(
    val carouselType: CarouselType = CarouselType.SMALL,
    val promos: List<CarouselItem> = emptyList()
)
