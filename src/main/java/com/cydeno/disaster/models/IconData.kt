/*
 * Holds an icon's image URL, its action type and an optional action link.
 */
package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

@Serializable
data class IconData(
    val imageUrl: String,
    @Serializable(with = ActionTypeSerializer::class)
    val actionType: ActionType,
    val actionLink: String? = null
)
