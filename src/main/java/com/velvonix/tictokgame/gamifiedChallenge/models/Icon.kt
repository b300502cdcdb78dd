/*
 * Serializable icon model where @SerialName maps input keys url and wByH onto differently named
 * properties.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Icon(
    @SerialName("url") val iconImgUrl: String,
    @SerialName("wByH") val text: Float
)
