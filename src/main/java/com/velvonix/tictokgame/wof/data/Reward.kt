/*
 * Serializable reward entry holding display text, icon, shadow and stroke colours, and a list of
 * text colours.
 */
package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.Serializable

@Serializable
data class Reward(
    val text: String,
    val icon: String,
    val shadowColor: String,
    val textStroke: String,
    val textColor: List<String>
)
