/*
 * Serializable text paired with an optional icon URL, which may be absent when decoding.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class Description (
    val text: String, val iconImgUrl: String? = null
)
