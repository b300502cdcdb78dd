package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Represents an item in the social small list.
 */
@Serializable
data class SocialSmallListItemData(
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String,
    val action: InteractionData,
    val analyticsData: JsonObject? = null
)
