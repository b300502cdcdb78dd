/*
 * Serializable label text with an optional number that is null when absent.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class ButtonInfo(val text: String, val value: Double? = null)
