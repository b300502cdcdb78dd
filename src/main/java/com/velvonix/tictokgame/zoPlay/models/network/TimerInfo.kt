/*
 * Serializable holder of a Long entryFreezeTime and an icon string for kotlinx.serialization.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class TimerInfo(
    val entryFreezeTime: Long,
    val icon: String
)
