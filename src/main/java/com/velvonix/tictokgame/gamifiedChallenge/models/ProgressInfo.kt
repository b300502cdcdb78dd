/*
 * Serializable table details with a header, column header strings, and rows given as string lists.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class ProgressInfo(
    val header: String,
    val tableHeaders: List<String>,
    val items: List<List<String>>,
)
