/*
 * Serializable record of five required non-null strings, including a value and game id.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemPlayed(
    val deeplink: String,
    val imageUrl: String,
    val value: String,
    val gameId: String,
    val title: String
)
