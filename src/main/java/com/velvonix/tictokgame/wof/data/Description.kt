package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key, including each gradient list, must be present.
 */
@Serializable
data class Description(
    val value: String,
    val textGradient: ArrayList<String>,
    val textShadow:String,
    val bgGradient: ArrayList<String>,
    val bgStrokeGradient: ArrayList<String>,
)
