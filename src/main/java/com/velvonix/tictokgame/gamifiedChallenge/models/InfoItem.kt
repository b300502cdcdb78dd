/*
 * Serializable label/value pair; toolTipText defaults to null when omitted from input.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class InfoItem(
    val label: String,
    val value: String,
    val toolTipText: String? = null
)
