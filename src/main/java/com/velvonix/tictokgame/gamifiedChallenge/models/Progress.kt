/*
 * Serializable progress state holding current, previous and total counts, display text and nested
 * table details.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class Progress(
    val current: Int,
    val total: Int,
    val previous: Int,
    val text: String,
    val info: ProgressInfo,
)
