/*
 * Serializable value that pairs a timer's end time with its description, icon and background and
 * border colour strings.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class Timer(
    val endTime: Long,
    val description: String,
    val icon: String,
    val bgColor: String,
    val borderColor: String
)
