/*
 * Styled description decoded from JSON; every property is renamed by SerialName and has no
 * default, so each key is required.
 */
package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Description(
    @SerialName("value") val text: String,
    @SerialName("textGradient") val textColors: ArrayList<String>,
    @SerialName("textShadow") val shadowColor: String,
    @SerialName("bgGradient") val bgStartColors: ArrayList<String>,
    @SerialName("bgStrokeGradient") val bgEndColors: ArrayList<String>,
)
