/*
 * Serializable record of a player's id, image, name and challenge identifier.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class Player(
    val userId: Int,
    val profileImage:String,
    val userName:String,
    val challengeId:String
)
