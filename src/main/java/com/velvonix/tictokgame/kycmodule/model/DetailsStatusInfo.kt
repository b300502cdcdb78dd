/*
 * Serializable status message, image URL and colour string, each required when decoded.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class DetailsStatusInfo(
    val message: String,
    val imageUrl: String,
    val colour: String
)
