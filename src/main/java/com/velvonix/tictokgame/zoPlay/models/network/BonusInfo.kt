/*
 * Serializable text-and-icon pair for a bonus; both fields are non-null with no defaults, so both
 * are required when decoding.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class BonusInfo(
    val text: String,
    val icon: String
)
