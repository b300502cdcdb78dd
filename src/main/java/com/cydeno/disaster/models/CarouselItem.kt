package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

/** One promo image of the disaster carousel and the action its click runs (web link when none). */
@Serializable
data class CarouselItem(
    val imageUrl: String,
    val actionType: ActionType? = null,
    val actionUrl: String? = null,
)
